/*
 * Translates one set of sport ids into another through a fixed lookup table.
 */
package app.util;

import android.util.SparseIntArray;

public final class SportIdMapper {

  private static final SparseIntArray sportIdMap = new SparseIntArray() {

    {
        put(1, 1);
        put(10, 2);
        put(4, 3);
        put(3, 4);
        put(13, 10);
        put(12, 11);
        put(6, 7);
        put(18, 5);
        put(30, 17);
        put(8, 9);
        put(36, 14);
        put(2, 20);
        put(22, 19);
        put(17, 18);
        put(5, 6);
        put(14, 12);
    }};

  public static int mapSportId(final int oldSportId) {
    // SparseIntArray.get returns 0 for a missing key, so mapSportId(10) gives 2, while an unmapped
    // id such as 7 gives 0.
    return sportIdMap.get(oldSportId);
  }

}
