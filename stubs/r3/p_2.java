// Stand-in for a minified string-concatenation helper that the data-binding mapper calls.
package r3;

public final class p_2 {
    private p_2() {
    }

    public static String a(String text, Object value) {
        return text + value;
    }
}
