// Stand-in for the deep-link SDK behind mg.* (not served here): reads its settings from the
// manifest's meta-data (io.branch.sdk.TestMode, io.branch.sdk.BranchKey / .test).
package mg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class n_2 {
    /** Whether the test key is in use. */
    public static boolean a;

    /** Reads whether test mode is on. */
    public static boolean a(Context context) {
        Bundle meta = metaData(context);
        return meta != null && meta.getBoolean("io.branch.sdk.TestMode", false);
    }

    /** Reads the key for the current mode, or null. */
    public static String b(Context context) {
        Bundle meta = metaData(context);
        if (meta == null) {
            return null;
        }
        String key = a ? meta.getString("io.branch.sdk.BranchKey.test") : null;
        return key != null ? key : meta.getString("io.branch.sdk.BranchKey");
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
