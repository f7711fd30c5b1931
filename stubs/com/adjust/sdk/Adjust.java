// Stand-in for the Adjust attribution SDK (not served here): keeps the config and counts the
// sessions' resumes and pauses in memory; nothing is sent.
package com.adjust.sdk;

public final class Adjust {
    public static AdjustConfig config;
    public static int resumes;
    public static int pauses;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumes++;
    }

    public static void onPause() {
        pauses++;
    }
}
