/*
 * Static helpers for bet stakes: create placeholder stakes and flatten edited cheque items into
 * Stake objects. They also look up market names, id arrays and stake names from resources found by
 * name, with fallbacks when a resource is missing. Translations through AppConfig apply only when
 * AppConfig has translations loaded.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StakeUtils {

    private static final int DEFAULT_STAKE_COUNT = 3;

    /**
     * Three placeholder stakes with stake type 0.
     */
    public static List<Stake> createDefaultStakes() {
        return createStakes(DEFAULT_STAKE_COUNT, 0);
    }

    /**
     * Each stake gets factor 0.0 and ordering ids that start at 1; for example, createStakes(2, 5)
     * gives two type-5 stakes ordered 1 and 2. A count of 0 gives an empty list.
     */
    public static List<Stake> createStakes(int count, int stakeTypeId) {
        List<Stake> stakes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Stake stake = new Stake();
            stake.setFactor(0.0);
            stake.setStakeTypeId(stakeTypeId);
            stake.setStakeOrderingId(i + 1);

            stakes.add(i, stake);
        }
        return stakes;
    }

    private static Stake mapChequeStake(ChequeRedactStakeItem item) {
        Stake stake = new Stake();
        stake.setFactor(item.getFactor());
        stake.setFactorUpdate(item.getFactor());
        stake.setActive(item.isActive());
        stake.setArgument(item.getArgument());
        stake.setId(item.getId());
        stake.setMatchId(item.getMatchId());
        stake.setStakeTypeName(item.getStakeTypeName());
        stake.setStakeTypeId(item.getStakeTypeId());
        stake.setFullName(item.getStakeFullName());
        stake.setShortName(item.getStakeName());
        stake.setName(item.getEventName());
        stake.setStakeCode(item.getStakeCode());
        stake.setCashout(item.isIsCashoutEnabled());
        // active is set a second time here; the isActiveForReplace value is the one that stays.
        stake.setActive(item.isActiveForReplace());
        stake.setLive(item.isLiveNow());
        stake.setBetItemType(resolveBetItemType(item));
        return stake;
    }

    /**
     * A replaced item with no replacement gives 2; otherwise an added item gives 1 and an item
     * that has a replacement gives 3. Any other item gives 2.
     */
    private static int resolveBetItemType(ChequeRedactStakeItem item) {
        if (item.isReplaced() && item.getReplacedStakeItem() == null) {
            return 2;
        }
        if (item.isAdded()) {
            return 1;
        } else if (item.getReplacedStakeItem() != null) {
            return 3;
        }
        return 2;
    }

    /**
     * Each item is followed by its replaced item, which is forced to type 1, so the result can be
     * longer than the input.
     */
    public static List<Stake> mapChequeStakes(List<ChequeRedactStakeItem> chequeDetailsStakeItems) {
        final List<Stake> stakes = new ArrayList<>(chequeDetailsStakeItems.size());
        for (ChequeRedactStakeItem stakeItem : chequeDetailsStakeItems) {
            final Stake current = mapChequeStake(stakeItem);
            stakes.add(current);

            ChequeRedactStakeItem replacedItem = stakeItem.getReplacedStakeItem();
            if (replacedItem != null) {
                final Stake replaced = mapChequeStake(replacedItem);
                replaced.setBetItemType(1);
                stakes.add(replaced);
            }
        }
        return stakes;
    }

    /**
     * Position -1 gives null. Otherwise "market_name_" + position is looked up as a string
     * resource; for example, 4 looks up market_name_4. A missing resource or no loaded
     * translations gives the generic "all" string.
     */
    public static String getMarketName(Context context, int position) {
        if (position == -1) {
            return null;
        }

        final String resName = "market_name_" + position;
        final Resources resources = context.getResources();
        final int resId = resources.getIdentifier(resName, "string", context.getPackageName());
        if (resId == 0 || AppConfig.getInstance().getTranslations() == null) {
            return resources.getString(R.string.filter_result_all);
        }
        return AppConfig.getInstance().translate(resources.getString(resId));
    }

    public static int getFirstId(Context context, String gId) {
        return getIdArray(context, gId)[0];
    }

    /**
     * Looks up the int array resource named "id_" + gId, with dashes replaced by underscores.
     *
     * @param gId: gid key the resource name is built from
     * @return the resource's ints, or {1} when there is no context or no such resource
     */
    public static int[] getIdArray(Context context, String gId) {
        if (context == null) {
            return new int[]{1};
        }

        // Dashes become underscores, for example gId "a-b" looks up id_a_b.
        final String resName = "id_" + gId.replaceAll("-", "_");
        final Resources resources = context.getResources();
        final int resId = resources.getIdentifier(resName, "array", context.getPackageName());
        return resId != 0 ? resources.getIntArray(resId) : new int[]{1};
    }

    /**
     * The two fixed ids are always in the result. Each distinct gId adds the first id of its array
     * at most once. The HashSet means the result has no defined order.
     */
    public static List<Integer> getUniqueMarketIds(Context context, List<Integer> matchesIds) {
        Set<String> uniqueStakes = new HashSet<>();
        Set<Integer> stakeList = new HashSet<>();
        stakeList.add(80);
        stakeList.add(217797);

        for (int mId : matchesIds) {
            BaseData baseData = SportsRepository.getInstance().getSportByMatchId(mId);
            if (baseData != null && baseData.getGId() != null && uniqueStakes.add(baseData.getGId())) {
                int[] arr = getIdArray(context, baseData.getGId());
                if (arr.length > 0) {
                    stakeList.add(arr[0]);
                }
            }
        }

        return new ArrayList<>(stakeList);
    }

    /**
     * Returns each distinct stake type id once, in no defined order.
     */
    public static List<Integer> getStakeTypeIds(List<Stake> matchesIds) {
        Set<Integer> uniqueStakes = new HashSet<>();
        for (Stake mId : matchesIds) {
            uniqueStakes.add(mId.getStakeTypeId());
        }

        return new ArrayList<>(uniqueStakes);
    }

    @NonNull
    public static String[] getStakeNames(Context context, int position) {
        // Position -1 builds "stake__1"; any missing resource falls back to R.array.stake_1, so
        // the result is never null.
        final String resName = "stake_" + (position == -1 ? "_1" : String.valueOf(position));
        final Resources resources = context.getResources();
        int resId = resources.getIdentifier(resName, "array", context.getPackageName());
        resId = resId == 0 ? R.array.stake_1 : resId;

        return resources.getStringArray(resId);
    }

    public static String[] translateAll(String[] stakeNames) {
        // Works on a clone, so the caller's array is never changed; without translations the copy
        // comes back untranslated.
        String[] stakes = stakeNames.clone();
        if (AppConfig.getInstance().getTranslations() != null) {
            for (int i = 0; i < stakeNames.length; i++) {
                stakes[i] = AppConfig.getInstance().translate(stakeNames[i]);
            }
        }
        return stakes;
    }

}
