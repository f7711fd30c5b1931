// Stand-in for Firebase Remote Config's ConfigContainer (Remote Config is not in the build), under
// the minified name the copied TaskRunnable passes on: the fetched config values.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, String> configs = new HashMap<>();
}
