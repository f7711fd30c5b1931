// Stand-in for the data-binding runtime (not served here): the minified name under which the
// binding classes read the default component. It is DataBindingComponent's role.
package androidx.databinding;

public interface d_2 {
}
