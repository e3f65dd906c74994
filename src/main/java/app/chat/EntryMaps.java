/*
 * Copies the entries into a HashMap sized to the array, checking each entry as it goes, then
 * returns it wrapped read-only.
 */
package app.chat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Map.ofEntries for API levels without it: an unmodifiable map of the given entries; a null key
 * or value, or a repeated key, is refused.
 */
final class EntryMaps {

    static Map ofEntries(Map.Entry[] entries) {
        Map<Object, Object> map = new HashMap<>(entries.length);
        for (Map.Entry entry : entries) {
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException();
            }
            // Null values are refused above, so a non-null previous value means the key repeats;
            // two entries with key "a" throw on the second.
            if (map.put(entry.getKey(), entry.getValue()) != null) {
                throw new IllegalArgumentException("duplicate key: " + entry.getKey());
            }
        }
        // Only the wrapper is returned, so the HashMap cannot be changed through the result.
        return Collections.unmodifiableMap(map);
    }
}
