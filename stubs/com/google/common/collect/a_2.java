// Stand-in for Guava's ImmutableCollection under the minified name the copied h0_2 uses (the served
// Guava has no such name).
package com.google.common.collect;

import java.util.AbstractList;

public abstract class a_2<E> extends AbstractList<E> {
}
