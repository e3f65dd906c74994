/*
 * Prepares the navigation drawer menu. setupDrawerMenu sets item visibility from UserStatus and
 * DeviceUtils flags, then gives four section items a text appearance span, then adds a badge to
 * the sport-and-roll title. Two public helpers keep the drawer's checked item in step with a given
 * id or with the bottom bar's deposit selection.
 */
package app.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomBottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class MenuUtils {

    /**
     * Appends one placeholder character and covers it with an ImageSpan so the badge follows the
     * title; for a 5-character title the span covers index 5 to 6. The item must exist, and each
     * call adds another badge.
     */
    public static void appendNewBadge(Context context, Menu menu, int itemId) {
        MenuItem item = menu.findItem(itemId);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(item.getTitle());
        int length = stringBuilder.length();
        stringBuilder.append("-");
        stringBuilder.setSpan(new ImageSpan(context, R.drawable.ic_icon_new_compound), length,
                stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        item.setTitle(stringBuilder);
    }

    public static void checkNavigationItem(NavigationView navigationView, int itemId) {
        navigationView.setCheckedItem(itemId);
        // getCheckedItem can still be null after setCheckedItem, so setChecked runs only when an
        // item is checked.
        MenuItem menuItem = navigationView.getCheckedItem();
        if (menuItem != null) {
            menuItem.setChecked(true);
        }
    }

    /**
     * The drawer's check is cleared first, and deposit is re-checked only when the bottom bar has
     * it selected. Afterwards the drawer shows either no check or deposit.
     */
    public static void syncDepositSelection(NavigationView navigationView, CustomBottomNavigationView navigationBottom) {
        MenuItem menuItem = navigationView.getCheckedItem();
        if (menuItem != null) {
            menuItem.setChecked(false);
        }

        if (navigationBottom.getSelectedItemId() == R.id.action_deposit) {
            navigationView.setCheckedItem(R.id.action_deposit);
        }
    }

    private static void setItemVisible(MenuItem item, boolean visible) {
        // Missing items are skipped rather than failing.
        if (item != null) {
            item.setVisible(visible);
        }
    }

    private static void applyDrawerTextStyle(MenuItem item, Context context) {
        if (item == null) return;

        // Wraps the current title and spans its full length with the drawer text appearance.
        SpannableString title = new SpannableString(item.getTitle());
        title.setSpan(
                new TextAppearanceSpan(context, R.style.TextAppearanceDrawerMenuItem),
                0,
                title.length(),
                0
        );

        item.setTitle(title);
    }

    private static void updateDrawerVisibility(Menu menu, Context context) {
        setItemVisible(menu.findItem(R.id.action_call_us), UserStatus.hasSupportCallNumber());
        setItemVisible(menu.findItem(R.id.action_live_chat), UserStatus.hasLiveChat());
        setItemVisible(menu.findItem(R.id.action_sport_tournament), UserStatus.isTournamentAvailable());
        setItemVisible(menu.findItem(R.id.action_bet_race), UserStatus.isMivoLiaEnabled());
        setItemVisible(menu.findItem(R.id.action_to_friend), UserStatus.isFriendToFriendEnabled());
        setItemVisible(menu.findItem(R.id.action_sport_and_roll), UserStatus.isSportNRollEnabled());
        setItemVisible(menu.findItem(R.id.action_kick_win), UserStatus.isKickAndWinEnabled());
        setItemVisible(menu.findItem(R.id.action_promo_euro), UserStatus.isGroupStagePromoEnabled());

        // isLiveScoreDisabled returns false, so these two items stay hidden.
        setItemVisible(menu.findItem(R.id.action_live_score), DeviceUtils.isLiveScoreDisabled());
        setItemVisible(menu.findItem(R.id.action_statistics), DeviceUtils.isLiveScoreDisabled());

        // The item is shown only when its string resource is non-empty.
        boolean isTelegramEnabled =
                !TextUtils.isEmpty(
                        context.getString(R.string.action_telegram)
                );
        setItemVisible(menu.findItem(R.id.action_telegram), isTelegramEnabled);

        setItemVisible(menu.findItem(R.id.action_notification), UserStatus.isNotificationHistoryShown());
        // These two have fixed visibility: this item is always hidden and the transaction item is
        // always shown.
        setItemVisible(menu.findItem(R.id.action_notification_melbet), false);
        setItemVisible(menu.findItem(R.id.action_transaction), true);
        setItemVisible(menu.findItem(R.id.action_call_back), UserStatus.hasCallBack());
    }

    private static void applyDrawerTextStyles(Menu menu, Context context) {
        applyDrawerTextStyle(menu.findItem(R.id.action_cashier), context);
        applyDrawerTextStyle(menu.findItem(R.id.action_offers), context);
        applyDrawerTextStyle(menu.findItem(R.id.action_sport), context);
        applyDrawerTextStyle(menu.findItem(R.id.action_support), context);
    }

    private static void addNewBadgeToSportAndRoll(Menu menu, Context context) {
        appendNewBadge(context, menu, R.id.action_sport_and_roll);
    }

    public static void setupDrawerMenu(Menu menu, Context context) {
        updateDrawerVisibility(menu, context);
        applyDrawerTextStyles(menu, context);
        // Runs even when the item was just hidden. Calling setupDrawerMenu again on the same menu
        // appends a second badge.
        addNewBadgeToSportAndRoll(menu, context);
    }
}
