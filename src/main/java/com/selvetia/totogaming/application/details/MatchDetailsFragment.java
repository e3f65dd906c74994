/*
 * Shows one match's detail screen. onViewCreated reads the factory arguments and finds the match
 * either in the sports repository or in the PeltaLix list. It then builds up to three section
 * pages (live info, match info, live TV) in a top pager, and a second pager with one markets page
 * per period, rebuilt each time the view model's tabs data arrives. View model LiveData also feeds
 * live details, period updates, pin state and, when online chat is enabled, a chat WebView that
 * can replace the period pager. The top pager's height and picture-in-picture entry depend on the
 * selected section, the app bar state and the shared LiveInfoPipState singleton.
 */
package com.selvetia.totogaming.application.details;

import app.base.ui.BaseActivityFragment;
import app.binding.FragmentMatchDetailsBinding;
import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.StakeLiveData;
import app.core.StakeUtils;
import app.core.SportsRepository;
import app.liveinfo.BasePipFragment;
import app.liveinfo.LiveInfoPipFragment;
import app.liveinfo2.LiveInfoBaseFragment;
import app.match.markets.PeriodMarketsFragment;
import app.match.markets.PinListener;
import app.session.AppState;
import appbar.AppBarStateChangeListener;
import app.util.CollectionUtils;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.UrlProvider;
import app.util.UserStatus;
import app.util.ViewUtils;
import app.util2.BooleanCallback;
import app.util2.IntBooleanCallback;
import app.util2.IntCallback;
import app.util2.SingletonLists;
import app.util2.StringCallback;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.application.details.sections.MatchInfoFragment;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipState;
import com.selvetia.totogaming.application.details.sections.livetv.LiveTvFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatLastMessageResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatResponse;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailData;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for its child pages: stake clicks, pins, boolean checks, tab-type
 * values and stake-id strings from section and period fragments all land here.
 */
public final class MatchDetailsFragment extends BaseActivityFragment<FragmentMatchDetailsBinding> implements BooleanCallback,
                                                                                                             StakeView.OnStakeActionListener,
                                                                                                             PinListener,
                                                                                                             IntCallback,
                                                                                                             StringCallback {

    /**
     * Read from the arguments. When true, stake clicks go through the cheque-redact path, long
     * clicks are refused, the toolbar back button is not set up, and the flag is passed on to
     * loadMatch and each period page.
     */
    private boolean isFromChequeRedact;
    private boolean isFromESport = false;
    /**
     * Chooses findPeltaLixMatch over the repository lookup, and blocks adding stakes by long
     * click.
     */
    private boolean isPeltaLix;
    /**
     * Starts as a page type read from "match_detail_tab" (0 when absent). setupPager turns it into
     * a pager index through findTabIndex, and from then on it holds the selected index.
     */
    private int selectedTab;
    private boolean periodsEmpty;
    /**
     * Assigned in setupPager; the height helpers skip their work while it is still null.
     */
    private NonSwipeViewPager pager;
    /**
     * Built by buildSections in pager order, so a list index equals a pager position; onDestroy
     * sets it to null.
     */
    private List<BasePipFragment> sections;
    private Tournament tournament;
    private Match match;

    /**
     * True while the chat WebView is shown instead of the period pager; PiP entry is skipped in
     * that state.
     */
    private boolean expanded = false;
    /**
     * Replaced on each tabs emission; onPeriodsChanged finds period pages through it by period id.
     */
    private PeriodPagerAdapter periodAdapter;
    private IntBooleanCallback liveTabListener;
    /**
     * Computed once in onViewCreated; when true the page has only the match info section and no
     * tab strip.
     */
    private boolean preMatch;
    /**
     * Last state value from the app bar listener; refreshLiveInfoHeight restores the default
     * height only when it is 0.
     */
    private int scrollOffset;

    private LiveMatchDetailsViewModel viewModel;
    /**
     * Indexed by period pager position: selecting period page n binds entry n into the match info
     * section.
     */
    private List<LiveDetailsData> liveDetails = new ArrayList<>();

    /**
     * Held in a field so onDestroyView can remove the same observer instance that observeTabs
     * registered.
     */
    private final Observer<Boolean> matchActiveObserver = this::onMatchActiveChanged;

    /**
     * Selected true marks the chat tab as active (used while chat is expanded); the background
     * colour and unread-badge drawable change with it.
     */
    private void updateTabSelection(boolean selected) {
        binding.tabsContainer.setSelected(selected);
        binding.shareButton.setSelected(selected);
        binding.titleText.setSelected(selected);
        binding.emptyText.setSelected(selected);

        if (selected) {
            binding.tabsContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), com.Jambobet.sport.R.color.detail_market));
            binding.emptyText.setBackground(ContextCompat.getDrawable(requireContext(), com.Jambobet.sport.R.drawable.chat_count_bacgkround_active));
        } else {
            binding.emptyText.setBackground(ContextCompat.getDrawable(requireContext(), com.Jambobet.sport.R.drawable.chat_count_bacgkround_in_active));
            binding.tabsContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), com.Jambobet.sport.R.color.total_ods_bg_color));
        }
    }

    /**
     * Acts only when index is the selected tab. Live TV (type 2) shrinks to the small height when
     * the secondary PiP plays this match or its controls are visible; live info (type 0) does the
     * same from the primary PiP. Otherwise those two return to the default height only when
     * scrollOffset is 0. Match info (type 1) always uses the default.
     */
    private void refreshLiveInfoHeight(int index) {
        if (selectedTab == index && getContext() != null) {
            switch (getSectionType(index)) {
                case 2:
                    LiveInfoPipState.PipSettings settings = LiveInfoPipState.getInstance().getSecondary();
                    if ((settings.isPlaying() && match != null && match.getId() == settings.getMatchId()) || settings.isControlsVisible()) {
                        setLiveViewHeight(com.Jambobet.sport.R.dimen.details_page_small_live_view_height);
                    } else if (scrollOffset == 0) {
                        setDefaultLiveHeight();
                    }
                    break;
                case 1:
                    setDefaultLiveHeight();
                    break;
                case 0:
                    LiveInfoPipState.PipSettings pipSettings = LiveInfoPipState.getInstance().getPrimary();
                    if (pipSettings.isPlaying() && match != null && pipSettings.getMatchId() == match.getId()) {
                        setLiveViewHeight(com.Jambobet.sport.R.dimen.details_page_small_live_view_height);
                    } else if (scrollOffset == 0) {
                        setDefaultLiveHeight();
                    }
                    break;
            }
        }
    }

    /**
     * Sends a PiP removal request to the selected section; called when a PiP is playing with tab
     * index 1.
     */
    private void activateLiveSection() {
        if (this.sections != null) {
            BasePipFragment section = this.sections.get(selectedTab);
            if (section != null) {
                section.sendPipRemoval(true);
            }
        }
    }

    /**
     * Prepares the online chat WebView: JavaScript and DOM storage on, wide viewport with overview
     * mode and initial scale 1 so the page fits the width, and " MobApp" appended to the user
     * agent.
     */
    private void setupWebView() {
        binding.headerContainer.setVisibility(View.VISIBLE);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " MobApp");
        binding.webView.setInitialScale(1);
        // Chat info is requested for this match's id when there is a match.
        if (match != null) {
            viewModel.loadChatInfo(match.getId());
        }

        // Click wiring: the info icon hides the last-message preview, the details button collapses
        // chat, and the tab container and preview both expand it. The view starts collapsed.
        binding.infoIcon.setOnClickListener(this::onChatCloseClick);
        binding.detailsButton.setSelected(true);
        updateTabSelection(false);
        binding.detailsButton.setOnClickListener(this::onLiveCollapseClick);
        binding.tabsContainer.setOnClickListener(this::onLiveExpandIconClick);
        binding.scoreLayout.setOnClickListener(this::onLiveExpandClick);
    }


    /**
     * The match parameter hides the field of the same name. The URL refresh is guarded by the
     * field, while its id comes from the parameter. Callers pass the field, so both are the same
     * object.
     */
    private void updateMatch(Match match) {
        // Live info URLs are pushed only for a live match with a scout URL once sections exist;
        // the match itself is reloaded in every case.
        if (this.match != null && this.match.isLiveNow() && this.match != null && sections != null && this.match.isHasScoutUrl()) {
            for (int index = 0; index < sections.size(); index++) {
                BasePipFragment basePipFragment = sections.get(index);
                switch (basePipFragment.getPageType()) {
                    case 0:
                        // Simulated tennis tournaments get a different live center URL through the
                        // second argument.
                        String liveUrl = UrlProvider.liveCenterUrl(match.getId(), tournament != null && tournament.isSimulatedTennis());
                        ((LiveInfoBaseFragment) basePipFragment).setLiveInfoUrl(liveUrl);
                        break;
                }
            }
        }
        // Always reached, so every update also asks the view model to load the match, with the
        // cheque-redact and PeltaLix flags.
        viewModel.loadMatch(match, isFromChequeRedact, isPeltaLix);
    }

    /**
     * Linear search of the current PeltaLix LiveData value by id. The hit is turned into a Match
     * carrying a one-element id list from StakeUtils.getFirstId, keyed by the sport's gid. Returns
     * null when the list is null or empty or has no such id.
     */
    private Match findPeltaLixMatch(int matchId) {
        List<PeltaLixMatch> peltaLixMatches = AppLiveData.getInstance().getPeltaLixMatches().getValue();
        if (!CollectionUtils.isNullOrEmptyList(peltaLixMatches)) {
            for (PeltaLixMatch peltaLixMatch : peltaLixMatches) {
                if (peltaLixMatch.getId() == matchId) {
                    Sport sport = SportsRepository.getInstance().getSportByMatchId(peltaLixMatch.getId());
                    // An unknown sport has no gid; the empty tag gets StakeUtils' default id.
                    String gId = sport != null ? sport.getGId() : "";
                    return peltaLixMatch.asMatch(SingletonLists.singletonList(StakeUtils.getFirstId(requireContext(), gId)));
                }
            }
        }
        return null;
    }

    // Page types: 0 - live info, 1 - match info, 2 - live TV.
    private int getSectionType(int tabId) {
        if (sections != null) {
            return sections.get(tabId).getPageType();
        }
        return 1;
    }

    /**
     * Returns the index of the first section whose page type equals needle, or 0 when there is
     * none or no sections. With [live info, match info, live TV], findTabIndex(2) is 2; with only
     * [match info], it is 0.
     */
    private int findTabIndex(int needle) {
        if (sections != null) {
            for (int i = 0; i < sections.size(); i++) {
                if (sections.get(i).getPageType() == needle)
                    return i;
            }
        }
        return 0;
    }

    /**
     * Called once from onViewCreated; the pager must exist before updateMatch so live info URLs
     * reach built sections.
     */
    private void refreshContent() {
        setupPager(binding);
        if (match != null) {
            updateMatch(match);
        }
    }

    /**
     * Does nothing without a match. Otherwise it rebuilds the sections and adapter, links the tab
     * strip unless preMatch, and picks the start page.
     */
    private void setupPager(FragmentMatchDetailsBinding binding) {
        if (match == null)
            return;

        buildSections();

        pager = binding.detailsPager;
        MatchDetailsPagerAdapter adapter = new MatchDetailsPagerAdapter(requireContext(), getChildFragmentManager(), sections);
        if (pager != null) {
            pager.setAdapter(adapter);
        }
        final TabLayout homeTabs = binding.homeTabs;
        if (preMatch) {
            // A pre-match page has a single section, so no tabs are shown and no page listener is
            // added.
            homeTabs.setVisibility(View.GONE);
        } else {
            homeTabs.setupWithViewPager(pager);
            if (sections != null) {
                // An offscreen limit equal to the section count keeps every section page alive
                // while swiping, so live players and URLs are not torn down.
                pager.setOffscreenPageLimit(sections.size());
            }
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Records the index, then updates height for it; refreshLiveInfoHeight acts
                    // only on the selected tab, so this order matters.
                    selectedTab = position;
                    refreshLiveInfoHeight(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // selectedTab still holds a page type here. For example, requested type 2 with three
        // sections gives index 2; if no live TV section exists, findTabIndex falls back to 0.
        int index = findTabIndex(selectedTab);
        int liveIndex = findTabIndex(2);
        selectedTab = index;
        pager.setCurrentItem(index);
        // In live-TV-only mode the pager jumps to the live TV page. Without one, liveIndex is 0,
        // so it lands on the first page.
        if (index != liveIndex && SportsRepository.getInstance().isLiveTvOnly()) {
            selectedTab = liveIndex;
            pager.setCurrentItem(liveIndex);
        }
        // Every setup starts at the default height, whichever page was chosen.
        setDefaultLiveHeight();
    }

    /**
     * Order here fixes pager positions: live info (only with a scout URL), then match info
     * (always), then live TV (only with live TV). A pre-match page gets match info alone.
     */
    private void buildSections() {
        if (match == null)
            return;

        sections = new ArrayList<>(3);
        tournament = SportsRepository.getInstance().getTournamentById(match.getId());

        // Publishes the match as the current live match in AppState; onDestroy clears it.
        AppState.getInstance().setLiveMatch(match);

        if (preMatch) {
            MatchInfoFragment matchInfoFragment = MatchInfoFragment.newInstance(isFromESport);
            matchInfoFragment.setListener(this);
            matchInfoFragment.setLiveMatchDetailsViewModel(viewModel);
            sections.add(matchInfoFragment);
        } else {
            if (match.isHasScoutUrl()) {
                final LiveInfoPipFragment fragment = LiveInfoPipFragment.newInstance(tournament != null ? tournament.getName() : null);
                fragment.setPipCallback(this);
                sections.add(fragment);
            }
            MatchInfoFragment matchInfoFragment = MatchInfoFragment.newInstance(isFromESport);
            matchInfoFragment.setListener(this);
            matchInfoFragment.setLiveMatchDetailsViewModel(viewModel);
            sections.add(matchInfoFragment);

            if (match.isHasLiveTv()) {
                LiveTvFragment liveTvFragment = LiveTvFragment.newInstance(tournament != null ? tournament.getName() : null);
                liveTvFragment.setPlayerListener(this);
                sections.add(liveTvFragment);
            }
        }
    }

    /**
     * Builds the period pager over the given pages and periods, which must be the same length and
     * order. awayTabs mirrors the pages, and all of them stay alive offscreen.
     */
    private void setupPeriodPager(FragmentMatchDetailsBinding binding, List<PeriodMarketsFragment> fragments, ArrayList<PeriodData> periods) {
        periodAdapter = new PeriodPagerAdapter(getChildFragmentManager(), fragments, periods);

        final ViewPager periodPager = binding.mainPager;
        binding.awayTabs.setupWithViewPager(periodPager);
        periodPager.setOffscreenPageLimit(fragments.size());
        periodPager.setAdapter(periodAdapter);
        periodPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (sections == null || sections.isEmpty()) {
                    return;
                }
                // Only the first match info section gets the newly selected period's live details;
                // the method returns after binding it.
                for (BasePipFragment section : sections) {
                    if (section.getPageType() == 1) {
                        MatchInfoFragment fragment = (MatchInfoFragment) section;
                        if (liveDetails != null && liveDetails.get(position) != null) {
                            fragment.bindLiveDetails(liveDetails.get(position), isFromESport);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
    }

    private void onLiveExpandClick(View view) {
        expandLiveView();
    }

    /**
     * Stops last-message polling and hides the preview; the unread badge and its polling are left
     * as they are.
     */
    private void onChatCloseClick(View view) {
        viewModel.stopChatLastMessagePolling();
        binding.scoreLayout.setVisibility(View.GONE);
    }

    /**
     * Undoes expandLiveView: the chat WebView is hidden and the period pager and its tabs come
     * back.
     */
    private void onLiveCollapseClick(View view) {
        expanded = false;
        binding.webView.setVisibility(View.GONE);
        binding.mainPager.setVisibility(View.VISIBLE);
        binding.awayTabs.setVisibility(View.VISIBLE);
        binding.detailsButton.setSelected(true);
        updateTabSelection(false);
    }

    private void onLiveExpandIconClick(View view) {
        expandLiveView();
    }

    /**
     * Reloads the match only for a non-null true; false and null are ignored.
     */
    private void onMatchActiveChanged(Boolean active) {
        if (active != null && active && match != null) {
            updateMatch(match);
        }
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            hideKeyboardInView();
            getActivity().onBackPressed();
        }
    }

    /**
     * True collapses the app bar and false expands it, with no
     * animation.
     */
    private void setAppBarCollapsed(boolean collapsed) {
        if (binding != null) {
            binding.appBar.setExpanded(!collapsed, false);
        }
    }

    /**
     * A checked state reported by a child page switches app bar dragging on or off.
     */
    @Override
    public void onChecked(boolean checked) {
        setLiveInfoVisible(checked);
    }

    /**
     * Forwards the view model's (int, boolean) pin state pair to the listener set through
     * setLiveTabListener, if one was set.
     */
    private void onLiveStatusChanged(Pair<Integer, Boolean> pair) {
        if (liveTabListener != null) {
            liveTabListener.onValueChanged(pair.first, pair.second);
        }
    }

    private void showOnlineChatUrl(OnlineChatResponse onlineChatResponse) {
        if (onlineChatResponse != null && onlineChatResponse.getOnlineChatUrl() != null) {
            binding.webView.loadUrl(onlineChatResponse.getOnlineChatUrl());
        }
    }

    /**
     * Shown only when the message has an author. The avatar goes into backButton through Glide,
     * and the posting time is formatted as UTC.
     */
    private void showChatLastMessage(OnlineChatLastMessageResponse onlineChatLastMessageResponse) {
        if (onlineChatLastMessageResponse != null && onlineChatLastMessageResponse.getAuthor() != null) {
            binding.scoreLayout.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(onlineChatLastMessageResponse.getAvatar()).into(binding.backButton);
            binding.statusText.setText(onlineChatLastMessageResponse.getAuthor());
            binding.scoreText.setText(onlineChatLastMessageResponse.getNewMessage());
            binding.timeText.setText(DateUtils.toTimeUtc(onlineChatLastMessageResponse.getPostingTime()));
        }
    }

    /**
     * Null or 0 hides the badge; 42 shows "42"; 999 shows "999"; 1000 or more shows "999+".
     */
    private void showUnreadBadge(Integer countMessage) {
        if (countMessage != null && countMessage > 0) {
            binding.emptyText.setVisibility(View.VISIBLE);
            if (countMessage >= 1000) {
                binding.emptyText.setText("999+");
            } else {
                binding.emptyText.setText(String.valueOf(countMessage));
            }
        } else {
            binding.emptyText.setVisibility(View.GONE);
        }
    }

    private void setLiveInfoVisible(boolean visible) {
        ViewUtils.setAppBarDraggable(visible, binding.appBar);
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    /**
     * Only this factory sets update_toolbar, so only pages created here skip sendPageAction in
     * onViewCreated.
     */
    public static MatchDetailsFragment newInstance(int matchId) {
        // The Bundle capacity only presizes it; the tab argument is absent here, so the page opens
        // on type 0 when it exists.
        final Bundle args = new Bundle(2);
        args.putInt("match_id", matchId);
        args.putBoolean("update_toolbar", true);

        final MatchDetailsFragment fragment = new MatchDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Neither update_toolbar nor a tab is set, so onViewCreated sends the page action and starts
     * on type 0.
     */
    public static MatchDetailsFragment newInstanceFromCheque(boolean isFromChequeRedact, int matchId) {
        final Bundle args = new Bundle(2);
        args.putInt("match_id", matchId);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);

        final MatchDetailsFragment fragment = new MatchDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * tabId is a page type (0 live info, 1 match info, 2 live TV), not an index; setupPager
     * converts it.
     */
    public static MatchDetailsFragment newInstanceWithTab(boolean isFromChequeRedact, int matchId, int tabId) {
        final Bundle args = new Bundle(3);
        args.putInt("match_id", matchId);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        args.putInt("match_detail_tab", tabId);

        final MatchDetailsFragment fragment = new MatchDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isPeltaLix makes onViewCreated resolve the match from the PeltaLix list instead of the
     * sports repository.
     */
    public static MatchDetailsFragment newInstancePeltaLix(boolean isFromChequeRedact, int matchId, boolean isFromPeltaLix) {
        final Bundle args = new Bundle(3);
        args.putInt("match_id", matchId);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        args.putBoolean("isPeltaLix", isFromPeltaLix);

        final MatchDetailsFragment fragment = new MatchDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only this factory sets the e-sport flag, which is passed to every MatchInfoFragment and to
     * live detail binding.
     */
    public static MatchDetailsFragment newInstanceESport(int matchId) {
        final Bundle args = new Bundle(2);
        args.putInt("match_id", matchId);
        args.putBoolean("is_from_e_sport_page_key", true);

        final MatchDetailsFragment fragment = new MatchDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows chat in place of the period pager and expands the app bar with animation. Setting
     * expanded stops the app bar collapse from entering PiP.
     */
    private void expandLiveView() {
        expanded = true;
        binding.webView.setVisibility(View.VISIBLE);
        binding.mainPager.setVisibility(View.GONE);
        binding.awayTabs.setVisibility(View.GONE);
        binding.detailsButton.setSelected(false);
        updateTabSelection(true);
        binding.appBar.setExpanded(true, true);
    }

    /**
     * Ignored until sections exist, and the old list is kept in that case. Otherwise the new list
     * replaces the field, and its first entry goes to the first match info section.
     */
    private void onLiveDetailsLoaded(List<LiveDetailsData> liveDetailsData) {
        if (sections == null || sections.isEmpty()) {
            return;
        }
        liveDetails.clear();
        liveDetails = liveDetailsData;
        for (BasePipFragment section : sections) {
            if (section.getPageType() == 1) {
                MatchInfoFragment fragment = (MatchInfoFragment) section;
                if (liveDetails != null && liveDetails.size() > 0) {
                    fragment.bindLiveDetails(liveDetails.get(0), isFromESport);
                    return;
                }
            }
        }
    }

    /**
     * With no tab data, the empty-status view is shown when the match has no stakes. Otherwise the
     * details come from the second entry of the list and go to every match info section.
     */
    private void onMatchDetailsLoaded(List<MatchDetailData> tabsData) {
        boolean noEvents = true;

        if (tabsData == null || tabsData.isEmpty()) {
            updatePeriodsVisibility(match != null && match.getStakes().isEmpty());
        } else {

            MatchDetailData detailData = tabsData.get(1);
            if (detailData != null) {
                if (sections != null && !sections.isEmpty()) {
                    for (int index = 0; index < sections.size(); index++) {
                        BasePipFragment section = sections.get(index);
                        if (section.getPageType() == 1) {
                            MatchInfoFragment fragment = (MatchInfoFragment) section;
                            fragment.setMatchDetailData(detailData);
                        }
                    }
                }

                final List<PeriodData> periods = detailData.getPeriods();
                if (periods != null) {

                    final ArrayList<PeriodMarketsFragment> fragments = new ArrayList<>(periods.size());
                    final ArrayList<PeriodData> periodList = new ArrayList<>();

                    // Only periods with markets get a page. Each is stored in AppState by period
                    // id and wired to this fragment for scroll, stake and pin callbacks. If none
                    // qualify, noEvents stays true and the status view is shown.
                    for (int index = 0; index < periods.size(); index++) {
                        final PeriodData period = periods.get(index);
                        if (!period.getMatchDetailDataList().isEmpty()) {
                            AppState.getInstance().putPeriodData(period, period.getPeriodId());
                            final PeriodMarketsFragment fragment = PeriodMarketsFragment.newInstance(isFromChequeRedact, match, period.getPeriodId());
                            fragment.setScrollListener(this);
                            fragment.setStakeListener(this);
                            fragment.setPinListener(this);
                            noEvents = periodsEmpty = false;
                            fragments.add(fragment);
                            periodList.add(period);
                        }
                    }
                    updatePeriodsVisibility(noEvents);
                    // The period pager is rebuilt on every emission, with a new adapter over the
                    // filtered pages.
                    setupPeriodPager(binding, fragments, periodList);
                }
            }
        }
        if (periodsEmpty)
            setLiveInfoVisible(false);
    }

    /**
     * The status ViewStub is inflated on the first call; after that getViewStub returns null and
     * only visibility changes. It is visible when there are no events.
     */
    private void updatePeriodsVisibility(boolean noEvents) {
        ViewStub stub = binding.includeStatus.getViewStub();
        if (stub != null) {
            stub.inflate();
        }
        if (binding.includeStatus.isInflated()) {
            binding.includeStatus.getRoot().setVisibility(noEvents ? View.VISIBLE : View.GONE);
        }
    }

    private void observeViewModel() {
        // The view model is scoped to this fragment. It must be created before refreshContent,
        // because updateMatch calls loadMatch on it.
        this.viewModel = new ViewModelProvider(this).get(LiveMatchDetailsViewModel.class);

        observeViewModel(this.viewModel);

        // All observers use the view lifecycle, so they stop with the view while the view model
        // lives on.
        this.viewModel.getTabsLiveData()
                .observe(getViewLifecycleOwner(), this::onMatchDetailsLoaded);

        this.viewModel.getLiveDetailsLiveData()
                .observe(getViewLifecycleOwner(), this::onLiveDetailsLoaded);

        this.viewModel.getPeriodsLiveData()
                .observe(getViewLifecycleOwner(), this::onPeriodsChanged);

        this.viewModel.getPinStateLiveData()
                .observe(getViewLifecycleOwner(), this::onLiveStatusChanged);

        if (UserStatus.isOnlineChatEnabled()) {
            // Chat links open inside the WebView instead of leaving the app.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return false;
                }
            });

            this.viewModel.getChatLiveData()
                    .observe(getViewLifecycleOwner(), this::showOnlineChatUrl);

            this.viewModel.getChatLastMessageLiveData()
                    .observe(getViewLifecycleOwner(), this::showChatLastMessage);

            this.viewModel.getChatMessageCountLiveData()
                    .observe(getViewLifecycleOwner(), this::showUnreadBadge);
        }
    }

    /**
     * Receives a page type, converts it to an index, and refreshes the height only if that page is
     * selected.
     */
    @Override
    public void onValue(int tabId) {
        refreshLiveInfoHeight(findTabIndex(tabId));
    }

    /**
     * Updates are applied only when isAdded() holds, to period pages that exist. Ids with no page are
     * ignored.
     */
    private void onPeriodsChanged(androidx.collection.SparseArrayCompat<PeriodData> updates) {
        if (isAdded()) {
            for (int i = 0; i < updates.size(); i++) {
                if (periodAdapter != null) {
                    // Keys are period ids, matched against the pages the adapter holds.
                    final PeriodMarketsFragment fragment = periodAdapter.findById(updates.keyAt(i));
                    if (fragment != null) {
                        fragment.setPeriodData(updates.valueAt(i));
                    }
                }
            }
        }
    }


    /**
     * Hides every live TV player, then asks the selected section to drop PiP if either PiP is
     * playing with tab index 1.
     */
    public void refreshLiveTabs() {
        if (sections != null) {
            for (BasePipFragment section : sections) {
                switch (section.getPageType()) {
                    case 2:
                        if (match != null && match.isHasLiveTv()) {
                            ((LiveTvFragment) section).hidePlayer();
                        }
                        break;
                }
            }
        }
        LiveInfoPipState.PipSettings primarySettings = LiveInfoPipState.getInstance().getPrimary();
        LiveInfoPipState.PipSettings secondarySettings = LiveInfoPipState.getInstance().getSecondary();
        if ((primarySettings.isPlaying() && primarySettings.getTabIndex() == 1) || (secondarySettings.isPlaying() && secondarySettings.getTabIndex() == 1)) {
            activateLiveSection();
        }
    }

    /**
     * Sets the pager to the given dimension. New layout params are applied only when the height
     * differs, which avoids needless relayouts.
     */
    private void setLiveViewHeight(int heightResId) {
        if (getContext() == null) {
            return;
        }
        int height = getResources().getDimensionPixelOffset(heightResId);

        if (pager != null && pager.getLayoutParams().height != height) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = height;
            if (pager != null) {
                pager.setLayoutParams(layoutParams);
            }
        }
    }

    private void setDefaultLiveHeight() {
        if (getContext() == null) {
            return;
        }
        Point screenSize = DeviceUtils.getScreenSize(getContext());
        int heightRes = tournament != null && tournament.isSimulatedTennis() ?
                com.Jambobet.sport.R.dimen.live_info_tab_height_simulated :
                com.Jambobet.sport.R.dimen.live_info_tab_height;
        // Tab-strip dimension plus three fifths of the screen width, with integer division first.
        // A width of 1080 adds 216 * 3 = 648 px; a width of 1079 adds 215 * 3 = 645 px.
        int height = getResources().getDimensionPixelSize(heightRes) + screenSize.x / 5 * 3;

        if (pager != null && pager.getLayoutParams().height != height) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = height;
            if (pager != null) {
                pager.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onPinClick(boolean newState, int categoryId) {
        viewModel.setMarketPin(newState, categoryId);
    }

    /**
     * Resumes or hands off the selected live section. For live TV: if the secondary PiP uses tab
     * index 1 and chat is not expanded, it enters PiP. Otherwise it resumes without restart if the
     * PiP plays another match, resumes with true if nothing plays, and does nothing if this match
     * is already playing. For live info, only the PiP entry applies, based on the primary
     * settings.
     */
    @SuppressLint("SwitchIntDef")
    public void updateLiveSection() {
        if (sections == null)
            return;

        LiveInfoPipState.PipSettings settings = LiveInfoPipState.getInstance().getSecondary();
        LiveInfoPipState.PipSettings primarySettings = LiveInfoPipState.getInstance().getPrimary();
        switch (getSectionType(selectedTab)) {
            case 2:
                if (match != null && match.isHasLiveTv()) {
                    LiveTvFragment liveFragment = (LiveTvFragment) sections.get(selectedTab);
                    if (liveFragment == null) {
                        return;
                    }
                    if (settings.getTabIndex() == 1 && !expanded) {
                        liveFragment.enterPipMode(1, true);
                    } else {
                        if (settings.isPlaying()) {
                            if (settings.getMatchId() != match.getId()) {
                                liveFragment.resumeLiveTv(false);
                            }
                        } else {
                            liveFragment.resumeLiveTv(true);
                        }
                    }
                }
                break;
            case 0:
                BasePipFragment fragment = sections.get(selectedTab);
                if (fragment != null && primarySettings.getTabIndex() == 1 && !expanded) {
                    fragment.enterPipMode(1, true);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated here, and its root is the view returned.
        binding = FragmentMatchDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops references held across views and clears the live match that buildSections put in
        // AppState.
        sections = null;
        match = null;
        tournament = null;
        periodAdapter = null;
        liveTabListener = null;
        AppState.getInstance().setLiveMatch(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        setLoading(false);
        // Both chat pollings stop here even when chat is disabled, and the view model's observers
        // are removed before the view goes.
        viewModel.stopChatLastMessagePolling();
        viewModel.stopMessageCountPolling();
        viewModel.removeObservers(this);
        removeTabsObserver(matchActiveObserver);
        LiveInfoPipState.PipSettings secondarySettings = LiveInfoPipState.getInstance().getSecondary();
        LiveInfoPipState.PipSettings primarySettings = LiveInfoPipState.getInstance().getPrimary();
        // If a PiP is playing with tab index 1, the selected section gets a removal request before
        // the view is destroyed.
        if ((secondarySettings.isPlaying() && secondarySettings.getTabIndex() == 1) || (primarySettings.isPlaying() && primarySettings.getTabIndex() == 1)) {
            activateLiveSection();
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    /**
     * Returns false, meaning not handled, in cheque-redact or PeltaLix mode or without a stake or
     * match. Otherwise the stake gets its period name and type from the view model (looked up by
     * the stake's match id) and this match as parent, and the result of addStake is returned.
     */
    @Override
    public boolean onStakeLongClick(View view, Stake stake, boolean selected) {
        if (isFromChequeRedact || isPeltaLix || stake == null || match == null) {
            return false;
        }
        final PeriodData period = viewModel.getPeriod(stake.getMatchId());
        if (period != null) {
            stake.setPeriodName(period.getPeriodName());
            stake.setMatchPeriodTypeId(period.getMatchPeriodTypeId());
        }
        stake.setParentMatchId(match.getId());
        return addStake(stake, match.isLiveNow());
    }

    public void setLiveTabListener(IntBooleanCallback callback) {
        this.liveTabListener = callback;
    }

    @Override
    public void onStakeClick(View view, Stake stake) {
        // Clicks are ignored while a bet is being placed, and stakes with a factor of 0 or less
        // cannot be selected.
        if (getBetViewModel().isBetInProgress()) {
            return;
        }
        if (stake != null && stake.getFactor() > 0) {
            // The clicked view is either the StakeView itself or a container holding one with id
            // view_stake.
            StakeView stakeView = view instanceof StakeView ? (StakeView) view : view.findViewById(com.Jambobet.sport.R.id.view_stake);
            if (stakeView == null) {
                return;
            }
            boolean newState = !stakeView.isSelected();
            // In cheque redact, the shown selection follows the manager: adding shows whatever
            // tryAddStake returns, and removing re-reads isStakeSelected after the removal.
            if (isFromChequeRedact) {
                if (newState) {
                    stakeView.setOddSelected(viewModel.tryAddStake(stake));
                } else {
                    ChequeRedactManager.getInstance().removeStake(stake);
                    stakeView.setOddSelected(viewModel.isStakeSelected(stake));
                }
            } else {
                // Outside cheque redact, the view flips first, the view model is updated, and the
                // stake is then posted to StakeLiveData.
                stakeView.setOddSelected(newState);
                if (newState) {
                    viewModel.toggleStake(stake);
                } else {
                    viewModel.removeStake(stake);
                }
                StakeLiveData.postStake(stake);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // PiP is marked active from onStart until onStop.
        LiveInfoPipState.getInstance().setPipActive(true);
    }

    @Override
    public void onResult(String value) {
        if (viewModel != null && value != null) {
            // The value must be a decimal stake id; anything else makes Long.parseLong throw
            // NumberFormatException.
            viewModel.toggleStakeById(Long.parseLong(value));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so PiP is marked active only while the fragment is started.
        LiveInfoPipState.getInstance().setPipActive(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean updateToolbar = false;
        Match foundMatch = null;
        // Missing arguments leave the match null, so no pager, sections or match load follow.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isPeltaLix = getArguments().getBoolean("isPeltaLix");
            isFromChequeRedact = getArguments().getBoolean("is_from_cheque_redact_page_key");
            updateToolbar = getArguments().getBoolean("update_toolbar");
            // A page type, not an index; it is 0 unless newInstanceWithTab was used.
            selectedTab = getArguments().getInt("match_detail_tab");
            if (isPeltaLix) {
                foundMatch = findPeltaLixMatch(getArguments().getInt("match_id"));
            } else {
                foundMatch = SportsRepository.getInstance().getMatchById(getArguments().getInt("match_id"));
            }
            isFromESport = getArguments().getBoolean("is_from_e_sport_page_key", false);
        }

        if (foundMatch != null) {
            // The page keeps its own Match, filled from the found one through updateForResult.
            match = new Match();
            match.updateForResult(foundMatch);
        }

        if (!updateToolbar) {
            // sendPageAction runs for every factory except newInstance.
            sendPageAction(2, this);
        }

        if (match != null) {
            // Pre-match if the match says so, or if it has neither a scout URL nor live TV. For
            // example, a live match without both is still shown as pre-match.
            preMatch = match.isPreMatch() || !match.isHasScoutUrl() && !match.isHasLiveTv();
        }

        // Content visibility follows the cheque-redact flag, and the back button is wired only
        // outside that mode.
        binding.setShowContent(isFromChequeRedact);
        if (!isFromChequeRedact) {
            binding.toolbarInclude.setShowBack(true);
            binding.toolbarInclude.logoImage.setOnClickListener(this::onBackClick);
        }

        // Must run before refreshContent, which uses the view model through updateMatch.
        observeViewModel();

        refreshContent();

        UserData userData = AppConfig.getInstance().getUserData();
        binding.toolbarInclude.setUserData(userData);
        observeTabs(this, matchActiveObserver);
        // State 0 re-evaluates the selected tab's height. State 1 puts the selected live section
        // into PiP, unless chat is expanded or the page is match info.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, int i) {
                scrollOffset = i;
                switch (i) {
                    case 0:
                        refreshLiveInfoHeight(selectedTab);
                        break;
                    case 1:
                        if (expanded) {
                            return;
                        }
                        if (getSectionType(selectedTab) == 1) {
                            return;
                        }
                        if (sections != null) {
                            BasePipFragment section = sections.get(selectedTab);
                            section.enterPipMode(1, false);
                        }
                        break;
                }
            }
        });
        // Both PiP slots are reset to fullscreen each time the view is created.
        LiveInfoPipState.getInstance().getSecondary().setFullscreen(true);
        LiveInfoPipState.getInstance().getPrimary().setFullscreen(true);
        // Chat setup runs only when online chat is enabled; inside MainActivity, keyboard
        // visibility then collapses or expands the app bar.
        if (UserStatus.isOnlineChatEnabled()) {
            setupWebView();

            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setKeyboardVisibilityListener(
                        this::setAppBarCollapsed
                );
            }
        }
    }
}
