/*
 * Builds the conditions screen as four titled sections in a fixed order: last edit date, minimum
 * prize amount, standard prize funds and exclusive prize funds. Each section is a NamedGroup of
 * BulletItem rows, filled by the initializer blocks of anonymous ArrayList subclasses. The two
 * fund row builders share the prize-type labels and the same fallback, which shows an amount in
 * the fixed currency when a fund has no name.
 */
package worldcup;

import android.content.Context;
import android.text.TextUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.PredictionPrizeFund;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.WorldCupConditionModel;

import app.data.BulletItem;
import app.data.NamedGroup;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PrizeSectionBuilder {

    public static List<NamedGroup> buildSections(final Context context,
                                                 final WorldCupConditionModel conditionModel) {

        final List<NamedGroup> conditionStructureList = new ArrayList<>();

        // Each double-brace list is an anonymous ArrayList subclass that captures the final
        // context and conditionModel locals.
        conditionStructureList.add(new NamedGroup(context
                .getString(R.string.world_cup_condition_edit_date_title), new ArrayList<BulletItem>() {
            {
                add(new BulletItem(context.getString(R.string.world_cup_condition_edit_date_text),
                        DateUtils.toDisplayDateTime(conditionModel.getLastEditedDate())));
            }
        }));

        conditionStructureList.add(new NamedGroup(context
                .getString(R.string.world_cup_min_prize_amount), new ArrayList<BulletItem>() {
            {
                add(new BulletItem(context.getString(R.string.min_prize_amount_is), context
                        .getString(R.string.currency, conditionModel.getMinimumPrizeAmount(),
                                getDefaultCurrency())));
            }
        }));

        // Both fund lists must be non-null, since size() is called before their loops.
        final List<PredictionPrizeFund> funds = conditionModel.getStandardFunds();
        conditionStructureList.add(new NamedGroup(context
                .getString(R.string.world_cup_leaderboard_prize_fund_title), new ArrayList<BulletItem>(funds.size()) {
            {
                for (PredictionPrizeFund predictionPrizeFunds : funds) {
                    add(buildStandardFundRow(context, predictionPrizeFunds));
                }
            }
        }));

        final List<PredictionPrizeFund> exclFunds = conditionModel.getExclusiveFunds();
        conditionStructureList.add(new NamedGroup(context
                .getString(R.string.world_cup_exclusive_prize_fund_title), new ArrayList<BulletItem>(exclFunds.size()) {
            {
                for (PredictionPrizeFund predictionPrizeFunds : exclFunds) {
                    // Every exclusive row shows the same overall prediction count from the
                    // condition model against that row's own threshold.
                    add(buildExclusiveFundRow(context, conditionModel.getPredictionCount(), predictionPrizeFunds));
                }
            }
        }));

        return conditionStructureList;
    }

    private static BulletItem buildExclusiveFundRow(Context context, int predictionCount,
                                                    PredictionPrizeFund predictionPrizeFund) {

        String prizeTypeString = "";
        // Prize types 1, 2 and 3 map to the real money, gift and bonus labels; any other value
        // leaves the label empty.
        switch (predictionPrizeFund.getPrizeType()) {
            case 1:
                prizeTypeString = context.getString(R.string.world_cup_prize_type_real_money);
                break;
            case 2:
                prizeTypeString = context.getString(R.string.world_cup_prize_type_gift);
                break;
            case 3:
                prizeTypeString = context.getString(R.string.world_cup_prize_type_bonus);
                break;
        }

        String prizeName = predictionPrizeFund.getPrizeName();

        // A null or empty name is replaced by the prize amount in the fixed currency, formatted
        // through the currency string resource.
        if (TextUtils.isEmpty(prizeName)) {
            prizeName = context.getString(R.string.currency, predictionPrizeFund.getPrizeAmount(), getDefaultCurrency());
        }

        // The left text is "count / acceptable", so 3 and 5 give "3 / 5". The right text is "name
        // (type)", which becomes "name ()" for an unknown type. Locale.ENGLISH keeps the digits
        // ASCII.
        return new BulletItem(String.format(Locale.ENGLISH, "%d / %d",
                predictionCount, predictionPrizeFund.getAcceptablePredictions()),
                String.format(Locale.ENGLISH, "%s (%s)", prizeName,
                        prizeTypeString));
    }

    private static BulletItem buildStandardFundRow(Context context, PredictionPrizeFund predictionPrizeFund) {
        String prizeTypeString = "";
        switch (predictionPrizeFund.getPrizeType()) {
            case 1:
                prizeTypeString = context.getString(R.string.world_cup_prize_type_real_money);
                break;
            case 2:
                prizeTypeString = context.getString(R.string.world_cup_prize_type_gift);
                break;
            case 3:
                prizeTypeString = context.getString(R.string.world_cup_prize_type_bonus);
                break;
        }

        String prizeName = predictionPrizeFund.getPrizeName();

        if (TextUtils.isEmpty(prizeName)) {
            prizeName = context.getString(R.string.currency, predictionPrizeFund.getPrizeAmount(), getDefaultCurrency());
        }
        // Standard rows put the type label on the left and the prize name on the right.
        return new BulletItem(prizeTypeString, prizeName);
    }

    /**
     * Used for every amount on this screen, whatever the user's own currency is.
     */
    private static String getDefaultCurrency() {
        return "KES";
    }
}
