package app.payment2;

import java.util.HashMap;

/**
 * Maps certain payment system codes to other codes.
 */
public final class CodeRemapper {

    /**
     * Only 647 and 645 have mappings.
     */
    private static final HashMap<Integer, Integer> remapTable = new HashMap<>();

    static {
        remapTable.put(647, 537);
        remapTable.put(645, 535);
    }

    public static int getMappedCode(int code) {
        // Unboxing a missing key throws NullPointerException, so callers must pass only mapped
        // codes.
        return remapTable.get(code);
    }
}
