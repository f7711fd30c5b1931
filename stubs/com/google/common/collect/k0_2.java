// Stand-in for Guava's RegularImmutableList under the minified name the copied HomeCallbacks/h0_2
// use: m is the size, n the empty list.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class k0_2<E> extends r_2<E> {
    public static final k0_2<Object> n = new k0_2<>(Collections.emptyList());

    private final List<E> items;
    public final int m;

    public k0_2(Collection<? extends E> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
        this.m = this.items.size();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return m;
    }
}
