package launch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, not a test: starts the stand-in servers, lets Robolectric create the manifest's
 * Application, launches the launcher activity (or -Dactivity=full.class.Name), runs the main looper
 * so that calls complete, follows each screen that comes up and writes a PNG of it to target/screens/.
 * Run: mvn -B -ntp test -Dtest=StartApp [-Dactivity=...] [-Dseconds=8]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        backend.StubBackend.start();
        backend.KrishiRoutes.install();
        backend.ReferralRoutes.install();
        backend.RewardsRoutes.install();
        backend.WalletRoutes.install();
        backend.HomeRoutes.install();
        backend.AccountRoutes.install();
        backend.ScreensRoutes.install();
        // CleverTap's account as the app's build would give it, kept offline.
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(org.robolectric.RuntimeEnvironment.getApplication()).setOffline(true);
        System.setProperty("rewards.backend", backend.StubBackend.url());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle(); // the remote settings (base URLs) arrive before the first screen
        String name = System.getProperty("activity");
        Intent intent;
        if (name == null || name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            name = found.get(0).activityInfo.name;
        }
        intent = new Intent().setClassName(app, name);
        long until = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 8);
        while (intent != null) {
            Class<? extends Activity> type;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> found = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                type = found;
            } catch (ClassNotFoundException e) {
                System.out.println("start: " + intent.getComponent().getClassName() + " is not built (left out)");
                break;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("start: " + type.getName() + " is up");
            intent = null;
            while (intent == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(50);
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(activity).getNextStartedActivity();
                }
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("start: " + type.getSimpleName() + " sent " + intent);
                    intent = null;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            screen(activity);
        }
    }

    private static void screen(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens", activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("start: screen " + out.getPath());
    }
}
