// Stand-in for Guava's ImmutableList under the minified name the copied HomeCallbacks/h0_2 use; k is
// the empty list.
package com.google.common.collect;

public abstract class r_2<E> extends a_2<E> {
    public static final a_2<Object> k = k0_2.n;
}
