// Stand-in for the data-binding runtime (not served here). No binding adapters are generated, so
// the component carries nothing; the minified names d_2 and e_2 are the same role.
package androidx.databinding;

public interface DataBindingComponent extends d_2, e_2 {
}
