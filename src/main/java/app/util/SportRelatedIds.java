package app.util;

import collection.IntResourceMap;

import java.util.Arrays;
import java.util.List;

/**
 * Maps group identifiers to lists of related IDs.
 */
public final class SportRelatedIds {

    private static final IntResourceMap<List<Integer>> relatedIdsByGroup = new IntResourceMap<>();

    static {
        // Group 0 maps explicitly to null, and getRelatedIds returns null for it without a lookup.
        relatedIdsByGroup.put(0, null);
        relatedIdsByGroup.put(1, Arrays.asList(3, 59));
        relatedIdsByGroup.put(2, Arrays.asList(4, 60));
        relatedIdsByGroup.put(4, Arrays.asList(27, 28, 38, 48, 50, 53, 57, 58, 98));
        relatedIdsByGroup.put(35, Arrays.asList(18, 19, 21, 22, 33, 34));
        relatedIdsByGroup.put(9, Arrays.asList(24, 25, 36, 37, 61, 62));
    }

    /**
     * Returns the list of related IDs for the given group, or null if the group is null, 0 or not mapped.
     */
    public static List<Integer> getRelatedIds(Integer groupId) {
        if (groupId == null || groupId == 0) {
            return null;
        }
        // Unmapped groups also yield null, so callers must null-check.
        return relatedIdsByGroup.get(groupId);
    }
}
