/*
 * Small static helpers: one copies the values of an IntResourceMap into a list, two give
 * null-or-empty checks for lists and sets, and one parses a JSON object into a String-to-String
 * map. They share no state.
 */
package app.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collection.IntResourceMap;
import com.fasterxml.jackson.core.type.TypeReference;

public final class CollectionUtils {

    public static <C> List<C> toList(IntResourceMap<C> intResMap) {
        // The list is pre-sized to the map's size; values are read by index through valueAt, so
        // the result is in index order 0 to size - 1, and keys are dropped.
        List<C> list = new ArrayList<>(intResMap.size());
        for (int i = 0; i < intResMap.size(); i++) {
            C item = intResMap.valueAt(i);
            list.add(item);
        }
        return list;
    }

    public static boolean isNullOrEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmptySet(Set<?> mySet) {
        return mySet == null || mySet.isEmpty();
    }

    /**
     * A new ObjectMapper is built on every call. A null input skips parsing and returns null.
     * Malformed JSON, or JSON that is not an object, makes Jackson throw an IOException subclass,
     * which is printed and also turned into null; for example {"a":"1"} gives a map with a mapped
     * to "1".
     */
    public static Map<String, String> parseJsonMap(String jsonMap) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true);
        TypeReference<HashMap<String, String>> type = new TypeReference<HashMap<String, String>>() {
        };
        try {
            if (jsonMap != null) {
                return mapper.readValue(jsonMap, type);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

}
