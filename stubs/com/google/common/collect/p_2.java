// Stand-in for Guava's ImmutableCollection.Builder under the minified name the copied h0_2 uses: b_2.a
// is expandedCapacity.
package com.google.common.collect;

public final class p_2 {
    private p_2() {
    }

    public static final class b_2 {
        private b_2() {
        }

        public static int a(int oldCapacity, int minCapacity) {
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }
}
