/*
 * Maps bonus status codes 1 to 5 and bonus type codes 1 to 3 to string resource ids, falling back
 * to the new-status or wagering label for any other code.
 */
package app.jalvedor.spinner;

import com.Jambobet.sport.R;

import collection.IntResourceMap;

public final class BonusStatusLabels {

    private static final IntResourceMap<Integer> statusLabels = new IntResourceMap<Integer>(5) {{
        put(1, R.string.bonus_status_new);
        put(2, R.string.bonus_status_active);
        put(3, R.string.bonus_status_finished);
        put(4, R.string.bonus_status_canceled);
        put(5, R.string.bonus_status_expired);
    }};

    /**
     * Type codes here run 1 to 3, unlike the 3 to 5 keys in BonusFilterLabels, so the two classes
     * give different labels for the same code.
     */
    private static final IntResourceMap<Integer> typeLabels = new IntResourceMap<Integer>(3) {{
        put(1, R.string.bonus_type_wagering);
        put(2, R.string.bonus_type_free_bet);
        put(3, R.string.bonus_type_real_wagering);
    }};

    public static int getTypeLabel(int typeId) {
        if (typeLabels.containsKey(typeId)) {
            Integer label = typeLabels.get(typeId);
            if (label != null) {
                return label;
            }
        }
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
}
