// Stand-in for the data-binding runtime (not served here): the minified name of the component
// type that some binding constructors take. It is DataBindingComponent's role.
package androidx.databinding;

public interface e_2 {
}
