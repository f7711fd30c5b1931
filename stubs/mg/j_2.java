// Stand-in for the deep-link SDK behind mg.* (not served here): the pre-install data read; no
// device here carries any, so there is nothing to read.
package mg;

import android.content.Context;

public class j_2 {
    public static void b(c_2 branch, Context context) {
    }
}
