// Stand-in for Guava's RegularImmutableMap under the minified name the copied h0_2 uses: j(size,
// alternating keys and values) builds the map.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class l0_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> map;

    private l0_2(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> l0_2<K, V> j(int size, Object[] keysAndValues) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            K key = (K) keysAndValues[2 * i];
            if (map.containsKey(key)) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
            map.put(key, (V) keysAndValues[2 * i + 1]);
        }
        return new l0_2<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
