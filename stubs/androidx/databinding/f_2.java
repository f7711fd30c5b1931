// Stand-in for the data-binding runtime (not served here): the minified DataBindingUtil holder of
// the default component.
package androidx.databinding;

public final class f_2 {
    public static d_2 a = DataBindingUtil.getDefaultComponent();

    private f_2() {
    }
}
