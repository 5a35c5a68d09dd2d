package app.logging.platform;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Values grouped by key, the groups in least-recently-used order: get takes a value of a key and
 * makes that key the most recent, removeLast takes a value of the least recent key.
 */
public class KeyedBitmapCache<K extends Poolable, V> {
    /**
     * Access order is true, so every get moves its key to the end, even a miss that adds an empty
     * group. Iteration therefore starts at the least recent key.
     */
    public final LinkedHashMap<K, List<V>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public void put(K key, V value) {
        List<V> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        } else {
            // An equal key already names the group; this one goes back to its pool.
            key.release();
        }
        group.add(value);
    }

    @Nullable
    public V get(K key) {
        List<V> group = groups.get(key);
        // On a miss an empty group is still added, so the key ranks as most recent; removeLast
        // drops such groups later.
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        } else {
            // An equal key already stored names the group, so this one goes back to its pool.
            key.release();
        }
        // Values come from the end of the group. The result is null when the group is empty.
        return group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    @Nullable
    public V removeLast() {
        Iterator<Map.Entry<K, List<V>>> it = groups.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, List<V>> entry = it.next();
            List<V> group = entry.getValue();
            if (!group.isEmpty()) {
                V removed = group.remove(group.size() - 1);
                // Once its last value is gone, the group and its key leave the map so empty keys
                // do not pile up.
                if (group.isEmpty()) {
                    it.remove();
                    entry.getKey().release();
                }
                return removed;
            }
            // An empty group, as left by a get that missed, is dropped and its key released on the
            // way.
            it.remove();
            entry.getKey().release();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<K, List<V>> entry : groups.entrySet()) {
            sb.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return sb.append(" )").toString();
    }
}
