// Stand-in for Firebase Remote Config's ConfigFetchHandler (Remote Config is not in the build), under
// the minified name the copied h0_2 uses; a_2 is its FetchResponse.
package com.google.firebase.remoteconfig.internal;

public final class c_2 {
    private c_2() {
    }

    public static final class a_2 {
        public final b_2 fetchedConfigs;

        public a_2(b_2 fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
