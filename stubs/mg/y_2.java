// Stand-in for the deep-link SDK behind mg.* (not served here): its preferences; h turns logging on.
package mg;

public class y_2 {
    public static boolean h;
}
