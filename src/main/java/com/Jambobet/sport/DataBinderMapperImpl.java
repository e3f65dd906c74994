/*
 * Maps each registered layout id both to the one tag its root view must carry and to a factory for
 * its binding, and maps each tag back to its id. The static block fills all three maps once,
 * during class initialization, through add; after that they are only read. getDataBinder checks
 * the root's tag before building anything, and getLayoutId answers the reverse lookup. The array
 * overload and convertBrIdToString return null for every input. The class built for a layout is
 * whatever its entry names, never one derived from the layout's name.
 */
package com.Jambobet.sport;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * The app's layout -> binding map (generated in a Gradle build). Each layout root carries the tag
 * "layout/<name>_0"; the binding is the Impl class in app.binding that extends the layout's
 * abstract binding, created directly as the generated mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to the only tag getDataBinder accepts for that layout; it also supplies the name
     * printed in the mismatch message.
     */
    private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();

    /**
     * Layout id to constructor; an id missing here is how getDataBinder recognises a layout this
     * mapper does not handle.
     */
    private static final SparseArray<BindingFactory> IMPLS = new SparseArray<>();

    /**
     * Reverse of LAYOUT_TAGS for getLayoutId. All three maps must stay declared above the static
     * block, because Java runs static initializers in source order; moved below it, they would
     * still be null when add runs, and class initialization would fail.
     */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    static {
        // Each call writes all three maps. For example, getDataBinder(c, v,
        // R.layout.activity_authentication) finds the LiveChatBinding factory and, if v's tag is
        // exactly "layout/activity_authentication_0", returns new LiveChatBinding(c, v);
        // getLayoutId("layout/activity_authentication_0") returns
        // R.layout.activity_authentication.
        add(R.layout.activity_authentication, "layout/activity_authentication_0", app.binding.LiveChatBinding::new);
        // The order of these lines does not matter for lookups, because SparseArray keeps its keys
        // sorted by id whatever the insertion order. A new entry can go anywhere, though
        // alphabetical order makes a repeated layout easy to spot.
        add(R.layout.activity_main, "layout/activity_main_0", app.binding.MainActivityBinding::new);
        // The tag repeats the resource name exactly as it is spelled, between "layout/" and "_0".
        // A root tagged with any other spelling throws in getDataBinder, whose message would name
        // activity_pip_live_tv_activtiy after cutting the fixed prefix and suffix.
        add(R.layout.activity_pip_live_tv_activtiy, "layout/activity_pip_live_tv_activtiy_0", app.binding.LivePlayerBinding::new);
        // Registering builds nothing: only the method reference is stored, and
        // BetGeneratorBinding's constructor runs when getDataBinder calls create for this id.
        add(R.layout.bet_generator_fragment, "layout/bet_generator_fragment_0", app.binding.BetGeneratorBinding::new);
        add(R.layout.bet_race_tournament_details_item, "layout/bet_race_tournament_details_item_0", app.binding.TextHeaderBinding::new);
        // Short names follow the same scheme: the tag for R.layout.clickable is
        // "layout/clickable_0", and getLayoutId of that string returns R.layout.clickable.
        add(R.layout.clickable, "layout/clickable_0", app.binding.ClickableItemBinding::new);
        // The referenced constructor must take a DataBindingComponent and a View and produce a
        // ViewDataBinding, since that is the shape of BindingFactory.create; a class without such
        // a constructor cannot appear in this table.
        add(R.layout.comm_handred_activity, "layout/comm_handred_activity_0", app.binding.WebViewBindingImpl::new);
        // Some classes end in Impl and some do not. The table treats them alike; the only
        // requirement is the constructor shape. A dialog layout registers exactly like a screen,
        // because the mapper knows only id, tag and factory, not how a layout is shown.
        add(R.layout.dialog_bet_type_chooser, "layout/dialog_bet_type_chooser_0", app.binding.BetTypeBalancesBinding::new);
        add(R.layout.dialog_bottom_sheet_insufficient_funds, "layout/dialog_bottom_sheet_insufficient_funds_0", app.binding.DialogBottomSheetInsufficientFundsBindingImpl::new);
        add(R.layout.dialog_download_application, "layout/dialog_download_application_0", app.binding.ProgressDialogBinding::new);
        add(R.layout.dialog_fragment_qr_code, "layout/dialog_fragment_qr_code_0", app.binding.QrCodeDialogBindingImpl::new);
        add(R.layout.favorite_bets_history, "layout/favorite_bets_history_0", app.binding.MyTransactionDetailsBinding::new);
        add(R.layout.fragment_about_app, "layout/fragment_about_app_0", app.binding.AboutAppBindingImpl::new);
        add(R.layout.fragment_animation, "layout/fragment_animation_0", app.binding.SkipAnimationBinding::new);
        add(R.layout.fragment_arca_online_deposit, "layout/fragment_arca_online_deposit_0", app.binding.DepositDetailsBinding::new);
        add(R.layout.fragment_authentication, "layout/fragment_authentication_0", app.binding.AuthLayoutBinding::new);
        add(R.layout.fragment_authentication_with_phone, "layout/fragment_authentication_with_phone_0", app.binding.RegistrationBinding::new);
        // Whatever inflates fragment_bet_race receives a MivoLiaBinding, so the type it expects
        // must be MivoLiaBinding or one of its supertypes.
        add(R.layout.fragment_bet_race, "layout/fragment_bet_race_0", app.binding.MivoLiaBinding::new);
        add(R.layout.fragment_bet_race_leaderboard_daily, "layout/fragment_bet_race_leaderboard_daily_0", app.binding.LeaderBoardDailyFilterBinding::new);
        add(R.layout.fragment_bet_race_tournament_details, "layout/fragment_bet_race_tournament_details_0", app.binding.TournamentDetailsBindingImpl::new);
        add(R.layout.fragment_bet_race_tournament_details_leaderboard, "layout/fragment_bet_race_tournament_details_leaderboard_0", app.binding.TournamentTabsBinding::new);
        add(R.layout.fragment_bet_race_tournament_details_main, "layout/fragment_bet_race_tournament_details_main_0", app.binding.MivoLiaTournamentDetailsBinding::new);
        add(R.layout.fragment_bet_shop_list, "layout/fragment_bet_shop_list_0", app.binding.BetShopListBindingImpl::new);
        // The word "layout" inside a name stays part of it. The message cut uses fixed positions,
        // 7 characters from the front and 2 from the end, not a search, so a mismatch here prints
        // fragment_bonus_layout intact.
        add(R.layout.fragment_bonus_layout, "layout/fragment_bonus_layout_0", app.binding.BonusBinding::new);
        add(R.layout.fragment_bottom_sheet_item, "layout/fragment_bottom_sheet_item_0", app.binding.AmountInputBinding::new);
        add(R.layout.fragment_calendar, "layout/fragment_calendar_0", app.binding.CalendarBindingImpl::new);
        add(R.layout.fragment_calendar_item, "layout/fragment_calendar_item_0", app.binding.SportCalendarBinding::new);
        add(R.layout.fragment_call_back, "layout/fragment_call_back_0", app.binding.PhoneInputBinding::new);
        add(R.layout.fragment_cashout_history, "layout/fragment_cashout_history_0", app.binding.PartialCashoutBinding::new);
        add(R.layout.fragment_change_password, "layout/fragment_change_password_0", app.binding.FragmentChangePasswordBindingImpl::new);
        add(R.layout.fragment_cheque_redact_events, "layout/fragment_cheque_redact_events_0", app.binding.ChequeRedactBinding::new);
        add(R.layout.fragment_cheque_redact_history, "layout/fragment_cheque_redact_history_0", app.binding.ChequeRedactHistoryBindingImpl::new);
        // Tag and id must name the same layout. Pairing R.layout.x with y's tag would make every
        // root of x throw, because x's real tag differs. getLayoutId of y's tag would also return
        // x's id.
        add(R.layout.fragment_cheque_redact_history_wrapper, "layout/fragment_cheque_redact_history_wrapper_0", app.binding.ChequeRedactHistoryWrapperBindingImpl::new);
        add(R.layout.fragment_choose_card, "layout/fragment_choose_card_0", app.binding.FragmentChooseCardBindingImpl::new);
        add(R.layout.fragment_choose_deposit_item, "layout/fragment_choose_deposit_item_0", app.binding.FragmentChooseDepositItemBindingImpl::new);
        add(R.layout.fragment_choose_username, "layout/fragment_choose_username_0", app.binding.ChooseUsernameBindingImpl::new);
        add(R.layout.fragment_city_list, "layout/fragment_city_list_0", app.binding.CitiesBinding::new);
        add(R.layout.fragment_country_list, "layout/fragment_country_list_0", app.binding.CountryListBindingImpl::new);
        // The binding here is ChangePasswordBinding, while fragment_change_password has
        // FragmentChangePasswordBindingImpl. A layout's class is found only by its id, never by a
        // similar name.
        add(R.layout.fragment_create_new_password, "layout/fragment_create_new_password_0", app.binding.ChangePasswordBinding::new);
        add(R.layout.fragment_daily_leader_board, "layout/fragment_daily_leader_board_0", app.binding.LeaderBoardBinding::new);
        add(R.layout.fragment_deposit, "layout/fragment_deposit_0", app.binding.DepositBinding::new);
        add(R.layout.fragment_deposit_history, "layout/fragment_deposit_history_0", app.binding.DepositHistoryBinding::new);
        add(R.layout.fragment_deposit_methods, "layout/fragment_deposit_methods_0", app.binding.DepositTabsBinding::new);
        add(R.layout.fragment_deposit_partner_payment, "layout/fragment_deposit_partner_payment_0", app.binding.DepositPartnerPaymentBindingImpl::new);
        // Reverse lookup example: getLayoutId("layout/fragment_deposit_web_view_0") returns
        // R.layout.fragment_deposit_web_view, and getDataBinder with that id builds
        // DepositWebViewBindingImpl.
        add(R.layout.fragment_deposit_web_view, "layout/fragment_deposit_web_view_0", app.binding.DepositWebViewBindingImpl::new);
        add(R.layout.fragment_deposits_filter, "layout/fragment_deposits_filter_0", app.binding.DepositsFilterBindingImpl::new);
        add(R.layout.fragment_dialog_another_device_logged_in, "layout/fragment_dialog_another_device_logged_in_0", app.binding.AnotherDeviceDialogBindingImpl::new);
        add(R.layout.fragment_dialog_bottom_sheet_upload, "layout/fragment_dialog_bottom_sheet_upload_0", app.binding.PhotoUploadBinding::new);
        add(R.layout.fragment_dialog_confirm_cashout, "layout/fragment_dialog_confirm_cashout_0", app.binding.CashoutBinding::new);
        add(R.layout.fragment_dialog_confirm_friend_transfer, "layout/fragment_dialog_confirm_friend_transfer_0", app.binding.TransferCodeBinding::new);
        add(R.layout.fragment_dialog_double_dooble, "layout/fragment_dialog_double_dooble_0", app.binding.DialogOkBinding::new);
        add(R.layout.fragment_dialog_quick_bet, "layout/fragment_dialog_quick_bet_0", app.binding.MelveDorDialogBindingImpl::new);
        add(R.layout.fragment_dialog_repeat_last_bet_from_my_bets, "layout/fragment_dialog_repeat_last_bet_from_my_bets_0", app.binding.DialogButtonsBinding::new);
        add(R.layout.fragment_dialog_responsible_games, "layout/fragment_dialog_responsible_games_0", app.binding.ResponsibleGamingBinding::new);
        add(R.layout.fragment_dialog_signin_options, "layout/fragment_dialog_signin_options_0", app.binding.ChoiceButtonsBinding::new);
        add(R.layout.fragment_dialog_streaming_games, "layout/fragment_dialog_streaming_games_0", app.binding.StreamingListBinding::new);
        add(R.layout.fragment_dialog_super_toto_numbers, "layout/fragment_dialog_super_toto_numbers_0", app.binding.PrineVexBinding::new);
        add(R.layout.fragment_dialog_unseen_lottery, "layout/fragment_dialog_unseen_lottery_0", app.binding.WinningDialogBinding::new);
        add(R.layout.fragment_dialog_verification_change_bet_shop, "layout/fragment_dialog_verification_change_bet_shop_0", app.binding.ChangeBetShopDialogBindingImpl::new);
        add(R.layout.fragment_document_attachment, "layout/fragment_document_attachment_0", app.binding.DocumentAttachmentBindingImpl::new);
        add(R.layout.fragment_esport, "layout/fragment_esport_0", app.binding.EsportsEventsBinding::new);
        add(R.layout.fragment_esport_live, "layout/fragment_esport_live_0", app.binding.EsportLiveGamesBinding::new);
        // The only link between fragment_esport_soon and FilterListBinding is this line; changing
        // which class a layout uses means editing just its entry.
        add(R.layout.fragment_esport_soon, "layout/fragment_esport_soon_0", app.binding.FilterListBinding::new);
        add(R.layout.fragment_events, "layout/fragment_events_0", app.binding.EventsTabsBinding::new);
        add(R.layout.fragment_favorites, "layout/fragment_favorites_0", app.binding.FavoritesFragmentBindingImpl::new);
        add(R.layout.fragment_friend_transfer_complete, "layout/fragment_friend_transfer_complete_0", app.binding.FriendTransferCompleteBinding::new);
        add(R.layout.fragment_frient_to_friend_history, "layout/fragment_frient_to_friend_history_0", app.binding.SolroToBindingImpl::new);
        add(R.layout.fragment_general_withdraw, "layout/fragment_general_withdraw_0", app.binding.WithdrawBinding::new);
        // Mismatch example: a root tagged "layout/fragment_home_0" passed with
        // R.layout.fragment_deposit fails the equals check and throws IllegalArgumentException
        // with "The tag for fragment_deposit is invalid. Received: layout/fragment_home_0".
        add(R.layout.fragment_home, "layout/fragment_home_0", app.binding.HomeBindingImpl::new);
        add(R.layout.fragment_identification, "layout/fragment_identification_0", app.binding.UserVerificationBinding::new);
        add(R.layout.fragment_information, "layout/fragment_information_0", app.binding.InfoMenuBinding::new);
        add(R.layout.fragment_jackpot_details, "layout/fragment_jackpot_details_0", app.binding.FragmentJackpotDetailsBindingImpl::new);
        add(R.layout.fragment_jalvedor, "layout/fragment_jalvedor_0", app.binding.JalvedorBindingImpl::new);
        add(R.layout.fragment_jalvedor_child, "layout/fragment_jalvedor_child_0", app.binding.JalveDorChildBindingImpl::new);
        add(R.layout.fragment_layout_verification_complete, "layout/fragment_layout_verification_complete_0", app.binding.VerificationCompleteBindingImpl::new);
        add(R.layout.fragment_live_matches, "layout/fragment_live_matches_0", app.binding.LiveMatchesFragmentBindingImpl::new);
        add(R.layout.fragment_match_details, "layout/fragment_match_details_0", app.binding.FragmentMatchDetailsBindingImpl::new);
        // Names sharing a prefix are separate keys. The live and live_pip layouts have distinct
        // ids, and tags compare as whole strings, so "layout/fragment_match_details_live_0" never
        // matches the pip layout's root.
        add(R.layout.fragment_match_details_live, "layout/fragment_match_details_live_0", app.binding.LiveInfoBinding::new);
        add(R.layout.fragment_match_details_live_pip, "layout/fragment_match_details_live_pip_0", app.binding.LivePipBindingImpl::new);
        add(R.layout.fragment_match_details_main, "layout/fragment_match_details_main_0", app.binding.MatchDetailsMainFragmentBindingImpl::new);
        add(R.layout.fragment_match_details_period_child, "layout/fragment_match_details_period_child_0", app.binding.MatchDetailsPeriodBindingImpl::new);
        add(R.layout.fragment_match_details_tv, "layout/fragment_match_details_tv_0", app.binding.MatchTvDetailsBindingImpl::new);
        add(R.layout.fragment_monthly_leader_board, "layout/fragment_monthly_leader_board_0", app.binding.LeaderBoardFilterBinding::new);
        add(R.layout.fragment_my_bets, "layout/fragment_my_bets_0", app.binding.EvtaVioBindingImpl::new);
        add(R.layout.fragment_my_bets_child, "layout/fragment_my_bets_child_0", app.binding.BetHistoryBinding::new);
        add(R.layout.fragment_my_bets_detail, "layout/fragment_my_bets_detail_0", app.binding.EvtaVioDetailBindingImpl::new);
        add(R.layout.fragment_my_bets_filter, "layout/fragment_my_bets_filter_0", app.binding.BetsFilterBinding::new);
        add(R.layout.fragment_my_profile_new, "layout/fragment_my_profile_new_0", app.binding.ClientStatusBinding::new);
        add(R.layout.fragment_new_bonus, "layout/fragment_new_bonus_0", app.binding.NewBonusFragmentBindingImpl::new);
        add(R.layout.fragment_new_bonus_details, "layout/fragment_new_bonus_details_0", app.binding.FragmentNewBonusDetailsBindingImpl::new);
        add(R.layout.fragment_new_bonus_events, "layout/fragment_new_bonus_events_0", app.binding.BonusDetailBinding::new);
        add(R.layout.fragment_new_bonus_main, "layout/fragment_new_bonus_main_0", app.binding.NewBonusMainBindingImpl::new);
        add(R.layout.fragment_new_bonus_tournament_list, "layout/fragment_new_bonus_tournament_list_0", app.binding.NewBonusTournamentListFragmentBindingImpl::new);
        add(R.layout.fragment_notification, "layout/fragment_notification_0", app.binding.NotificationBindingImpl::new);
        add(R.layout.fragment_notification_details, "layout/fragment_notification_details_0", app.binding.NotificationDetailsBindingImpl::new);
        add(R.layout.fragment_notification_history_filter, "layout/fragment_notification_history_filter_0", app.binding.NotificationFilterBinding::new);
        add(R.layout.fragment_online_deposit_choose_card, "layout/fragment_online_deposit_choose_card_0", app.binding.ChooseCardBinding::new);
        add(R.layout.fragment_online_deposit_payment, "layout/fragment_online_deposit_payment_0", app.binding.DepositPaymentFragmentBinding::new);
        add(R.layout.fragment_online_withdrawal_payment, "layout/fragment_online_withdrawal_payment_0", app.binding.OnlineWithdrawalBindingImpl::new);
        add(R.layout.fragment_partner_withdrawal_payment, "layout/fragment_partner_withdrawal_payment_0", app.binding.PartnerWithdrawalPaymentBindingImpl::new);
        add(R.layout.fragment_password_change_complete, "layout/fragment_password_change_complete_0", app.binding.FriendTransferSuccessBinding::new);
        add(R.layout.fragment_password_recovery_mobile, "layout/fragment_password_recovery_mobile_0", app.binding.RecoverPasswordBinding::new);
        add(R.layout.fragment_password_reset_confirm_password, "layout/fragment_password_reset_confirm_password_0", app.binding.FragmentPasswordResetConfirmPasswordBindingImpl::new);
        add(R.layout.fragment_profile, "layout/fragment_profile_0", app.binding.ProfileBinding::new);
        add(R.layout.fragment_quick_sign_in, "layout/fragment_quick_sign_in_0", app.binding.QuickSignInBindingImpl::new);
        add(R.layout.fragment_recover_username, "layout/fragment_recover_username_0", app.binding.RecoverUsernameFragmentBindingImpl::new);
        add(R.layout.fragment_recover_username_success, "layout/fragment_recover_username_success_0", app.binding.RecoverUsernameSuccessBindingImpl::new);
        add(R.layout.fragment_registration, "layout/fragment_registration_0", app.binding.RegistrationFragmentBindingImpl::new);
        add(R.layout.fragment_registration_complete, "layout/fragment_registration_complete_0", app.binding.CongratulationsBinding::new);
        add(R.layout.fragment_registration_create_password, "layout/fragment_registration_create_password_0", app.binding.RegistrationCreatePasswordBindingImpl::new);
        add(R.layout.fragment_registration_email_dob, "layout/fragment_registration_email_dob_0", app.binding.RegistrationEmailDobBindingImpl::new);
        add(R.layout.fragment_responsible_games, "layout/fragment_responsible_games_0", app.binding.ResponsibleGamesHostBinding::new);
        add(R.layout.fragment_results, "layout/fragment_results_0", app.binding.SportResultsBinding::new);
        add(R.layout.fragment_results_filter, "layout/fragment_results_filter_0", app.binding.SportFilterFragmentBinding::new);
        // Each id should be added once. A second add for the same id would replace its tag and
        // factory but leave the first tag in TAG_TO_LAYOUT pointing at the id. getLayoutId of the
        // old tag would then still return the id, while getDataBinder rejects roots carrying that
        // tag.
        add(R.layout.fragment_results_filter_param_list, "layout/fragment_results_filter_param_list_0", app.binding.ToolbarRecyclerBinding::new);
        add(R.layout.fragment_search, "layout/fragment_search_0", app.binding.SearchBinding::new);
        add(R.layout.fragment_search_results, "layout/fragment_search_results_0", app.binding.SearchResultsBindingImpl::new);
        add(R.layout.fragment_settings, "layout/fragment_settings_0", app.binding.SettingsBindingImpl::new);
        add(R.layout.fragment_settings_active_session, "layout/fragment_settings_active_session_0", app.binding.ActiveSessionsBinding::new);
        add(R.layout.fragment_settings_favorite_bets, "layout/fragment_settings_favorite_bets_0", app.binding.SettingsFavoriteBetsFragmentBindingImpl::new);
        // Likewise, if one tag were given to two ids, only the later id would stay in
        // TAG_TO_LAYOUT, because HashMap.put replaces the value; getLayoutId would then return
        // that later id.
        add(R.layout.fragment_settings_list, "layout/fragment_settings_list_0", app.binding.RecyclerViewDataBinding::new);
        add(R.layout.fragment_settings_quick_bet, "layout/fragment_settings_quick_bet_0", app.binding.MelveDorBinding::new);
        add(R.layout.fragment_sport_and_roll, "layout/fragment_sport_and_roll_0", app.binding.WebViewFragmentBinding::new);
        add(R.layout.fragment_sport_championships, "layout/fragment_sport_championships_0", app.binding.SportsListBinding::new);
        add(R.layout.fragment_sport_matches, "layout/fragment_sport_matches_0", app.binding.FragmentSportMatchesBindingImpl::new);
        add(R.layout.fragment_sport_tournament, "layout/fragment_sport_tournament_0", app.binding.SportTournamentBinding::new);
        add(R.layout.fragment_sport_tournament_leaderboard, "layout/fragment_sport_tournament_leaderboard_0", app.binding.SportTournamentFragmentBinding::new);
        add(R.layout.fragment_sport_tournament_main, "layout/fragment_sport_tournament_main_0", app.binding.LoadingPeriodBinding::new);
        add(R.layout.fragment_sport_tournament_rebuy, "layout/fragment_sport_tournament_rebuy_0", app.binding.TournamentRebuyBinding::new);
        add(R.layout.fragment_sport_tournament_result, "layout/fragment_sport_tournament_result_0", app.binding.SportTournamentResultBindingImpl::new);
        add(R.layout.fragment_sport_tournament_result_details, "layout/fragment_sport_tournament_result_details_0", app.binding.SportTournamentResultDetailsFragmentBindingImpl::new);
        add(R.layout.fragment_sports, "layout/fragment_sports_0", app.binding.SportsBindingImpl::new);
        add(R.layout.fragment_super_tip_matches, "layout/fragment_super_tip_matches_0", app.binding.ListBinding::new);
        add(R.layout.fragment_tournament_animation, "layout/fragment_tournament_animation_0", app.binding.OnboardingBinding::new);
        add(R.layout.fragment_tournament_filter_list, "layout/fragment_tournament_filter_list_0", app.binding.DataListBinding::new);
        add(R.layout.fragment_transaction_history, "layout/fragment_transaction_history_0", app.binding.TransactionHistoryBinding::new);
        add(R.layout.fragment_transactions_filter, "layout/fragment_transactions_filter_0", app.binding.TransactionFilterFragmentBinding::new);
        add(R.layout.fragment_transfer_agreement, "layout/fragment_transfer_agreement_0", app.binding.HtmlToolbarBinding::new);
        add(R.layout.fragment_transfer_casino_transaction_history, "layout/fragment_transfer_casino_transaction_history_0", app.binding.FragmentTransferCasinoTransactionHistoryBindingImpl::new);
        add(R.layout.fragment_transfer_to_casino, "layout/fragment_transfer_to_casino_0", app.binding.TransferToCasinoBindingImpl::new);
        add(R.layout.fragment_transfer_to_casino_filter, "layout/fragment_transfer_to_casino_filter_0", app.binding.DepositFilterBinding::new);
        add(R.layout.fragment_transfer_to_friend, "layout/fragment_transfer_to_friend_0", app.binding.TransferFriendBinding::new);
        add(R.layout.fragment_transfer_to_friend_from, "layout/fragment_transfer_to_friend_from_0", app.binding.TransferToFriendBindingImpl::new);
        add(R.layout.fragment_upload_documents, "layout/fragment_upload_documents_0", app.binding.UploadDocumentsBindingImpl::new);
        add(R.layout.fragment_verification, "layout/fragment_verification_0", app.binding.VerificationBindingImpl::new);
        add(R.layout.fragment_verify, "layout/fragment_verify_0", app.binding.VerifyBindingImpl::new);
        add(R.layout.fragment_withdrawal, "layout/fragment_withdrawal_0", app.binding.WithdrawalBinding::new);
        add(R.layout.fragment_withdrawal_filter, "layout/fragment_withdrawal_filter_0", app.binding.WithdrawalFilterFragmentBindingImpl::new);
        add(R.layout.fragment_withdrawal_history, "layout/fragment_withdrawal_history_0", app.binding.WithdrawalHistoryBinding::new);
        add(R.layout.image_item_logo, "layout/image_item_logo_0", app.binding.ImageBinding::new);
        add(R.layout.item_about_app_row, "layout/item_about_app_row_0", app.binding.AboutAppRowBindingImpl::new);
        // ActiveSessionItemBindingImpl's constructor receives the already-inflated root and the
        // component; inflating the row is done by whoever calls into this mapper.
        add(R.layout.item_active_session, "layout/item_active_session_0", app.binding.ActiveSessionItemBindingImpl::new);
        add(R.layout.item_animation_match, "layout/item_animation_match_0", app.binding.MatchOddsBinding::new);
        add(R.layout.item_bet_race_championships, "layout/item_bet_race_championships_0", app.binding.ImageTitleCardBinding::new);
        add(R.layout.item_bet_race_leaderboard_winner, "layout/item_bet_race_leaderboard_winner_0", app.binding.RaceWinnersBinding::new);
        add(R.layout.item_bet_race_leagues, "layout/item_bet_race_leagues_0", app.binding.ChampionshipListBinding::new);
        add(R.layout.item_bet_race_one_winner, "layout/item_bet_race_one_winner_0", app.binding.PrizeItemBinding::new);
        add(R.layout.item_bet_race_sports, "layout/item_bet_race_sports_0", app.binding.LeagueCardBinding::new);
        add(R.layout.item_bet_race_tournament_footer, "layout/item_bet_race_tournament_footer_0", app.binding.MivoLiaTournamentFooterBindingImpl::new);
        add(R.layout.item_bet_race_tournament_header, "layout/item_bet_race_tournament_header_0", app.binding.RaceTournamentHeaderBindingImpl::new);
        add(R.layout.item_bet_race_winners, "layout/item_bet_race_winners_0", app.binding.PrizeRankBinding::new);
        add(R.layout.item_bet_race_winnings, "layout/item_bet_race_winnings_0", app.binding.WinningItemBinding::new);
        add(R.layout.item_bet_slip_match_anim, "layout/item_bet_slip_match_anim_0", app.binding.StakeItemBindingImpl::new);
        add(R.layout.item_bet_type, "layout/item_bet_type_0", app.binding.StatusCardBinding::new);
        add(R.layout.item_bonus, "layout/item_bonus_0", app.binding.ItemBonusBindingImpl::new);
        add(R.layout.item_bonus_history, "layout/item_bonus_history_0", app.binding.ItemBonusHistoryBindingImpl::new);
        add(R.layout.item_bonus_sport, "layout/item_bonus_sport_0", app.binding.BonusSportsBinding::new);
        add(R.layout.item_calendar, "layout/item_calendar_0", app.binding.LiveMatchCardBinding::new);
        add(R.layout.item_championship_sports, "layout/item_championship_sports_0", app.binding.ItemChampionshipSportsBindingImpl::new);
        add(R.layout.item_cheque_redact_add, "layout/item_cheque_redact_add_0", app.binding.ClickableLayoutBinding::new);
        add(R.layout.item_cheque_redact_match, "layout/item_cheque_redact_match_0", app.binding.ChequeRedactMatchBindingImpl::new);
        // Tag and id both use this spelling of the name. The check compares strings, so any change
        // to the resource name needs the same change in the tag string.
        add(R.layout.item_cheque_reduct_replace, "layout/item_cheque_reduct_replace_0", app.binding.CoefficientBinding::new);
        add(R.layout.item_choose_deposit_item, "layout/item_choose_deposit_item_0", app.binding.PaymentItemBinding::new);
        add(R.layout.item_city_list, "layout/item_city_list_0", app.binding.CityItemBindingImpl::new);
        add(R.layout.item_deposit, "layout/item_deposit_0", app.binding.DepositMethodBinding::new);
        add(R.layout.item_deposit_arca_card_number, "layout/item_deposit_arca_card_number_0", app.binding.IdramCardItemBinding::new);
        add(R.layout.item_deposit_history, "layout/item_deposit_history_0", app.binding.DepositTransactionBinding::new);
        add(R.layout.item_detail_order_child, "layout/item_detail_order_child_0", app.binding.OrderBetDetailsBinding::new);
        add(R.layout.item_detail_order_group, "layout/item_detail_order_group_0", app.binding.OrderBetGroupBinding::new);
        add(R.layout.item_detail_order_total, "layout/item_detail_order_total_0", app.binding.BetDetailsBinding::new);
        add(R.layout.item_document_status_header_row, "layout/item_document_status_header_row_0", app.binding.UploadStatusBindingImpl::new);
        add(R.layout.item_favorite_match, "layout/item_favorite_match_0", app.binding.ItemMatchBinding::new);
        add(R.layout.item_favorites_sport, "layout/item_favorites_sport_0", app.binding.SportHeaderBinding::new);
        add(R.layout.item_friend_to_friend_history, "layout/item_friend_to_friend_history_0", app.binding.FriendToSolroToBindingImpl::new);
        add(R.layout.item_home_top_match_navigator, "layout/item_home_top_match_navigator_0", app.binding.MatchNavigatorBindingImpl::new);
        add(R.layout.item_jackpot, "layout/item_jackpot_0", app.binding.JackpotBinding::new);
        // item_jackpot_details and fragment_jackpot_details differ only by prefix, yet they have
        // different ids, tags and classes, so neither root can be bound as the other.
        add(R.layout.item_jackpot_details, "layout/item_jackpot_details_0", app.binding.JackpotDetailsBindingImpl::new);
        add(R.layout.item_jackpot_details_win, "layout/item_jackpot_details_win_0", app.binding.JackpotCardBinding::new);
        add(R.layout.item_jalvedor_match, "layout/item_jalvedor_match_0", app.binding.MatchBetItemBinding::new);
        add(R.layout.item_jalvedor_match_singl, "layout/item_jalvedor_match_singl_0", app.binding.StakeDetailsBinding::new);
        add(R.layout.item_live_championship, "layout/item_live_championship_0", app.binding.ChampionshipItemBinding::new);
        add(R.layout.item_live_match, "layout/item_live_match_0", app.binding.ItemLiveMatchBindingImpl::new);
        add(R.layout.item_market, "layout/item_market_0", app.binding.MarketViewBinding::new);
        add(R.layout.item_match_detail_market, "layout/item_match_detail_market_0", app.binding.MatchDetailMarketBindingImpl::new);
        add(R.layout.item_match_detail_scores, "layout/item_match_detail_scores_0", app.binding.LiveScoreBinding::new);
        add(R.layout.item_match_detail_stakes, "layout/item_match_detail_stakes_0", app.binding.StakesBinding::new);
        add(R.layout.item_match_details_factor, "layout/item_match_details_factor_0", app.binding.MatchDetailsFactorBindingImpl::new);
        add(R.layout.item_match_tournament_name, "layout/item_match_tournament_name_0", app.binding.TournamentNameBindingImpl::new);
        add(R.layout.item_my_bet_order, "layout/item_my_bet_order_0", app.binding.MyBetOrderBindingImpl::new);
        add(R.layout.item_my_profile, "layout/item_my_profile_0", app.binding.BetStatusBinding::new);
        add(R.layout.item_new_bonus, "layout/item_new_bonus_0", app.binding.BonusDetailsBinding::new);
        add(R.layout.item_notification, "layout/item_notification_0", app.binding.NotificationItemBindingImpl::new);
        add(R.layout.item_order_partial_cashout_history, "layout/item_order_partial_cashout_history_0", app.binding.CashoutDetailsBinding::new);
        add(R.layout.item_partial_cashout_history, "layout/item_partial_cashout_history_0", app.binding.PartialCashoutHistoryBindingImpl::new);
        add(R.layout.item_partial_cashout_history_overall, "layout/item_partial_cashout_history_overall_0", app.binding.CashoutHistoryOverallBindingImpl::new);
        add(R.layout.item_participation_warning, "layout/item_participation_warning_0", app.binding.WarningBinding::new);
        add(R.layout.item_registration_country_name, "layout/item_registration_country_name_0", app.binding.ViewMatchTeamNameBinding::new);
        add(R.layout.item_result_match, "layout/item_result_match_0", app.binding.MatchResultStakesBinding::new);
        add(R.layout.item_results_filter_param, "layout/item_results_filter_param_0", app.binding.ClickableTextBinding::new);
        add(R.layout.item_results_tournament_name, "layout/item_results_tournament_name_0", app.binding.ItemResultsTournamentNameBindingImpl::new);
        add(R.layout.item_settings, "layout/item_settings_0", app.binding.SwitchSettingItemBinding::new);
        add(R.layout.item_share_bet, "layout/item_share_bet_0", app.binding.OrderBetItemBinding::new);
        add(R.layout.item_sport, "layout/item_sport_0", app.binding.SportItemBinding::new);
        add(R.layout.item_sport_bonus_events, "layout/item_sport_bonus_events_0", app.binding.SportBonusEventsItemBindingImpl::new);
        add(R.layout.item_sport_bonus_tournament, "layout/item_sport_bonus_tournament_0", app.binding.ItemTournamentBinding::new);
        add(R.layout.item_sport_match, "layout/item_sport_match_0", app.binding.SportMatchBindingImpl::new);
        add(R.layout.item_sport_multibet_match, "layout/item_sport_multibet_match_0", app.binding.MatchBetBinding::new);
        add(R.layout.item_sport_name, "layout/item_sport_name_0", app.binding.SportBinding::new);
        add(R.layout.item_sport_tournament, "layout/item_sport_tournament_0", app.binding.TournamentItemBindingImpl::new);
        add(R.layout.item_streaming_game, "layout/item_streaming_game_0", app.binding.StreamingGameBindingImpl::new);
        add(R.layout.item_sub_settings_list, "layout/item_sub_settings_list_0", app.binding.SettingsOptionBinding::new);
        add(R.layout.item_super_toto_draw, "layout/item_super_toto_draw_0", app.binding.LotteryOrderItemBinding::new);
        add(R.layout.item_top_leagues, "layout/item_top_leagues_0", app.binding.TopTournamentBinding::new);
        add(R.layout.item_tournament_main_current, "layout/item_tournament_main_current_0", app.binding.TournamentBinding::new);
        add(R.layout.item_tournament_main_upcoming, "layout/item_tournament_main_upcoming_0", app.binding.TournamentPrizeBinding::new);
        add(R.layout.item_tournament_result, "layout/item_tournament_result_0", app.binding.CardTitleBinding::new);
        add(R.layout.item_tournamnt_filter, "layout/item_tournamnt_filter_0", app.binding.RadioOptionBinding::new);
        add(R.layout.item_transaction_history, "layout/item_transaction_history_0", app.binding.TransactionItemBinding::new);
        add(R.layout.item_updates_after_app_row, "layout/item_updates_after_app_row_0", app.binding.ReleaseNoteBinding::new);
        add(R.layout.item_upload_document_status, "layout/item_upload_document_status_0", app.binding.UploadDocumentStatusBindingImpl::new);
        add(R.layout.item_withdrawal, "layout/item_withdrawal_0", app.binding.WithdrawalItemBinding::new);
        add(R.layout.item_withdrawal_bet_shop_list, "layout/item_withdrawal_bet_shop_list_0", app.binding.BetShopBinding::new);
        add(R.layout.item_withdrawal_card_number, "layout/item_withdrawal_card_number_0", app.binding.IdramCardBinding::new);
        add(R.layout.item_withdrawal_history, "layout/item_withdrawal_history_0", app.binding.TransactionDetailsBinding::new);
        add(R.layout.item_world_cup_standings_country, "layout/item_world_cup_standings_country_0", app.binding.NumberedItemBinding::new);
        add(R.layout.item_world_cup_standings_results, "layout/item_world_cup_standings_results_0", app.binding.ResultRowsBinding::new);
        add(R.layout.jackpot_number_view, "layout/jackpot_number_view_0", app.binding.JackpotNumbersBinding::new);
        add(R.layout.jackpot_win_dialog, "layout/jackpot_win_dialog_0", app.binding.JackpotWinBinding::new);
        add(R.layout.layout_bet_race_count_down, "layout/layout_bet_race_count_down_0", app.binding.MivoLiaTimeBinding::new);
        add(R.layout.layout_bet_race_prize_view, "layout/layout_bet_race_prize_view_0", app.binding.PrizeLayoutBinding::new);
        add(R.layout.layout_bet_race_time, "layout/layout_bet_race_time_0", app.binding.MatchNameCardBinding::new);
        add(R.layout.layout_bet_slip_animation, "layout/layout_bet_slip_animation_0", app.binding.JalveDorHeaderBinding::new);
        add(R.layout.layout_choose_card, "layout/layout_choose_card_0", app.binding.LabeledTextBinding::new);
        // A view inflated from layout_connectivity_change and passed with this id gets a
        // NoInternetBinding; a layout absent from the table gets null instead.
        add(R.layout.layout_connectivity_change, "layout/layout_connectivity_change_0", app.binding.NoInternetBinding::new);
        add(R.layout.layout_custom_snackbar, "layout/layout_custom_snackbar_0", app.binding.MessageItemBinding::new);
        add(R.layout.layout_esport_live_streaming, "layout/layout_esport_live_streaming_0", app.binding.LiveStreamBinding::new);
        add(R.layout.layout_favorite_animation_new, "layout/layout_favorite_animation_new_0", app.binding.MatchItemBindingImpl::new);
        add(R.layout.layout_home_announce, "layout/layout_home_announce_0", app.binding.HomeNavigatorBinding::new);
        add(R.layout.layout_home_euro_time, "layout/layout_home_euro_time_0", app.binding.ProfileFieldBinding::new);
        add(R.layout.layout_home_jackpot, "layout/layout_home_jackpot_0", app.binding.HomeJackpotBindingImpl::new);
        add(R.layout.layout_home_multi_bet, "layout/layout_home_multi_bet_0", app.binding.MultiBetBinding::new);
        add(R.layout.layout_home_multi_bet_header, "layout/layout_home_multi_bet_header_0", app.binding.MultiBetOfTheDayBinding::new);
        add(R.layout.layout_home_nav_team_names, "layout/layout_home_nav_team_names_0", app.binding.AnnounceBindingImpl::new);
        add(R.layout.layout_home_top_five, "layout/layout_home_top_five_0", app.binding.TopLiveEventsBinding::new);
        add(R.layout.layout_home_top_sport, "layout/layout_home_top_sport_0", app.binding.HomeTopSportBindingImpl::new);
        add(R.layout.layout_home_top_sport_child, "layout/layout_home_top_sport_child_0", app.binding.PreMatchRecyclerBinding::new);
        add(R.layout.layout_home_top_sport_tab, "layout/layout_home_top_sport_tab_0", app.binding.TopSportItemBinding::new);
        add(R.layout.layout_home_world_cup, "layout/layout_home_world_cup_0", app.binding.WorldCupTimerBinding::new);
        add(R.layout.layout_home_world_cup_time, "layout/layout_home_world_cup_time_0", app.binding.DetailTextBinding::new);
        add(R.layout.layout_idram_choose_card, "layout/layout_idram_choose_card_0", app.binding.ButtonVisibilityBinding::new);
        add(R.layout.layout_input, "layout/layout_input_0", app.binding.SearchInputBinding::new);
        add(R.layout.layout_item_bonus_header_row, "layout/layout_item_bonus_header_row_0", app.binding.NameValueBinding::new);
        add(R.layout.layout_item_friend_to_friend_header_row, "layout/layout_item_friend_to_friend_header_row_0", app.binding.LayoutItemFriendToFriendHeaderRowBindingImpl::new);
        add(R.layout.layout_item_header_row, "layout/layout_item_header_row_0", app.binding.BetOrderBinding::new);
        add(R.layout.layout_item_my_bets_header_row, "layout/layout_item_my_bets_header_row_0", app.binding.OrderItemBindingImpl::new);
        add(R.layout.layout_jackpot_view, "layout/layout_jackpot_view_0", app.binding.CurrencyTitleBinding::new);
        add(R.layout.layout_jalvedor_bottom_side, "layout/layout_jalvedor_bottom_side_0", app.binding.JalveDorBinding::new);
        add(R.layout.layout_jalvedor_check_remove_buttons, "layout/layout_jalvedor_check_remove_buttons_0", app.binding.MaterialButtonBindingImpl::new);
        add(R.layout.layout_jalvedor_favorite_bets_buttons, "layout/layout_jalvedor_favorite_bets_buttons_0", app.binding.FavoriteBetsBinding::new);
        add(R.layout.layout_jalvedor_total_odds, "layout/layout_jalvedor_total_odds_0", app.binding.BetsTotalBinding::new);
        add(R.layout.layout_leader_board_list_item, "layout/layout_leader_board_list_item_0", app.binding.LeaderBoardItemBindingImpl::new);
        add(R.layout.layout_live_detail_team_info, "layout/layout_live_detail_team_info_0", app.binding.MatchDetailsBinding::new);
        add(R.layout.layout_live_info_web_view_toolbar, "layout/layout_live_info_web_view_toolbar_0", app.binding.MatchScoreBindingImpl::new);
        add(R.layout.layout_live_info_web_view_toolbar_pip, "layout/layout_live_info_web_view_toolbar_pip_0", app.binding.MatchInfoBindingImpl::new);
        add(R.layout.layout_live_score_text, "layout/layout_live_score_text_0", app.binding.CountTextBinding::new);
        // layout_login and layout_main_authentication are independent entries; registering one
        // does nothing for the other, even when one layout includes the other.
        add(R.layout.layout_login, "layout/layout_login_0", app.binding.LoginBinding::new);
        add(R.layout.layout_main_authentication, "layout/layout_main_authentication_0", app.binding.LoginButtonsBinding::new);
        add(R.layout.layout_maintenance, "layout/layout_maintenance_0", app.binding.MaintenanceBindingImpl::new);
        add(R.layout.layout_match_live_updates, "layout/layout_match_live_updates_0", app.binding.LiveDetailsBindingImpl::new);
        add(R.layout.layout_match_live_updates_new, "layout/layout_match_live_updates_new_0", app.binding.LayoutMatchLiveUpdatesNewBindingImpl::new);
        add(R.layout.layout_menu_items_web_page, "layout/layout_menu_items_web_page_0", app.binding.LayoutMenuItemsWebPageBindingImpl::new);
        add(R.layout.layout_new_bonus_count_down, "layout/layout_new_bonus_count_down_0", app.binding.RaceCountdownBinding::new);
        add(R.layout.layout_new_bonus_time, "layout/layout_new_bonus_time_0", app.binding.ItemTitleBinding::new);
        add(R.layout.layout_payment_favorite_amount, "layout/layout_payment_favorite_amount_0", app.binding.FavoriteAmountsPanelBinding::new);
        add(R.layout.layout_quick_bet_match, "layout/layout_quick_bet_match_0", app.binding.MatchStakeBindingImpl::new);
        add(R.layout.layout_range_calendar_frame, "layout/layout_range_calendar_frame_0", app.binding.DatePickerBinding::new);
        add(R.layout.layout_red_card_details, "layout/layout_red_card_details_0", app.binding.TextCountBindingImpl::new);
        add(R.layout.layout_refer_a_friend, "layout/layout_refer_a_friend_0", app.binding.ReferAFriendBindingImpl::new);
        add(R.layout.layout_responsible_gaming_data, "layout/layout_responsible_gaming_data_0", app.binding.BetSummaryBinding::new);
        add(R.layout.layout_share_bet, "layout/layout_share_bet_0", app.binding.ShareBetBindingImpl::new);
        add(R.layout.layout_tax_info, "layout/layout_tax_info_0", app.binding.PaymentInfoBinding::new);
        add(R.layout.layout_tax_values, "layout/layout_tax_values_0", app.binding.TaxInfoPanelBinding::new);
        add(R.layout.layout_team_name, "layout/layout_team_name_0", app.binding.MatchTeamNameBinding::new);
        add(R.layout.layout_terms_and_condition_checkbox, "layout/layout_terms_and_condition_checkbox_0", app.binding.RegistrationCheckboxBinding::new);
        // layout_transfer builds InsufficientFundsBindingImpl, a different class from the one
        // listed for dialog_bottom_sheet_insufficient_funds, so each layout's roots reach only
        // their own listed class.
        add(R.layout.layout_transfer, "layout/layout_transfer_0", app.binding.InsufficientFundsBindingImpl::new);
        add(R.layout.layout_withdraw_arca, "layout/layout_withdraw_arca_0", app.binding.CardPaymentBinding::new);
        add(R.layout.layout_withdraw_bank_transfer, "layout/layout_withdraw_bank_transfer_0", app.binding.WithdrawBankTransferBindingImpl::new);
        add(R.layout.layout_withdraw_easy_terminal, "layout/layout_withdraw_easy_terminal_0", app.binding.InputFieldsBinding::new);
        add(R.layout.layout_withdraw_easywallet, "layout/layout_withdraw_easywallet_0", app.binding.PaymentFeeBinding::new);
        add(R.layout.layout_withdraw_general, "layout/layout_withdraw_general_0", app.binding.PaymentFormBinding::new);
        add(R.layout.layout_withdraw_hay_post, "layout/layout_withdraw_hay_post_0", app.binding.PaymentAmountBinding::new);
        add(R.layout.layout_withdraw_idram, "layout/layout_withdraw_idram_0", app.binding.PaymentCommissionBinding::new);
        add(R.layout.layout_withdraw_telcell, "layout/layout_withdraw_telcell_0", app.binding.CommissionFeeBinding::new);
        // Names without a fragment_, item_, layout_ or view_ prefix follow the same scheme; the
        // only fixed parts are "layout/" in front and "_0" at the end.
        add(R.layout.left_drawer_header_layout, "layout/left_drawer_header_layout_0", app.binding.UserProfileBinding::new);
        add(R.layout.pop_up_new_updates_after_app, "layout/pop_up_new_updates_after_app_0", app.binding.NewUpdatesBinding::new);
        add(R.layout.tab_history_badge, "layout/tab_history_badge_0", app.binding.TitledCounterBinding::new);
        add(R.layout.text_result, "layout/text_result_0", app.binding.TextValueBindingImpl::new);
        add(R.layout.toggle, "layout/toggle_0", app.binding.VideoControlsBinding::new);
        add(R.layout.toolbar, "layout/toolbar_0", app.binding.SearchToolbarBindingImpl::new);
        add(R.layout.toolbar_bet_race, "layout/toolbar_bet_race_0", app.binding.UserHeaderBindingImpl::new);
        add(R.layout.toolbar_bonus, "layout/toolbar_bonus_0", app.binding.BalanceToolbarBinding::new);
        // R.layout.toolbar builds SearchToolbarBindingImpl, while ToolbarBinding serves
        // toolbar_cheque_redact; only the ids decide which class is used.
        add(R.layout.toolbar_cheque_redact, "layout/toolbar_cheque_redact_0", app.binding.ToolbarBinding::new);
        add(R.layout.toolbar_cheque_redact_events, "layout/toolbar_cheque_redact_events_0", app.binding.ToolbarChequeRedactEventsBindingImpl::new);
        add(R.layout.toolbar_events, "layout/toolbar_events_0", app.binding.MainToolbarBindingImpl::new);
        add(R.layout.toolbar_jalvedor, "layout/toolbar_jalvedor_0", app.binding.ProfileToolbarBindingImpl::new);
        add(R.layout.toolbar_main, "layout/toolbar_main_0", app.binding.ToolbarBalanceBinding::new);
        add(R.layout.toolbar_sport_tournament, "layout/toolbar_sport_tournament_0", app.binding.UserBalanceBinding::new);
        add(R.layout.view_balance, "layout/view_balance_0", app.binding.IconValueItemBinding::new);
        add(R.layout.view_button_favorite_amount, "layout/view_button_favorite_amount_0", app.binding.ButtonTextBinding::new);
        add(R.layout.view_button_favorite_bet, "layout/view_button_favorite_bet_0", app.binding.ButtonValueBindingImpl::new);
        add(R.layout.view_input_text_dark, "layout/view_input_text_dark_0", app.binding.LabelledEditTextBinding::new);
        add(R.layout.view_label_light, "layout/view_label_light_0", app.binding.LabelTextBinding::new);
        add(R.layout.view_label_light_medium, "layout/view_label_light_medium_0", app.binding.ViewLabelLightMediumBindingImpl::new);
        add(R.layout.view_login_text, "layout/view_login_text_0", app.binding.TitleBinding::new);
        add(R.layout.view_market_text, "layout/view_market_text_0", app.binding.SingleTextBinding::new);
        add(R.layout.view_match_odd, "layout/view_match_odd_0", app.binding.StakeViewBindingImpl::new);
        add(R.layout.view_match_team_name, "layout/view_match_team_name_0", app.binding.HighlightTextBindingImpl::new);
        add(R.layout.view_my_bet_details_row, "layout/view_my_bet_details_row_0", app.binding.TitleSubtitleBinding::new);
        add(R.layout.view_my_bet_details_row_cheque_redact_status, "layout/view_my_bet_details_row_cheque_redact_status_0", app.binding.StatusTitleBinding::new);
        add(R.layout.view_my_bonus_details_row, "layout/view_my_bonus_details_row_0", app.binding.TitleBarBindingImpl::new);
        add(R.layout.view_my_deposit_details_row, "layout/view_my_deposit_details_row_0", app.binding.FramedTitleBindingImpl::new);
        add(R.layout.view_my_transaction_details_row, "layout/view_my_transaction_details_row_0", app.binding.TitledTextBindingImpl::new);
        add(R.layout.view_new_bonus_details_row, "layout/view_new_bonus_details_row_0", app.binding.TitledFrameBindingImpl::new);
        add(R.layout.view_online_chat, "layout/view_online_chat_0", app.binding.ChatViewBinding::new);
        add(R.layout.view_spinner_dark, "layout/view_spinner_dark_0", app.binding.SpinnerLabelBinding::new);
        add(R.layout.view_switch_dark, "layout/view_switch_dark_0", app.binding.SwitchLabelBinding::new);
        add(R.layout.view_switch_light, "layout/view_switch_light_0", app.binding.SwitchWithHintBinding::new);
        add(R.layout.view_tax_info, "layout/view_tax_info_0", app.binding.TitledLinearBindingImpl::new);
        add(R.layout.view_team_count, "layout/view_team_count_0", app.binding.DecimalTextBinding::new);
        add(R.layout.view_title_text, "layout/view_title_text_0", app.binding.TitleTextBindingImpl::new);
        // The tag copies the resource name character for character, so
        // getLayoutId("layout/view_tournament_rebuy_pointst_0") returns this id.
        add(R.layout.view_tournament_rebuy_pointst, "layout/view_tournament_rebuy_pointst_0", app.binding.BetItemCheckableBinding::new);
        add(R.layout.view_yellow_text_with_bg, "layout/view_yellow_text_with_bg_0", app.binding.ViewYellowTextWithBgBindingImpl::new);
        // After this last entry class initialization is finished. add is private and called only
        // from this block, so the three maps are never written again.
        add(R.layout.web_page, "layout/web_page_0", app.binding.WebViewScreenBinding::new);
    }

    /**
     * Its one method matches the binding constructors' parameters, so every entry can be a
     * constructor reference; create returns a new binding on every call, and nothing is cached.
     */
    private interface BindingFactory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    /**
     * Writes the id to tag, id to factory and tag to id mappings together, so they agree for every
     * id added once; put replaces any earlier value for the same key.
     */
    private static void add(int layoutId, String tag, BindingFactory impl) {
        LAYOUT_TAGS.put(layoutId, tag);
        IMPLS.put(layoutId, impl);
        TAG_TO_LAYOUT.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an unregistered id, returning null tells the caller this mapper has no binding for
        // the layout; the view is not even looked at. A lookup costs two binary searches on the
        // sparse arrays and one string comparison.
        BindingFactory impl = IMPLS.get(layoutId);
        if (impl == null) {
            return null;
        }
        Object tag = view.getTag();
        // A root with no tag cannot be checked, so it is rejected with a plain RuntimeException
        // and no binding is made.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Never null here, because the same add call that put this id into IMPLS also put it into
        // LAYOUT_TAGS.
        String expected = LAYOUT_TAGS.get(layoutId);
        // Calling equals on the expected String means a tag that is not a String, or that differs
        // in any character, falls through to the exception.
        if (expected.equals(tag)) {
            return impl.create(component, view);
        }
        // substring(7, length - 2) removes the 7-character "layout/" prefix and the 2-character
        // "_0" suffix; "layout/fragment_home_0" gives "fragment_home".
        throw new IllegalArgumentException("The tag for " + expected.substring(7, expected.length() - 2)
                + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Never builds a binding from several root views: every call returns null whatever the id,
        // so a layout needing several roots cannot be bound by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unregistered tag both give 0; for example "layout/fragment_home_1" is
        // not a key, so it gives 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_TO_LAYOUT.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, because this mapper names no BR fields.
        return null;
    }
}
