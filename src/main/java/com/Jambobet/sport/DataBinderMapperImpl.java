package com.Jambobet.sport;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.binding.*;

/**
 * The app's layout -> binding map (generated in a Gradle build). Each layout root carries the tag
 * "layout/<name>_0"; the binding is the Impl class that extends the layout's abstract binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface BindingFactory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();

    private static final SparseArray<BindingFactory> FACTORIES = new SparseArray<>();

    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    static {
        add(R.layout.activity_authentication, "layout/activity_authentication_0", LiveChatBinding::new);
        add(R.layout.activity_main, "layout/activity_main_0", MainActivityBinding::new);
        add(R.layout.activity_pip_live_tv_activtiy, "layout/activity_pip_live_tv_activtiy_0", LivePlayerBinding::new);
        add(R.layout.bet_generator_fragment, "layout/bet_generator_fragment_0", BetGeneratorBinding::new);
        add(R.layout.bet_race_tournament_details_item, "layout/bet_race_tournament_details_item_0", TextHeaderBinding::new);
        add(R.layout.clickable, "layout/clickable_0", ClickableItemBinding::new);
        add(R.layout.comm_handred_activity, "layout/comm_handred_activity_0", WebViewBindingImpl::new);
        add(R.layout.dialog_bet_type_chooser, "layout/dialog_bet_type_chooser_0", BetTypeBalancesBinding::new);
        add(R.layout.dialog_bottom_sheet_insufficient_funds, "layout/dialog_bottom_sheet_insufficient_funds_0", InsufficientFundsBinding4::new);
        add(R.layout.dialog_download_application, "layout/dialog_download_application_0", ProgressDialogBinding::new);
        add(R.layout.dialog_fragment_qr_code, "layout/dialog_fragment_qr_code_0", QrCodeDialogBinding2::new);
        add(R.layout.favorite_bets_history, "layout/favorite_bets_history_0", MyTransactionDetailsBinding::new);
        add(R.layout.fragment_about_app, "layout/fragment_about_app_0", SettingsBinding4::new);
        add(R.layout.fragment_animation, "layout/fragment_animation_0", SkipAnimationBinding::new);
        add(R.layout.fragment_arca_online_deposit, "layout/fragment_arca_online_deposit_0", DepositDetailsBinding::new);
        add(R.layout.fragment_authentication, "layout/fragment_authentication_0", AuthLayoutBinding::new);
        add(R.layout.fragment_authentication_with_phone, "layout/fragment_authentication_with_phone_0", RegistrationBinding::new);
        add(R.layout.fragment_bet_race, "layout/fragment_bet_race_0", MivoLiaBinding::new);
        add(R.layout.fragment_bet_race_leaderboard_daily, "layout/fragment_bet_race_leaderboard_daily_0", LeaderBoardDailyFilterBinding::new);
        add(R.layout.fragment_bet_race_tournament_details, "layout/fragment_bet_race_tournament_details_0", MivoLiaBinding2::new);
        add(R.layout.fragment_bet_race_tournament_details_leaderboard, "layout/fragment_bet_race_tournament_details_leaderboard_0", TournamentTabsBinding::new);
        add(R.layout.fragment_bet_race_tournament_details_main, "layout/fragment_bet_race_tournament_details_main_0", MivoLiaTournamentDetailsBinding::new);
        add(R.layout.fragment_bet_shop_list, "layout/fragment_bet_shop_list_0", BetShopBinding2::new);
        add(R.layout.fragment_bonus_layout, "layout/fragment_bonus_layout_0", BonusBinding::new);
        add(R.layout.fragment_bottom_sheet_item, "layout/fragment_bottom_sheet_item_0", AmountInputBinding::new);
        add(R.layout.fragment_calendar, "layout/fragment_calendar_0", CalendarBinding2::new);
        add(R.layout.fragment_calendar_item, "layout/fragment_calendar_item_0", SportCalendarBinding::new);
        add(R.layout.fragment_call_back, "layout/fragment_call_back_0", PhoneInputBinding::new);
        add(R.layout.fragment_cashout_history, "layout/fragment_cashout_history_0", PartialCashoutBinding::new);
        add(R.layout.fragment_change_password, "layout/fragment_change_password_0", ChangePasswordBinding3::new);
        add(R.layout.fragment_cheque_redact_events, "layout/fragment_cheque_redact_events_0", ChequeRedactBinding::new);
        add(R.layout.fragment_cheque_redact_history, "layout/fragment_cheque_redact_history_0", RecyclerBinding3::new);
        add(R.layout.fragment_cheque_redact_history_wrapper, "layout/fragment_cheque_redact_history_wrapper_0", ChequeRedactHistoryBinding2::new);
        add(R.layout.fragment_choose_card, "layout/fragment_choose_card_0", ChooseCardBinding3::new);
        add(R.layout.fragment_choose_deposit_item, "layout/fragment_choose_deposit_item_0", ChooseItemBindingImpl::new);
        add(R.layout.fragment_choose_username, "layout/fragment_choose_username_0", RecoverUsernameBindingImpl::new);
        add(R.layout.fragment_city_list, "layout/fragment_city_list_0", CitiesBinding::new);
        add(R.layout.fragment_country_list, "layout/fragment_country_list_0", CountryListBinding2::new);
        add(R.layout.fragment_create_new_password, "layout/fragment_create_new_password_0", ChangePasswordBinding::new);
        add(R.layout.fragment_daily_leader_board, "layout/fragment_daily_leader_board_0", LeaderBoardBinding::new);
        add(R.layout.fragment_deposit, "layout/fragment_deposit_0", DepositBinding::new);
        add(R.layout.fragment_deposit_history, "layout/fragment_deposit_history_0", DepositHistoryBinding::new);
        add(R.layout.fragment_deposit_methods, "layout/fragment_deposit_methods_0", DepositTabsBinding::new);
        add(R.layout.fragment_deposit_partner_payment, "layout/fragment_deposit_partner_payment_0", DepositBinding2::new);
        add(R.layout.fragment_deposit_web_view, "layout/fragment_deposit_web_view_0", DepositWebViewBinding2::new);
        add(R.layout.fragment_deposits_filter, "layout/fragment_deposits_filter_0", DepositFilterBinding2::new);
        add(R.layout.fragment_dialog_another_device_logged_in, "layout/fragment_dialog_another_device_logged_in_0", DialogBindingImpl::new);
        add(R.layout.fragment_dialog_bottom_sheet_upload, "layout/fragment_dialog_bottom_sheet_upload_0", PhotoUploadBinding::new);
        add(R.layout.fragment_dialog_confirm_cashout, "layout/fragment_dialog_confirm_cashout_0", CashoutBinding::new);
        add(R.layout.fragment_dialog_confirm_friend_transfer, "layout/fragment_dialog_confirm_friend_transfer_0", TransferCodeBinding::new);
        add(R.layout.fragment_dialog_double_dooble, "layout/fragment_dialog_double_dooble_0", DialogOkBinding::new);
        add(R.layout.fragment_dialog_quick_bet, "layout/fragment_dialog_quick_bet_0", MelveDorBindingImpl::new);
        add(R.layout.fragment_dialog_repeat_last_bet_from_my_bets, "layout/fragment_dialog_repeat_last_bet_from_my_bets_0", DialogButtonsBinding::new);
        add(R.layout.fragment_dialog_responsible_games, "layout/fragment_dialog_responsible_games_0", ResponsibleGamingBinding::new);
        add(R.layout.fragment_dialog_signin_options, "layout/fragment_dialog_signin_options_0", ChoiceButtonsBinding::new);
        add(R.layout.fragment_dialog_streaming_games, "layout/fragment_dialog_streaming_games_0", StreamingListBinding::new);
        add(R.layout.fragment_dialog_super_toto_numbers, "layout/fragment_dialog_super_toto_numbers_0", PrineVexBinding::new);
        add(R.layout.fragment_dialog_unseen_lottery, "layout/fragment_dialog_unseen_lottery_0", WinningDialogBinding::new);
        add(R.layout.fragment_dialog_verification_change_bet_shop, "layout/fragment_dialog_verification_change_bet_shop_0", FriendTransferBindingImpl::new);
        add(R.layout.fragment_document_attachment, "layout/fragment_document_attachment_0", DocumentUploadBindingImpl::new);
        add(R.layout.fragment_esport, "layout/fragment_esport_0", EsportsEventsBinding::new);
        add(R.layout.fragment_esport_live, "layout/fragment_esport_live_0", EsportLiveGamesBinding::new);
        add(R.layout.fragment_esport_soon, "layout/fragment_esport_soon_0", FilterListBinding::new);
        add(R.layout.fragment_events, "layout/fragment_events_0", EventsTabsBinding::new);
        add(R.layout.fragment_favorites, "layout/fragment_favorites_0", FavoritesMatchesBindingImpl::new);
        add(R.layout.fragment_friend_transfer_complete, "layout/fragment_friend_transfer_complete_0", FriendTransferCompleteBinding::new);
        add(R.layout.fragment_frient_to_friend_history, "layout/fragment_frient_to_friend_history_0", SolroToBinding2::new);
        add(R.layout.fragment_general_withdraw, "layout/fragment_general_withdraw_0", WithdrawBinding::new);
        add(R.layout.fragment_home, "layout/fragment_home_0", HomeBinding2::new);
        add(R.layout.fragment_identification, "layout/fragment_identification_0", UserVerificationBinding::new);
        add(R.layout.fragment_information, "layout/fragment_information_0", InfoMenuBinding::new);
        add(R.layout.fragment_jackpot_details, "layout/fragment_jackpot_details_0", JackpotBindingImpl2::new);
        add(R.layout.fragment_jalvedor, "layout/fragment_jalvedor_0", BetTypesBindingImpl::new);
        add(R.layout.fragment_jalvedor_child, "layout/fragment_jalvedor_child_0", JalveDorBindingImpl::new);
        add(R.layout.fragment_layout_verification_complete, "layout/fragment_layout_verification_complete_0", SmsVerificationBindingImpl::new);
        add(R.layout.fragment_live_matches, "layout/fragment_live_matches_0", LiveMatchBinding2::new);
        add(R.layout.fragment_match_details, "layout/fragment_match_details_0", MatchDetailsBinding2::new);
        add(R.layout.fragment_match_details_live, "layout/fragment_match_details_live_0", LiveInfoBinding::new);
        add(R.layout.fragment_match_details_live_pip, "layout/fragment_match_details_live_pip_0", LiveInfoWebViewBindingImpl::new);
        add(R.layout.fragment_match_details_main, "layout/fragment_match_details_main_0", LiveMatchBinding3::new);
        add(R.layout.fragment_match_details_period_child, "layout/fragment_match_details_period_child_0", MatchDetailsPeriodBindingImpl::new);
        add(R.layout.fragment_match_details_tv, "layout/fragment_match_details_tv_0", LiveMatchBinding4::new);
        add(R.layout.fragment_monthly_leader_board, "layout/fragment_monthly_leader_board_0", LeaderBoardFilterBinding::new);
        add(R.layout.fragment_my_bets, "layout/fragment_my_bets_0", EvtaVioBinding2::new);
        add(R.layout.fragment_my_bets_child, "layout/fragment_my_bets_child_0", BetHistoryBinding::new);
        add(R.layout.fragment_my_bets_detail, "layout/fragment_my_bets_detail_0", ChequeRedactBindingImpl2::new);
        add(R.layout.fragment_my_bets_filter, "layout/fragment_my_bets_filter_0", BetsFilterBinding::new);
        add(R.layout.fragment_my_profile_new, "layout/fragment_my_profile_new_0", ClientStatusBinding::new);
        add(R.layout.fragment_new_bonus, "layout/fragment_new_bonus_0", BonusBinding2::new);
        add(R.layout.fragment_new_bonus_details, "layout/fragment_new_bonus_details_0", BonusDetailsBinding2::new);
        add(R.layout.fragment_new_bonus_events, "layout/fragment_new_bonus_events_0", BonusDetailBinding::new);
        add(R.layout.fragment_new_bonus_main, "layout/fragment_new_bonus_main_0", EvtaVioBindingImpl::new);
        add(R.layout.fragment_new_bonus_tournament_list, "layout/fragment_new_bonus_tournament_list_0", BonusDetailBinding2::new);
        add(R.layout.fragment_notification, "layout/fragment_notification_0", NotificationBindingImpl::new);
        add(R.layout.fragment_notification_details, "layout/fragment_notification_details_0", MivoLiaBinding3::new);
        add(R.layout.fragment_notification_history_filter, "layout/fragment_notification_history_filter_0", NotificationFilterBinding::new);
        add(R.layout.fragment_online_deposit_choose_card, "layout/fragment_online_deposit_choose_card_0", ChooseCardBinding::new);
        add(R.layout.fragment_online_deposit_payment, "layout/fragment_online_deposit_payment_0", DepositPaymentFragmentBinding::new);
        add(R.layout.fragment_online_withdrawal_payment, "layout/fragment_online_withdrawal_payment_0", WithdrawalBinding3::new);
        add(R.layout.fragment_partner_withdrawal_payment, "layout/fragment_partner_withdrawal_payment_0", WithdrawalBinding4::new);
        add(R.layout.fragment_password_change_complete, "layout/fragment_password_change_complete_0", FriendTransferSuccessBinding::new);
        add(R.layout.fragment_password_recovery_mobile, "layout/fragment_password_recovery_mobile_0", RecoverPasswordBinding::new);
        add(R.layout.fragment_password_reset_confirm_password, "layout/fragment_password_reset_confirm_password_0", RecoverPasswordBinding2::new);
        add(R.layout.fragment_profile, "layout/fragment_profile_0", ProfileBinding::new);
        add(R.layout.fragment_quick_sign_in, "layout/fragment_quick_sign_in_0", LoginBindingImpl::new);
        add(R.layout.fragment_recover_username, "layout/fragment_recover_username_0", RecoverPasswordBinding3::new);
        add(R.layout.fragment_recover_username_success, "layout/fragment_recover_username_success_0", RecoverUsernameSuccessBindingImpl::new);
        add(R.layout.fragment_registration, "layout/fragment_registration_0", RegistrationBinding2::new);
        add(R.layout.fragment_registration_complete, "layout/fragment_registration_complete_0", CongratulationsBinding::new);
        add(R.layout.fragment_registration_create_password, "layout/fragment_registration_create_password_0", RegistrationBinding3::new);
        add(R.layout.fragment_registration_email_dob, "layout/fragment_registration_email_dob_0", RegistrationFragmentBinding2::new);
        add(R.layout.fragment_responsible_games, "layout/fragment_responsible_games_0", ResponsibleGamesHostBinding::new);
        add(R.layout.fragment_results, "layout/fragment_results_0", SportResultsBinding::new);
        add(R.layout.fragment_results_filter, "layout/fragment_results_filter_0", SportFilterFragmentBinding::new);
        add(R.layout.fragment_results_filter_param_list, "layout/fragment_results_filter_param_list_0", ToolbarRecyclerBinding::new);
        add(R.layout.fragment_search, "layout/fragment_search_0", SearchBinding::new);
        add(R.layout.fragment_search_results, "layout/fragment_search_results_0", SearchResultsBindingImpl::new);
        add(R.layout.fragment_settings, "layout/fragment_settings_0", SettingsBindingImpl::new);
        add(R.layout.fragment_settings_active_session, "layout/fragment_settings_active_session_0", ActiveSessionsBinding::new);
        add(R.layout.fragment_settings_favorite_bets, "layout/fragment_settings_favorite_bets_0", SettingsBinding3::new);
        add(R.layout.fragment_settings_list, "layout/fragment_settings_list_0", RecyclerViewDataBinding::new);
        add(R.layout.fragment_settings_quick_bet, "layout/fragment_settings_quick_bet_0", MelveDorBinding::new);
        add(R.layout.fragment_sport_and_roll, "layout/fragment_sport_and_roll_0", WebViewFragmentBinding::new);
        add(R.layout.fragment_sport_championships, "layout/fragment_sport_championships_0", SportsListBinding::new);
        add(R.layout.fragment_sport_matches, "layout/fragment_sport_matches_0", SportMatchesBinding3::new);
        add(R.layout.fragment_sport_tournament, "layout/fragment_sport_tournament_0", SportTournamentBinding::new);
        add(R.layout.fragment_sport_tournament_leaderboard, "layout/fragment_sport_tournament_leaderboard_0", SportTournamentFragmentBinding::new);
        add(R.layout.fragment_sport_tournament_main, "layout/fragment_sport_tournament_main_0", LoadingPeriodBinding::new);
        add(R.layout.fragment_sport_tournament_rebuy, "layout/fragment_sport_tournament_rebuy_0", TournamentRebuyBinding::new);
        add(R.layout.fragment_sport_tournament_result, "layout/fragment_sport_tournament_result_0", TournamentResultBinding2::new);
        add(R.layout.fragment_sport_tournament_result_details, "layout/fragment_sport_tournament_result_details_0", SportTournamentBinding2::new);
        add(R.layout.fragment_sports, "layout/fragment_sports_0", SportsBindingImpl::new);
        add(R.layout.fragment_super_tip_matches, "layout/fragment_super_tip_matches_0", ListBinding::new);
        add(R.layout.fragment_tournament_animation, "layout/fragment_tournament_animation_0", OnboardingBinding::new);
        add(R.layout.fragment_tournament_filter_list, "layout/fragment_tournament_filter_list_0", DataListBinding::new);
        add(R.layout.fragment_transaction_history, "layout/fragment_transaction_history_0", TransactionHistoryBinding::new);
        add(R.layout.fragment_transactions_filter, "layout/fragment_transactions_filter_0", TransactionFilterFragmentBinding::new);
        add(R.layout.fragment_transfer_agreement, "layout/fragment_transfer_agreement_0", HtmlToolbarBinding::new);
        add(R.layout.fragment_transfer_casino_transaction_history, "layout/fragment_transfer_casino_transaction_history_0", TransactionHistoryBinding2::new);
        add(R.layout.fragment_transfer_to_casino, "layout/fragment_transfer_to_casino_0", TransferToCasinoBinding2::new);
        add(R.layout.fragment_transfer_to_casino_filter, "layout/fragment_transfer_to_casino_filter_0", DepositFilterBinding::new);
        add(R.layout.fragment_transfer_to_friend, "layout/fragment_transfer_to_friend_0", TransferFriendBinding::new);
        add(R.layout.fragment_transfer_to_friend_from, "layout/fragment_transfer_to_friend_from_0", TransferFriendBinding2::new);
        add(R.layout.fragment_upload_documents, "layout/fragment_upload_documents_0", UploadDocumentsBinding2::new);
        add(R.layout.fragment_verification, "layout/fragment_verification_0", VerificationBinding2::new);
        add(R.layout.fragment_verify, "layout/fragment_verify_0", VerificationBinding3::new);
        add(R.layout.fragment_withdrawal, "layout/fragment_withdrawal_0", WithdrawalBinding::new);
        add(R.layout.fragment_withdrawal_filter, "layout/fragment_withdrawal_filter_0", WithdrawalFilterFragmentBinding2::new);
        add(R.layout.fragment_withdrawal_history, "layout/fragment_withdrawal_history_0", WithdrawalHistoryBinding::new);
        add(R.layout.image_item_logo, "layout/image_item_logo_0", ImageBinding::new);
        add(R.layout.item_about_app_row, "layout/item_about_app_row_0", ReleaseNoteBinding2::new);
        add(R.layout.item_active_session, "layout/item_active_session_0", ActiveSessionItemBinding2::new);
        add(R.layout.item_animation_match, "layout/item_animation_match_0", MatchOddsBinding::new);
        add(R.layout.item_bet_race_championships, "layout/item_bet_race_championships_0", ImageTitleCardBinding::new);
        add(R.layout.item_bet_race_leaderboard_winner, "layout/item_bet_race_leaderboard_winner_0", RaceWinnersBinding::new);
        add(R.layout.item_bet_race_leagues, "layout/item_bet_race_leagues_0", ChampionshipListBinding::new);
        add(R.layout.item_bet_race_one_winner, "layout/item_bet_race_one_winner_0", PrizeItemBinding::new);
        add(R.layout.item_bet_race_sports, "layout/item_bet_race_sports_0", LeagueCardBinding::new);
        add(R.layout.item_bet_race_tournament_footer, "layout/item_bet_race_tournament_footer_0", MivoLiaCountDownBinding2::new);
        add(R.layout.item_bet_race_tournament_header, "layout/item_bet_race_tournament_header_0", CardBindingImpl::new);
        add(R.layout.item_bet_race_winners, "layout/item_bet_race_winners_0", PrizeRankBinding::new);
        add(R.layout.item_bet_race_winnings, "layout/item_bet_race_winnings_0", WinningItemBinding::new);
        add(R.layout.item_bet_slip_match_anim, "layout/item_bet_slip_match_anim_0", MatchStakeBinding3::new);
        add(R.layout.item_bet_type, "layout/item_bet_type_0", StatusCardBinding::new);
        add(R.layout.item_bonus, "layout/item_bonus_0", BonusDetailsBinding3::new);
        add(R.layout.item_bonus_history, "layout/item_bonus_history_0", BonusDetailsBinding4::new);
        add(R.layout.item_bonus_sport, "layout/item_bonus_sport_0", BonusSportsBinding::new);
        add(R.layout.item_calendar, "layout/item_calendar_0", LiveMatchCardBinding::new);
        add(R.layout.item_championship_sports, "layout/item_championship_sports_0", SportItemBinding3::new);
        add(R.layout.item_cheque_redact_add, "layout/item_cheque_redact_add_0", ClickableLayoutBinding::new);
        add(R.layout.item_cheque_redact_match, "layout/item_cheque_redact_match_0", ChequeRedactBindingImpl::new);
        add(R.layout.item_cheque_reduct_replace, "layout/item_cheque_reduct_replace_0", CoefficientBinding::new);
        add(R.layout.item_choose_deposit_item, "layout/item_choose_deposit_item_0", PaymentItemBinding::new);
        add(R.layout.item_city_list, "layout/item_city_list_0", CityItemBinding2::new);
        add(R.layout.item_deposit, "layout/item_deposit_0", DepositMethodBinding::new);
        add(R.layout.item_deposit_arca_card_number, "layout/item_deposit_arca_card_number_0", IdramCardItemBinding::new);
        add(R.layout.item_deposit_history, "layout/item_deposit_history_0", DepositTransactionBinding::new);
        add(R.layout.item_detail_order_child, "layout/item_detail_order_child_0", OrderBetDetailsBinding::new);
        add(R.layout.item_detail_order_group, "layout/item_detail_order_group_0", OrderBetGroupBinding::new);
        add(R.layout.item_detail_order_total, "layout/item_detail_order_total_0", BetDetailsBinding::new);
        add(R.layout.item_document_status_header_row, "layout/item_document_status_header_row_0", UploadStatusBinding2::new);
        add(R.layout.item_favorite_match, "layout/item_favorite_match_0", ItemMatchBinding::new);
        add(R.layout.item_favorites_sport, "layout/item_favorites_sport_0", SportHeaderBinding::new);
        add(R.layout.item_friend_to_friend_history, "layout/item_friend_to_friend_history_0", FriendToSolroToBinding2::new);
        add(R.layout.item_home_top_match_navigator, "layout/item_home_top_match_navigator_0", MatchDetailsBinding3::new);
        add(R.layout.item_jackpot, "layout/item_jackpot_0", JackpotBinding::new);
        add(R.layout.item_jackpot_details, "layout/item_jackpot_details_0", JackpotDetailsBinding2::new);
        add(R.layout.item_jackpot_details_win, "layout/item_jackpot_details_win_0", JackpotCardBinding::new);
        add(R.layout.item_jalvedor_match, "layout/item_jalvedor_match_0", MatchBetItemBinding::new);
        add(R.layout.item_jalvedor_match_singl, "layout/item_jalvedor_match_singl_0", StakeDetailsBinding::new);
        add(R.layout.item_live_championship, "layout/item_live_championship_0", ChampionshipItemBinding::new);
        add(R.layout.item_live_match, "layout/item_live_match_0", ViewMatchCardBindingImpl::new);
        add(R.layout.item_market, "layout/item_market_0", MarketViewBinding::new);
        add(R.layout.item_match_detail_market, "layout/item_match_detail_market_0", MatchMarketBinding3::new);
        add(R.layout.item_match_detail_scores, "layout/item_match_detail_scores_0", LiveScoreBinding::new);
        add(R.layout.item_match_detail_stakes, "layout/item_match_detail_stakes_0", StakesBinding::new);
        add(R.layout.item_match_details_factor, "layout/item_match_details_factor_0", StakeBindingImpl::new);
        add(R.layout.item_match_tournament_name, "layout/item_match_tournament_name_0", TournamentNameBinding2::new);
        add(R.layout.item_my_bet_order, "layout/item_my_bet_order_0", MyBetDetailsBinding2::new);
        add(R.layout.item_my_profile, "layout/item_my_profile_0", BetStatusBinding::new);
        add(R.layout.item_new_bonus, "layout/item_new_bonus_0", BonusDetailsBinding::new);
        add(R.layout.item_notification, "layout/item_notification_0", NotificationItemBinding2::new);
        add(R.layout.item_order_partial_cashout_history, "layout/item_order_partial_cashout_history_0", CashoutDetailsBinding::new);
        add(R.layout.item_partial_cashout_history, "layout/item_partial_cashout_history_0", CashoutHistoryBinding2::new);
        add(R.layout.item_partial_cashout_history_overall, "layout/item_partial_cashout_history_overall_0", CashoutHistoryBinding3::new);
        add(R.layout.item_participation_warning, "layout/item_participation_warning_0", WarningBinding::new);
        add(R.layout.item_registration_country_name, "layout/item_registration_country_name_0", ViewMatchTeamNameBinding::new);
        add(R.layout.item_result_match, "layout/item_result_match_0", MatchResultStakesBinding::new);
        add(R.layout.item_results_filter_param, "layout/item_results_filter_param_0", ClickableTextBinding::new);
        add(R.layout.item_results_tournament_name, "layout/item_results_tournament_name_0", TournamentNameBinding3::new);
        add(R.layout.item_settings, "layout/item_settings_0", SwitchSettingItemBinding::new);
        add(R.layout.item_share_bet, "layout/item_share_bet_0", OrderBetItemBinding::new);
        add(R.layout.item_sport, "layout/item_sport_0", SportItemBinding::new);
        add(R.layout.item_sport_bonus_events, "layout/item_sport_bonus_events_0", LiveEventBinding2::new);
        add(R.layout.item_sport_bonus_tournament, "layout/item_sport_bonus_tournament_0", ItemTournamentBinding::new);
        add(R.layout.item_sport_match, "layout/item_sport_match_0", MatchItemBinding2::new);
        add(R.layout.item_sport_multibet_match, "layout/item_sport_multibet_match_0", MatchBetBinding::new);
        add(R.layout.item_sport_name, "layout/item_sport_name_0", SportBinding::new);
        add(R.layout.item_sport_tournament, "layout/item_sport_tournament_0", TournamentItemBinding2::new);
        add(R.layout.item_streaming_game, "layout/item_streaming_game_0", MatchScoreBinding4::new);
        add(R.layout.item_sub_settings_list, "layout/item_sub_settings_list_0", SettingsOptionBinding::new);
        add(R.layout.item_super_toto_draw, "layout/item_super_toto_draw_0", LotteryOrderItemBinding::new);
        add(R.layout.item_top_leagues, "layout/item_top_leagues_0", TopTournamentBinding::new);
        add(R.layout.item_tournament_main_current, "layout/item_tournament_main_current_0", TournamentBinding::new);
        add(R.layout.item_tournament_main_upcoming, "layout/item_tournament_main_upcoming_0", TournamentPrizeBinding::new);
        add(R.layout.item_tournament_result, "layout/item_tournament_result_0", CardTitleBinding::new);
        add(R.layout.item_tournamnt_filter, "layout/item_tournamnt_filter_0", RadioOptionBinding::new);
        add(R.layout.item_transaction_history, "layout/item_transaction_history_0", TransactionItemBinding::new);
        add(R.layout.item_updates_after_app_row, "layout/item_updates_after_app_row_0", ReleaseNoteBinding::new);
        add(R.layout.item_upload_document_status, "layout/item_upload_document_status_0", UploadStatusBinding3::new);
        add(R.layout.item_withdrawal, "layout/item_withdrawal_0", WithdrawalItemBinding::new);
        add(R.layout.item_withdrawal_bet_shop_list, "layout/item_withdrawal_bet_shop_list_0", BetShopBinding::new);
        add(R.layout.item_withdrawal_card_number, "layout/item_withdrawal_card_number_0", IdramCardBinding::new);
        add(R.layout.item_withdrawal_history, "layout/item_withdrawal_history_0", TransactionDetailsBinding::new);
        add(R.layout.item_world_cup_standings_country, "layout/item_world_cup_standings_country_0", NumberedItemBinding::new);
        add(R.layout.item_world_cup_standings_results, "layout/item_world_cup_standings_results_0", ResultRowsBinding::new);
        add(R.layout.jackpot_number_view, "layout/jackpot_number_view_0", JackpotNumbersBinding::new);
        add(R.layout.jackpot_win_dialog, "layout/jackpot_win_dialog_0", JackpotWinBinding::new);
        add(R.layout.layout_bet_race_count_down, "layout/layout_bet_race_count_down_0", MivoLiaTimeBinding::new);
        add(R.layout.layout_bet_race_prize_view, "layout/layout_bet_race_prize_view_0", PrizeLayoutBinding::new);
        add(R.layout.layout_bet_race_time, "layout/layout_bet_race_time_0", MatchNameCardBinding::new);
        add(R.layout.layout_bet_slip_animation, "layout/layout_bet_slip_animation_0", JalveDorHeaderBinding::new);
        add(R.layout.layout_choose_card, "layout/layout_choose_card_0", LabeledTextBinding::new);
        add(R.layout.layout_connectivity_change, "layout/layout_connectivity_change_0", NoInternetBinding::new);
        add(R.layout.layout_custom_snackbar, "layout/layout_custom_snackbar_0", MessageItemBinding::new);
        add(R.layout.layout_esport_live_streaming, "layout/layout_esport_live_streaming_0", LiveStreamBinding::new);
        add(R.layout.layout_favorite_animation_new, "layout/layout_favorite_animation_new_0", MatchMarketBinding2::new);
        add(R.layout.layout_home_announce, "layout/layout_home_announce_0", HomeNavigatorBinding::new);
        add(R.layout.layout_home_euro_time, "layout/layout_home_euro_time_0", ProfileFieldBinding::new);
        add(R.layout.layout_home_jackpot, "layout/layout_home_jackpot_0", JackpotBindingImpl::new);
        add(R.layout.layout_home_multi_bet, "layout/layout_home_multi_bet_0", MultiBetBinding::new);
        add(R.layout.layout_home_multi_bet_header, "layout/layout_home_multi_bet_header_0", MultiBetOfTheDayBinding::new);
        add(R.layout.layout_home_nav_team_names, "layout/layout_home_nav_team_names_0", MatchItemBinding3::new);
        add(R.layout.layout_home_top_five, "layout/layout_home_top_five_0", TopLiveEventsBinding::new);
        add(R.layout.layout_home_top_sport, "layout/layout_home_top_sport_0", SportsTabsBinding3::new);
        add(R.layout.layout_home_top_sport_child, "layout/layout_home_top_sport_child_0", PreMatchRecyclerBinding::new);
        add(R.layout.layout_home_top_sport_tab, "layout/layout_home_top_sport_tab_0", TopSportItemBinding::new);
        add(R.layout.layout_home_world_cup, "layout/layout_home_world_cup_0", WorldCupTimerBinding::new);
        add(R.layout.layout_home_world_cup_time, "layout/layout_home_world_cup_time_0", DetailTextBinding::new);
        add(R.layout.layout_idram_choose_card, "layout/layout_idram_choose_card_0", ButtonVisibilityBinding::new);
        add(R.layout.layout_input, "layout/layout_input_0", SearchInputBinding::new);
        add(R.layout.layout_item_bonus_header_row, "layout/layout_item_bonus_header_row_0", NameValueBinding::new);
        add(R.layout.layout_item_friend_to_friend_header_row, "layout/layout_item_friend_to_friend_header_row_0", SolroToBindingImpl::new);
        add(R.layout.layout_item_header_row, "layout/layout_item_header_row_0", BetOrderBinding::new);
        add(R.layout.layout_item_my_bets_header_row, "layout/layout_item_my_bets_header_row_0", OrderItemBinding2::new);
        add(R.layout.layout_jackpot_view, "layout/layout_jackpot_view_0", CurrencyTitleBinding::new);
        add(R.layout.layout_jalvedor_bottom_side, "layout/layout_jalvedor_bottom_side_0", JalveDorBinding::new);
        add(R.layout.layout_jalvedor_check_remove_buttons, "layout/layout_jalvedor_check_remove_buttons_0", SingleButtonBinding2::new);
        add(R.layout.layout_jalvedor_favorite_bets_buttons, "layout/layout_jalvedor_favorite_bets_buttons_0", FavoriteBetsBinding::new);
        add(R.layout.layout_jalvedor_total_odds, "layout/layout_jalvedor_total_odds_0", BetsTotalBinding::new);
        add(R.layout.layout_leader_board_list_item, "layout/layout_leader_board_list_item_0", TournamentPrizeBinding2::new);
        add(R.layout.layout_live_detail_team_info, "layout/layout_live_detail_team_info_0", MatchDetailsBinding::new);
        add(R.layout.layout_live_info_web_view_toolbar, "layout/layout_live_info_web_view_toolbar_0", MatchScoreBinding2::new);
        add(R.layout.layout_live_info_web_view_toolbar_pip, "layout/layout_live_info_web_view_toolbar_pip_0", MatchScoreBinding3::new);
        add(R.layout.layout_live_score_text, "layout/layout_live_score_text_0", CountTextBinding::new);
        add(R.layout.layout_login, "layout/layout_login_0", LoginBinding::new);
        add(R.layout.layout_main_authentication, "layout/layout_main_authentication_0", LoginButtonsBinding::new);
        add(R.layout.layout_maintenance, "layout/layout_maintenance_0", WebViewContainerBindingImpl::new);
        add(R.layout.layout_match_live_updates, "layout/layout_match_live_updates_0", LiveDetailsBinding2::new);
        add(R.layout.layout_match_live_updates_new, "layout/layout_match_live_updates_new_0", LiveDetailsBinding4::new);
        add(R.layout.layout_menu_items_web_page, "layout/layout_menu_items_web_page_0", WebViewBinding2::new);
        add(R.layout.layout_new_bonus_count_down, "layout/layout_new_bonus_count_down_0", RaceCountdownBinding::new);
        add(R.layout.layout_new_bonus_time, "layout/layout_new_bonus_time_0", ItemTitleBinding::new);
        add(R.layout.layout_payment_favorite_amount, "layout/layout_payment_favorite_amount_0", FavoriteAmountsPanelBinding::new);
        add(R.layout.layout_quick_bet_match, "layout/layout_quick_bet_match_0", MatchStakeBinding2::new);
        add(R.layout.layout_range_calendar_frame, "layout/layout_range_calendar_frame_0", DatePickerBinding::new);
        add(R.layout.layout_red_card_details, "layout/layout_red_card_details_0", MultiplierBindingImpl::new);
        add(R.layout.layout_refer_a_friend, "layout/layout_refer_a_friend_0", WebPageBinding2::new);
        add(R.layout.layout_responsible_gaming_data, "layout/layout_responsible_gaming_data_0", BetSummaryBinding::new);
        add(R.layout.layout_share_bet, "layout/layout_share_bet_0", JalveDorBinding2::new);
        add(R.layout.layout_tax_info, "layout/layout_tax_info_0", PaymentInfoBinding::new);
        add(R.layout.layout_tax_values, "layout/layout_tax_values_0", TaxInfoPanelBinding::new);
        add(R.layout.layout_team_name, "layout/layout_team_name_0", MatchTeamNameBinding::new);
        add(R.layout.layout_terms_and_condition_checkbox, "layout/layout_terms_and_condition_checkbox_0", RegistrationCheckboxBinding::new);
        add(R.layout.layout_transfer, "layout/layout_transfer_0", InsufficientFundsBinding3::new);
        add(R.layout.layout_withdraw_arca, "layout/layout_withdraw_arca_0", CardPaymentBinding::new);
        add(R.layout.layout_withdraw_bank_transfer, "layout/layout_withdraw_bank_transfer_0", PaymentAmountBinding2::new);
        add(R.layout.layout_withdraw_easy_terminal, "layout/layout_withdraw_easy_terminal_0", InputFieldsBinding::new);
        add(R.layout.layout_withdraw_easywallet, "layout/layout_withdraw_easywallet_0", PaymentFeeBinding::new);
        add(R.layout.layout_withdraw_general, "layout/layout_withdraw_general_0", PaymentFormBinding::new);
        add(R.layout.layout_withdraw_hay_post, "layout/layout_withdraw_hay_post_0", PaymentAmountBinding::new);
        add(R.layout.layout_withdraw_idram, "layout/layout_withdraw_idram_0", PaymentCommissionBinding::new);
        add(R.layout.layout_withdraw_telcell, "layout/layout_withdraw_telcell_0", CommissionFeeBinding::new);
        add(R.layout.left_drawer_header_layout, "layout/left_drawer_header_layout_0", UserProfileBinding::new);
        add(R.layout.pop_up_new_updates_after_app, "layout/pop_up_new_updates_after_app_0", NewUpdatesBinding::new);
        add(R.layout.tab_history_badge, "layout/tab_history_badge_0", TitledCounterBinding::new);
        add(R.layout.text_result, "layout/text_result_0", TitleTextBinding4::new);
        add(R.layout.toggle, "layout/toggle_0", VideoControlsBinding::new);
        add(R.layout.toolbar, "layout/toolbar_0", SearchToolbarBinding2::new);
        add(R.layout.toolbar_bet_race, "layout/toolbar_bet_race_0", ToolbarBalanceBinding2::new);
        add(R.layout.toolbar_bonus, "layout/toolbar_bonus_0", BalanceToolbarBinding::new);
        add(R.layout.toolbar_cheque_redact, "layout/toolbar_cheque_redact_0", ToolbarBinding::new);
        add(R.layout.toolbar_cheque_redact_events, "layout/toolbar_cheque_redact_events_0", ToolbarBinding3::new);
        add(R.layout.toolbar_events, "layout/toolbar_events_0", ToolbarBinding4::new);
        add(R.layout.toolbar_jalvedor, "layout/toolbar_jalvedor_0", ToolbarBinding6::new);
        add(R.layout.toolbar_main, "layout/toolbar_main_0", ToolbarBalanceBinding::new);
        add(R.layout.toolbar_sport_tournament, "layout/toolbar_sport_tournament_0", UserBalanceBinding::new);
        add(R.layout.view_balance, "layout/view_balance_0", IconValueItemBinding::new);
        add(R.layout.view_button_favorite_amount, "layout/view_button_favorite_amount_0", ButtonTextBinding::new);
        add(R.layout.view_button_favorite_bet, "layout/view_button_favorite_bet_0", ButtonTextBinding2::new);
        add(R.layout.view_input_text_dark, "layout/view_input_text_dark_0", LabelledEditTextBinding::new);
        add(R.layout.view_label_light, "layout/view_label_light_0", LabelTextBinding::new);
        add(R.layout.view_label_light_medium, "layout/view_label_light_medium_0", SingleTextBinding4::new);
        add(R.layout.view_login_text, "layout/view_login_text_0", TitleBinding::new);
        add(R.layout.view_market_text, "layout/view_market_text_0", SingleTextBinding::new);
        add(R.layout.view_match_odd, "layout/view_match_odd_0", StakeViewBinding2::new);
        add(R.layout.view_match_team_name, "layout/view_match_team_name_0", HighlightTextBinding2::new);
        add(R.layout.view_my_bet_details_row, "layout/view_my_bet_details_row_0", TitleSubtitleBinding::new);
        add(R.layout.view_my_bet_details_row_cheque_redact_status, "layout/view_my_bet_details_row_cheque_redact_status_0", StatusTitleBinding::new);
        add(R.layout.view_my_bonus_details_row, "layout/view_my_bonus_details_row_0", TitleSubtitleBinding2::new);
        add(R.layout.view_my_deposit_details_row, "layout/view_my_deposit_details_row_0", TitleBinding3::new);
        add(R.layout.view_my_transaction_details_row, "layout/view_my_transaction_details_row_0", TitleSubtitleBinding3::new);
        add(R.layout.view_new_bonus_details_row, "layout/view_new_bonus_details_row_0", TitleSubtitleBinding4::new);
        add(R.layout.view_online_chat, "layout/view_online_chat_0", ChatViewBinding::new);
        add(R.layout.view_spinner_dark, "layout/view_spinner_dark_0", SpinnerLabelBinding::new);
        add(R.layout.view_switch_dark, "layout/view_switch_dark_0", SwitchLabelBinding::new);
        add(R.layout.view_switch_light, "layout/view_switch_light_0", SwitchWithHintBinding::new);
        add(R.layout.view_tax_info, "layout/view_tax_info_0", TitleBinding2::new);
        add(R.layout.view_team_count, "layout/view_team_count_0", DecimalTextBinding::new);
        add(R.layout.view_title_text, "layout/view_title_text_0", TitleTextBinding2::new);
        add(R.layout.view_tournament_rebuy_pointst, "layout/view_tournament_rebuy_pointst_0", BetItemCheckableBinding::new);
        add(R.layout.view_yellow_text_with_bg, "layout/view_yellow_text_with_bg_0", SingleTextBinding3::new);
        add(R.layout.web_page, "layout/web_page_0", WebViewScreenBinding::new);
    }

    private static void add(int layoutId, String tag, BindingFactory factory) {
        LAYOUT_TAGS.put(layoutId, tag);
        FACTORIES.put(layoutId, factory);
        TAG_TO_LAYOUT.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BindingFactory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        String expected = LAYOUT_TAGS.get(layoutId);
        if (expected.equals(tag)) {
            return factory.create(component, view);
        }
        throw new IllegalArgumentException("The tag for " + expected.substring(7, expected.length() - 2)
                + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_TO_LAYOUT.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
