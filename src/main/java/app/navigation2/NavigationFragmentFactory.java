/*
 * Turns a navigation menu item id into a newly created fragment for that screen. Most entries
 * build a WebViewFragment from a title string resource and a second string resource. The rest call
 * a fragment's factory method or its no-argument constructor. The bonus entry picks between two
 * fragments from UserStatus at call time. An unmatched id yields null, which callers must handle.
 */
package app.navigation2;

import app.profile.WebViewFragment;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.aboutapp.AboutAppFragment;
import com.selvetia.totogaming.application.authentication.phone.InnSnilsFragment;
import com.selvetia.totogaming.application.mivolia.MivoLiaFragment;
import com.selvetia.totogaming.application.bonus.BonusFragment;
import com.selvetia.totogaming.application.referafriend.ReferAFriendFragment;
import com.selvetia.totogaming.application.results.ResultsFragment;
import com.selvetia.totogaming.application.settings.SettingsFragment;
import com.selvetia.totogaming.application.sporttournament.SportTournamentFragment;
import com.selvetia.totogaming.application.transaction.TransactionHistoryFragment;
import com.selvetia.totogaming.application.transfertofriend.TransferToFriendFragment;
import com.selvetia.totogaming.application.withdrawal.WithdrawalFragment;

import app.util.UserStatus;

import app.profile2.ProfileSettingsFragment;

import app.bets.EvtaVioFragment;

import app.jalvedor.spinner.BonusTabsFragment;

import app.navigation.BackNavigationFragment;

import app.calendar.CalendarFragment;

import app.promo.PromoWebFragment;

import j8.PromoEuroFragment;

import c9.SportAndRollFragment;

/**
 * Holds only the static factory and keeps no state between calls.
 */
public final class NavigationFragmentFactory {
    /**
     * Suppresses the lint warning about switching on R.id values, which are not guaranteed to be
     * compile-time constants in every build setup.
     */
    @SuppressLint("NonConstantResourceId")
    public static Fragment createFragment(int itemId) {
        // Stays null unless a case below assigns it; the default branch leaves it that way.
        Fragment selectedFragment = null;
        switch (itemId) {
            // Each web-view case passes the menu title resource first and the page's own string
            // resource second; swapping them would show the wrong text as the title.
            case R.id.license:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_license,
                        R.string.license
                );
                break;
            // These screens are built with plain constructors, so this factory sets no arguments
            // on them.
            case R.id.action_promo_euro:
                selectedFragment = new PromoEuroFragment();
                break;

            case R.id.action_sport_and_roll:
                selectedFragment = new SportAndRollFragment();
                break;

            case R.id.betting_shops:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_betting_shops,
                        R.string.betting_shops
                );
                break;

            case R.id.contacts:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_contacts,
                        R.string.contacts
                );
                break;

            case R.id.sport_betting_rules:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_sport_betting_rules,
                        R.string.sport_betting_rules
                );
                break;

            case R.id.action_bet_race:
                selectedFragment = MivoLiaFragment.newInstance();
                break;

            case R.id.action_calendar_new:
                selectedFragment = CalendarFragment.newInstance();
                break;

            case R.id.action_information:
                selectedFragment = BackNavigationFragment.newInstance();
                break;

            case R.id.action_kick_win:
                selectedFragment = new PromoWebFragment();
                break;

            // Live score and statistics take action-named strings as their page resources, unlike
            // the menu-named titles beside them.
            case R.id.action_live_score:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_live_scores,
                        R.string.action_live_score
                );
                break;

            case R.id.action_my_bets:
                selectedFragment = EvtaVioFragment.newInstance();
                break;

            case R.id.action_results:
                selectedFragment = ResultsFragment.newInstance();
                break;

            case R.id.action_statistics:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_statistics,
                        R.string.action_statistics
                );
                break;

            case R.id.about_app:
                selectedFragment = AboutAppFragment.newInstance();
                break;

            case R.id.about_us:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_about_us,
                        R.string.about_us_url
                );
                break;

            case R.id.identification:
                selectedFragment = InnSnilsFragment.newInstance();
                break;

            case R.id.promotions:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_promotions,
                        R.string.promotions
                );
                break;

            case R.id.faq:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_faq,
                        R.string.faq_url
                );
                break;

            case R.id.action_refer_a_friend:
                selectedFragment = ReferAFriendFragment.newInstance();
                break;

            case R.id.action_sport_tournament:
                selectedFragment = SportTournamentFragment.newInstance();
                break;

            case R.id.action_to_friend:
                selectedFragment = TransferToFriendFragment.newInstance();
                break;

            case R.id.action_transaction:
                selectedFragment = TransactionHistoryFragment.newInstance();
                break;

            case R.id.action_withdrawal:
                selectedFragment = WithdrawalFragment.newInstance();
                break;

            case R.id.action_settings:
                selectedFragment = SettingsFragment.newInstance();
                break;

            case R.id.regulation:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_sports_regulation,
                        R.string.sport_regulation_url
                );
                break;

            case R.id.profile:
                selectedFragment = ProfileSettingsFragment.newInstance();
                break;

            case R.id.privacy_policy:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_privacy_policy,
                        R.string.privacy_policy_url
                );
                break;

            case R.id.terms:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_terms_and_conditions,
                        R.string.terms_conditions_url
                );
                break;

            case R.id.personal_info:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_personal_info,
                        R.string.personal_info_url
                );
                break;

            case R.id.betting_school:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_betting_school,
                        R.string.betting_school
                );
                break;
            // Responsible gaming and, further down, account rules follow the same two-resource web
            // view pattern as license.
            case R.id.gaming:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_item_responsible_gaming,
                        R.string.resp_gaming_url
                );
                break;

            // The flag is checked on each call, so a change takes effect the next time this item
            // is chosen: true yields BonusTabsFragment, false yields BonusFragment.
            case R.id.action_bonus:
                if (UserStatus.hasNewBonusEnabled()) {
                    selectedFragment = BonusTabsFragment.newInstance();
                } else {
                    selectedFragment = BonusFragment.newInstance();
                }
                break;
            case R.id.account_rules:
                selectedFragment = WebViewFragment.newInstanceWithRules(
                        R.string.menu_account_rules,
                        R.string.account_rules
                );
                break;
            // Ids with no case, including any menu item added without a matching branch here,
            // return null.
            default:
                break;
        }
        // Every matched call returns a new instance; nothing is cached or reused here.
        return selectedFragment;
    }
}
