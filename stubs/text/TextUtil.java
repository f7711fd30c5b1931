// Stand-in for an R8 outline helper (no library has it): the string concatenation that the
// generated mapper's error messages were outlined into.
package text;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
