/*
 * Translates one payment-system id into another and returns it as a string. A static SparseArray,
 * built when the class loads, maps each key to a pair of a target id and a method label.
 * getPaymentSystemId reads only the pair's target id.
 */
package app.payment2;

import android.util.Pair;
import android.util.SparseArray;

public final class PaymentMethodMapper {

    /**
     * Every key minus its target id is 127 (741 to 614, 734 to 607), except 1020 to 842, so
     * targets cannot be derived arithmetically.
     */
    private static final SparseArray<Pair<Integer, String>> paymentMethodMap = new SparseArray<>();

    static {
        paymentMethodMap.put(741, new Pair<>(614, "CARD_APPLE_PAY"));
        paymentMethodMap.put(736, new Pair<>(609, "CARD"));
        paymentMethodMap.put(737, new Pair<>(610, "CARD"));
        paymentMethodMap.put(739, new Pair<>(612, "CARD"));
        paymentMethodMap.put(738, new Pair<>(611, "CARD"));
        paymentMethodMap.put(735, new Pair<>(608, "QIWI"));
        paymentMethodMap.put(740, new Pair<>(613, "YM"));
        paymentMethodMap.put(744, new Pair<>(617, "WALLET"));
        paymentMethodMap.put(756, new Pair<>(629, "CARD"));
        paymentMethodMap.put(742, new Pair<>(615, "CARD_GOOGLE_PAY"));
        paymentMethodMap.put(745, new Pair<>(618, "SBERPAY"));
        paymentMethodMap.put(746, new Pair<>(619, "MTS"));
        paymentMethodMap.put(749, new Pair<>(622, "MEGAFON"));
        paymentMethodMap.put(748, new Pair<>(621, "TELE2"));
        paymentMethodMap.put(754, new Pair<>(627, "WM"));
        paymentMethodMap.put(747, new Pair<>(620, "BEELINE"));
        paymentMethodMap.put(755, new Pair<>(628, "ALFACLICK"));
        paymentMethodMap.put(757, new Pair<>(630, "CYBERPLAT_POCHTABANK"));
        paymentMethodMap.put(758, new Pair<>(631, "CYBERPLAT_ROSBANK"));
        paymentMethodMap.put(759, new Pair<>(632, "TINKOFFPAY"));
        paymentMethodMap.put(743, new Pair<>(616, "CARD_SAMSUNG_PAY"));
        paymentMethodMap.put(750, new Pair<>(623, "BANK_ACCOUNT"));
        paymentMethodMap.put(734, new Pair<>(607, "ELECSNET"));
        paymentMethodMap.put(1020, new Pair<>(842, "SBP"));
    }

    /**
     * For example, 736 yields "609". An id with no entry gets null from get, and reading first on
     * it throws NullPointerException.
     */
    public static String getPaymentSystemId(int paymentSystemId) {
        return String.valueOf(paymentMethodMap.get(paymentSystemId).first);
    }
}
