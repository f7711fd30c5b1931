package com.caltalio.krishidoctor;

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
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
