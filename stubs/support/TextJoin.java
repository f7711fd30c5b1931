// Stand-in for an R8 outline helper (helper name used by the copied h0_2): joins a text and a number
// (the first argument is the builder's initial capacity).
package support;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
