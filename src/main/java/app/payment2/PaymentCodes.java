/*
 * Maps a numeric id to a fixed two-letter string. The table is filled once when the class loads,
 * and getPaymentCode only reads it.
 */
package app.payment2;

import collection.IntResourceMap;

public final class PaymentCodes {

    private static final IntResourceMap<String> codeMap = new IntResourceMap<>();

    static {
        codeMap.put(444, "ES");
        codeMap.put(486, "FO");
        codeMap.put(487, "MC");
        codeMap.put(488, "VI");
        codeMap.put(534, "BC");
        codeMap.put(535, "JA");
        codeMap.put(538, "JI");
        codeMap.put(539, "JP");
        codeMap.put(540, "JT");
        codeMap.put(541, "JR");
        codeMap.put(544, "EF");
        codeMap.put(545, "ST");
        codeMap.put(624, "YP");
    }

    /**
     * Ids outside the thirteen entries go to IntResourceMap.get unchanged, so what comes back
     * depends on that class.
     */
    public static String getPaymentCode(int id) {
        return codeMap.get(id);
    }
}
