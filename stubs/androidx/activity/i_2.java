// Stand-in for an R8 outline helper (minified name used by the copied h0_2): string concatenation.
package androidx.activity;

public final class i_2 {
    private i_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
