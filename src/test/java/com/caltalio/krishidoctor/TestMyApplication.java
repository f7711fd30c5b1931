package com.caltalio.krishidoctor;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;

import java.util.Arrays;

/**
 * Robolectric creates this in place of the manifest's MyApplication (same package, "Test" before
 * the name). A device starts a new process for each start and runs FirebaseInitProvider before
 * Application.onCreate; Robolectric hosts one start after another in one JVM and installs no
 * providers. So this clears what the earlier start left in the libraries' process-wide state, gives
 * the device its id and creates the manifest's providers (highest initOrder first), as the host would.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        hg.a_2.e = null;
        try {
            // lifecycle keeps its first AndroidViewModel factory, and with it that Application.
            java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.clearInstancesForTest();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1c0d9b2f4a63");
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            Arrays.sort(providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
