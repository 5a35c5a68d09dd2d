/*
 * Stand-in for androidx.collection.ArrayMap (androidx collection library, not served here): the
 * SimpleArrayMap stand-in seen as a java.util.Map.
 */
package androidx.collection;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    public ArrayMap() {}

    /** Same as putAll(SimpleArrayMap); picks that one for an ArrayMap argument. */
    public void putAll(ArrayMap<? extends K, ? extends V> map) {
        putAll((SimpleArrayMap<? extends K, ? extends V>) map);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    int next;

                    @Override
                    public boolean hasNext() {
                        return next < ArrayMap.this.size();
                    }

                    @Override
                    public Map.Entry<K, V> next() {
                        int i = next++;
                        return new AbstractMap.SimpleEntry<>(keyAt(i), valueAt(i));
                    }

                    @Override
                    public void remove() {
                        removeAt(--next);
                    }
                };
            }

            @Override
            public int size() {
                return ArrayMap.this.size();
            }
        };
    }

    /**
     * keySet and values are copies here, so changing them leaves the map alone, unlike AndroidX's
     * live views.
     */
    @Override
    public Set<K> keySet() {
        return new java.util.LinkedHashSet<>(keys);
    }

    @Override
    public Collection<V> values() {
        return new java.util.ArrayList<>(vals);
    }
}
