/*
 * Tests whether a payment-system id is in a fixed set of seventeen ids, loaded once into a list
 * when the class loads.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

public final class SpecialCodes {

    private static final List<Integer> codes = new ArrayList<>();

    static {
        codes.add(47);
        codes.add(96);
        codes.add(152);
        codes.add(65);
        codes.add(192);
        codes.add(205);
        codes.add(223);
        codes.add(195);
        codes.add(236);
        codes.add(255);
        codes.add(56);
        codes.add(61);
        codes.add(44);
        codes.add(249);
        codes.add(305);
        codes.add(311);
        codes.add(315);
    }

    /**
     * contains boxes the int and compares entries with equals in a linear scan, so the order of
     * the entries is irrelevant.
     */
    public static boolean containsCode(int paymentSystemId) {
        return codes.contains(paymentSystemId);
    }
}
