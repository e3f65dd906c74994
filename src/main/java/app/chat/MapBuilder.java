/*
 * Packs three key/value pairs into SimpleEntry objects and hands them to EntryMaps.ofEntries,
 * which builds the returned raw Map used for language group ids.
 */
package app.chat;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Builds map using given <i>key</i> and <i>value</i> pairs sequentially.
 */
public final class MapBuilder {

    public static Map pairsToMap(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3) {
        return EntryMaps.ofEntries(new Map.Entry[]{
                new AbstractMap.SimpleEntry<>(k1, v1),
                new AbstractMap.SimpleEntry<>(k2, v2),
                new AbstractMap.SimpleEntry<>(k3, v3)
        });
    }
}
