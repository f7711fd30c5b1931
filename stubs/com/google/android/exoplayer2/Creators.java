// Helper of the ExoPlayer stand-ins: finds a creator that lives in a copied lambda-group class of the
// tree (HomeCallbacks, h0_2) by name, so the stand-ins compile whether or not those classes do.
package com.google.android.exoplayer2;

final class Creators {
    private Creators() {
    }

    @SuppressWarnings("unchecked")
    static <T extends g_2> g_2.a_2<T> lookup(String className, String fieldName) {
        try {
            return (g_2.a_2<T>) Class.forName(className).getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static String key(int field) {
        return Integer.toString(field, 36);
    }
}
