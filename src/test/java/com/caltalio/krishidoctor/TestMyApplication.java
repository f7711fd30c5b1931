package com.caltalio.krishidoctor;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric creates this in place of the manifest's MyApplication (same package, "Test" before
 * the name). A device starts a new process for each start and runs FirebaseInitProvider before
 * Application.onCreate; Robolectric hosts one start after another in one JVM and installs no
 * providers. So this clears what the earlier start left in the libraries' process-wide state and
 * sets up the Firebase app from the resources, as the provider would.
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
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
