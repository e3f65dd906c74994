/*
 * Maps numeric codes for bonus status, bonus type, transaction type and sport or bet type to
 * Android string resource ids used as filter labels. Each lookup method reads one static table.
 * When the code is missing or maps to null, it returns a fixed fallback resource, so callers
 * always get a usable id. Two list builders return the codes offered as filter choices, in display
 * order, as a new list on each call.
 */
package app.jalvedor.spinner;

import com.Jambobet.sport.R;

import java.util.ArrayList;

import collection.IntResourceMap;

public final class BonusFilterLabels {

    /**
     * Filled by an instance initializer of an anonymous subclass; status codes 1 to 7 each get
     * their own label.
     */
    private static final IntResourceMap<Integer> statusLabels = new IntResourceMap<Integer>(7) {{
        put(1, R.string.bonus_status_new);
        put(2, R.string.bonus_status_active);
        put(3, R.string.bonus_status_finished);
        put(4, R.string.bonus_status_canceled);
        put(5, R.string.bonus_status_expired);
        put(6, R.string.bonus_status_pending);
        put(7, R.string.bonus_status_failed);
    }};

    /**
     * Type codes here start at 3, so 3, 4 and 5 give the wagering, free bet and real wagering
     * labels.
     */
    private static final IntResourceMap<Integer> typeLabels = new IntResourceMap<Integer>(3) {{
        put(3, R.string.bonus_type_wagering);
        put(4, R.string.bonus_type_free_bet);
        put(5, R.string.bonus_type_real_wagering);
    }};

    /**
     * Holds four entries, codes 0 to 3, where 0 is the all-transactions choice.
     */
    private static final IntResourceMap<Integer> transactionTypeLabels = new IntResourceMap<Integer>(3) {{
        put(0, R.string.transaction_type_all);
        put(1, R.string.bonus_type_free_bet);
        put(2, R.string.bonus_type_wagering);
        put(3, R.string.bonus_type_real_wagering);
    }};

    private static final IntResourceMap<Integer> sportTypeLabels = new IntResourceMap<Integer>(3) {{
        put(1, R.string.bonus_single_and_multi);
        put(2, R.string.bonus_only_single);
        put(3, R.string.bonus_only_express);
    }};

    private static final IntResourceMap<Integer> betTypeLabels = new IntResourceMap<Integer>(3) {{
        put(1, R.string.bonus_single_and_multi);
        put(2, R.string.bonus_only_single);
        put(3, R.string.bonus_only_express);
    }};

    public static int getTypeLabel(int typeId) {
        if (typeLabels.containsKey(typeId)) {
            Integer label = typeLabels.get(typeId);
            if (label != null) {
                return label;
            }
        }
        // Reached for any code outside 3 to 5; for example the 0 from getTypeFilterIds lands here
        // and yields the wagering label.
        return R.string.bonus_type_wagering;
    }

    public static int getStatusLabel(int statusId) {
        if (statusLabels.containsKey(statusId)) {
            Integer label = statusLabels.get(statusId);
            if (label != null) {
                return label;
            }
        }
        return R.string.bonus_status_new;
    }

    /**
     * Reads the sport-type table, so for each code it returns the same label as getSportTypeLabel.
     */
    public static int getBetTypeLabel(int typeId) {
        if (sportTypeLabels.containsKey(typeId)) {
            Integer label = sportTypeLabels.get(typeId);
            if (label != null) {
                return label;
            }
        }
        return R.string.bonus_single_and_multi;
    }

    public static int getSportTypeLabel(int typeId) {
        if (sportTypeLabels.containsKey(typeId)) {
            Integer label = sportTypeLabels.get(typeId);
            if (label != null) {
                return label;
            }
        }
        return R.string.bonus_single_and_multi;
    }

    public static int getTransactionTypeLabel(int typeId) {
        if (transactionTypeLabels.containsKey(typeId)) {
            Integer label = transactionTypeLabels.get(typeId);
            if (label != null) {
                return label;
            }
        }
        // Unknown codes, such as 7, resolve to the free bet label rather than the all-transactions
        // one.
        return R.string.bonus_type_free_bet;
    }

    /**
     * Returns the static map itself, so a change made by a caller is seen by every later lookup.
     */
    public static IntResourceMap<Integer> getTransactionTypeLabels() {
        return transactionTypeLabels;
    }

    public static ArrayList<Integer> getTransactionTypeIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(0);
        ids.add(1);
        ids.add(2);
        ids.add(3);
        return ids;
    }

    /**
     * Starts with 0, which has no entry in the type table; the other codes match its keys 3 to 5.
     */
    public static ArrayList<Integer> getTypeFilterIds() {
        final ArrayList<Integer> ids = new ArrayList<>();
        ids.add(0);
        ids.add(3);
        ids.add(4);
        ids.add(5);
        return ids;
    }
}
