/*
 * Hosts the bet slip screen: a three-page pager of tab fragments, a toolbar, and overlay panes for
 * a placed bet, an empty slip and guest mode. onCreateView inflates the binding, then
 * onViewCreated fetches the activity-scoped view model before building the tabs, because
 * setupFragments hands that model to each tab. Selection changes arrive through LiveData and are
 * pushed to every tab, followed by a deferred scroll to the stored bet type. The page and bet type
 * are kept in the shared JalveDorState singleton and in the static pageIndex, so they survive this
 * fragment instance.
 */
package com.selvetia.totogaming.application.jalvedor;

import app.jalvedor.adapters.PositionListener;
import app.jalvedor.ui.JalveDorBaseFragment;
import app.jalvedor.ui.BonusBenefitsFragment;
import app.jalvedor.ui.SingleBetFragment;
import app.jalvedor.ui.SystemBetFragment;
import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.base.ui.BaseActivityFragment;
import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import app.binding.JalvedorBinding;
import app.callback2.ValueListener;
import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.TabSelector;
import counter.BetCountManager;
import app.home.animation.AnimationState;
import app.home.animation.BetAnimationFragment;
import app.home.animation.IntroFragment;
import app.session.AppState;
import app.util.ApiResponse;
import app.util.FragmentNavigator;
import app.util.UserStatus;
import ui2.BetTypeDialogFragment;
import observers.LiveDataObserver;
import listeners.JalveDorListener;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat.IntentBuilder;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.airbnb.lottie.LottieAnimationView;
import com.selvetia.totogaming.AppConstants;
import com.selvetia.totogaming.application.betgenerator.BetGeneratorFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.google.android.material.tabs.TabLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Tab fragments call back into this class through the container and callbacks set in
 * setupFragments.
 */
public final class JalveDorFragment extends BaseActivityFragment<JalvedorBinding> implements JalveDorListener, ValueListener, PositionListener {

    /**
     * Time of the last accepted bet generator tap, in milliseconds. Because it starts at 0, the
     * first tap always passes the 600 ms check.
     */
    private long lastClickTime = 0;
    private JalveDorViewModel viewModel;
    /**
     * Static, so every instance shares it and it outlives the fragment. updatePageIndex keeps it
     * in 0..2, and a conflict resets it to 0.
     */
    private static int pageIndex = 1;

    /**
     * Read in onCreateView; onStart dereferences it, relying on the view having been created
     * first.
     */
    private AnimationState config;

    /**
     * Kept as a field so that onDestroyView can remove the exact observer instance added in
     * onViewCreated.
     */
    private final Observer<Integer> countObserver = this::updateBetCountBadge;
    /**
     * Filled once with single (0), bonus benefits (1) and system (2). The PagerAdapter reads this
     * same list, so its order must match the page titles.
     */
    private final List<JalveDorBaseFragment> tabFragments = new ArrayList<>(3);
    private final JalveDorState selection = JalveDorState.getInstance();

    public static JalveDorFragment newInstance() {
        return new JalveDorFragment();
    }

    private void onCloseClick(final View view) {
        requestBack();
    }

    private void handleShare(@SuppressWarnings("unused") final View view) {
        // With an empty stake list, an error dialog is shown and no share link is built.
        if (JalveDorManager.getInstance().getStakeList().size() == 0) {
            showErrorDialog(ApiResponse.newBuilder()
                    .withStatus(8)
                    .withResultCode(R.string.error_text_share_bet)
                    .build());
        } else {
            shareBets();
        }
    }

    private void updateBetCount(final Integer count) {
        // Forces the badge binding to apply now rather than on the next frame.
        binding.toolbar.setBadgeCount(count);
        binding.toolbar.executePendingBindings();
    }

    private void onViewBetsClick(final View view) {
        BetTypeDialogFragment.showDialog(getChildFragmentManager());
    }

    /**
     * Fed by BetCountManager through countObserver. The null check on binding skips updates that
     * arrive while no view exists.
     */
    private void updateBetCountBadge(final Integer count) {
        if (binding != null && count != null) {
            binding.toolbar.setBalanceType(count);
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setJalveDorBadge(count);
            }
        }
    }

    /**
     * Jumps without smooth scrolling and records the page as the current bet type, so the pager
     * and the shared selection stay in step.
     */
    private void selectPage(int position) {
        if (binding != null) {
            binding.viewPager.setCurrentItem(position, false);
            selection.setCurrentBetType(position);
        }
    }

    private void onRepeatButtonClick(@SuppressWarnings("unused") final View view) {
        repeatLastBets();
    }

    private void onRepeatLinkClick(@SuppressWarnings("unused") final View view) {
        repeatLastBets();
    }

    private void onBetGeneratorClick(@SuppressWarnings("unused") final View view) {
        final long currentTime = System.currentTimeMillis();
        // Ignore repeated taps within 600 ms
        if ((currentTime - lastClickTime) < 600L) {
            return;
        }
        // The window is measured from the last accepted tap: taps at 1000, 1400 and 1700 ms open
        // the generator at 1000 and 1700 only.
        lastClickTime = currentTime;
        openBetGenerator();
    }

    /**
     * Only a true value from the conflict LiveData acts, sending both the stored index and the
     * pager back to the single bet page.
     */
    private void onSelectionCleared(final Boolean conflicted) {
        if (conflicted) {
            pageIndex = 0;
            scrollToPage(0);
        }
    }

    private void openBetGenerator() {
        final BetGeneratorFragment betGeneratorFragment = BetGeneratorFragment.newInstance();
        betGeneratorFragment.setListener(this);

        // Opens full screen in the activity's fragment manager, with this fragment registered as
        // the generator's listener.
        FragmentNavigator.showFragmentAt(betGeneratorFragment,
                requireActivity().getSupportFragmentManager(), R.id.content_holder_full, true, 2);
    }

    private void repeatLastBets() {
        if (viewModel != null) {
            // The pager is shown while the repeated bet is placed.
            setPagerHidden(false);
            // Reads the last bet saved in preferences; the language id is set on the shared
            // selection before the bet is placed.
            JalveDorState bet = AppPreferences.getNewLastBet();
            selection.setLanguageId(AppPreferences.getLanguageId());
            viewModel.placeBet(bet, getContext());

            // Analytics are logged only while a context exists, using the manager's total amount
            // after placeBet was called.
            if (getContext() != null) {
                AppAnalytics.logRepeatLastBet(BetEventParams.newBuilder()
                        .setAmount(JalveDorManager.getInstance().getTotalAmount()).build());
            }
        }
    }

    private void scrollToPage(int position) {
        // Returns early when the view is gone or the page is already showing, which avoids
        // redundant page selection.
        if (binding == null || position == binding.viewPager.getCurrentItem()) {
            return;
        }
        // Posting defers selectPage to a later UI loop message, so it never runs inside the pager
        // or selection callback that requested it.
        binding.viewPager.post(() -> selectPage(position));
    }

    private void shareBets() {
        // Without the general config, nothing is shared.
        if (AppConfig.getInstance().getGeneralConfig() != null) {
            final StringBuilder sb = new StringBuilder(AppConfig.getInstance().getGeneralConfig().getUrls().getWebApiUrl());
            sb.append("sharingItems?");
            sb.append("betType=");
            sb.append(selection.getBetTypeCode());

            // Each stake adds "&stakeN=" with N from 1. For example, parentMatchId 0, matchId 55,
            // stakeTypeId 3, id 9 and an empty period give "&stake1=55,3,9,55,0".
            for (int i = 0; i < JalveDorManager.getInstance().getStakeList().size(); i++) {
                final Stake stake = JalveDorManager.getInstance().getStakeList().get(i);
                try {
                    sb.append("&");
                    sb.append("stake");
                    sb.append(i + 1);
                    sb.append("=");
                    // A parent match id of 0 falls back to the stake's own match id.
                    sb.append(stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId());
                    sb.append(",");
                    sb.append(stake.getStakeTypeId());
                    sb.append(",");
                    sb.append(stake.getId());
                    sb.append(",");
                    sb.append(stake.getMatchId());
                    sb.append(",");
                    // Only the period name is URL-encoded, and an empty one becomes "0". If
                    // encoding threw, the fields already appended would remain in the link.
                    sb.append(URLEncoder.encode(TextUtils.isEmpty(stake.getPeriodName()) ? "0" : stake.getPeriodName(), "UTF-8"));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // The link is offered as plain text through the system share chooser.
            IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setChooserTitle(R.string.title_share)
                    .setText(sb.toString())
                    .startChooser();
        }
    }

    private void onSelectionChanged(JalveDorState state) {
        // A non-null state hides both overlay panes, which shows the pager again. A null state
        // shows the no-bets pane and hides the pager, disabling all tabs.
        if (state != null) {
            setEmptyView(false);
            setNoBetsVisible(false);
            for (JalveDorBaseFragment fragment : tabFragments) {
                fragment.onJalveDorChanged(state);
            }
            // The scroll target comes from the state's stored bet type, not from the current pager
            // page.
            scrollToPage(state.getCurrentBetType());
        } else {
            setNoBetsVisible(true);
            setPagerHidden(true);
        }
    }

    private void showGuestWarning() {
        // The proxy holds the stub only until it is inflated, so the warning view is created at
        // most once.
        final ViewStub stub = binding.guestMode.getViewStub();
        if (stub != null) {
            final GuestModeView guestView = (GuestModeView) stub.inflate();
            guestView.setWarningText(R.string.label_warning_my_bets);
        }
    }

    private void setupViewModel() {
        // Scoped to the activity, so the model is shared with anything else that asks the same
        // provider. All observers are bound to the view lifecycle.
        this.viewModel = new ViewModelProvider(requireActivity()).get(JalveDorViewModel.class);
        getBetViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), this::setLoading);
        viewModel.getSelectedStakeLiveData().observe(getViewLifecycleOwner(), this::onSelectionChanged);
        viewModel.getConflictLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver<>(this::onSelectionCleared));
    }

    private void setupPager(@NonNull final JalvedorBinding jalvedorBinding) {
        final FragmentActivity activity = getActivity();

        if (activity != null) {
            // Child fragment manager, because the pages are nested inside this fragment. No pager
            // is set up without an activity.
            final PagerAdapter pagerAdapter = new PagerAdapter(activity, getChildFragmentManager(), tabFragments);

            final ViewPager pager = jalvedorBinding.viewPager;
            final TabLayout tabLayout = jalvedorBinding.tabLayout;

            pager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(pager);
            // Setting the limit to the page count (3) keeps every page alive instead of destroying
            // off-screen ones.
            pager.setOffscreenPageLimit(pagerAdapter.getCount());
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // A user swipe updates the static index and the shared bet type, then reloads
                    // bonus rules for the new page.
                    setPageIndex(position);
                    getSelection().setCurrentBetType(position);
                    getViewModel().loadBonusRules();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private void setupFragments() {
        // The list outlives the view until onDestroy, so a recreated view reuses the same tab
        // instances. Wiring is redone on every call, after setupViewModel has set viewModel.
        if (tabFragments.isEmpty()) {
            tabFragments.add(0, SingleBetFragment.newInstance());
            tabFragments.add(1, BonusBenefitsFragment.newInstance());
            tabFragments.add(2, SystemBetFragment.newInstance());
        }

        for (JalveDorBaseFragment fragment : tabFragments) {
            fragment.setViewModel(viewModel);
            fragment.setContainer(this);
            fragment.setCallbacks(this);
        }
        setupPager(binding);

        UserData userData = AppConfig.getInstance().getUserData();

        // The logo view triggers requestBack, and the back button starts sharing.
        binding.toolbar.logoView.setOnClickListener(this::onCloseClick);
        binding.toolbar.backButton.setOnClickListener(this::handleShare);

        // The badge observer and the bet type dialog are wired only when user data exists.
        if (userData != null) {
            binding.toolbar.setUser(userData);
            binding.toolbar.executePendingBindings();
            JalveDorManager.getInstance().getModeLiveData().observe(getViewLifecycleOwner(), this::updateBetCount);
            binding.toolbar.balanceView.setOnClickListener(this::onViewBetsClick);
        }

    }

    /**
     * Shows or hides the placed-bet pane. It is inflated lazily, and only when shown, so hiding an
     * uninflated pane does nothing. The pager is hidden exactly when the pane is shown.
     */
    @Override
    public void setEmptyView(boolean show) {
        ViewStubProxy viewStubProxy = binding.stubSuccessBet;

        final ViewStub stub = viewStubProxy.getViewStub();
        boolean isInflated = viewStubProxy.isInflated();
        if (stub != null && !isInflated && show) {
            viewStubProxy.getViewStub().inflate();
        }
        if (viewStubProxy.isInflated()) {
            View view = viewStubProxy.getRoot();
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                final Button btnRepeat = view.findViewById(R.id.button_repeat_bet);
                btnRepeat.setOnClickListener(this::onRepeatButtonClick);
                LottieAnimationView imageInfo = view.findViewById(R.id.image_info);
                imageInfo.playAnimation();
                // When the animation ends, MainActivity's bottom navigation returns to the tab
                // stored as previous in TabSelector.
                imageInfo.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (requireActivity() instanceof MainActivity) {
                            int tab = TabSelector.getInstance().getPreviousTab();
                            ((MainActivity) requireActivity()).selectBottomNavItem(tab);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        }
        setPagerHidden(show);
    }

    public void setTabEnabled(final int index, final boolean isEnabled) {
        // The TabLayout's first child is the strip that holds the tab views. An out-of-range index
        // yields null and is ignored; disabled tabs stop taking clicks and drop to 0.3 alpha.
        final View tabView = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(index);
        if (tabView != null) {
            tabView.setClickable(isEnabled);
            tabView.setAlpha(isEnabled ? 1 : 0.3f);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching, and stored in the base class binding field that the other
        // methods read.
        binding = JalvedorBinding.inflate(inflater, container, false);
        this.config = AppConfig.getInstance().getAnimation();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the tab instances so that the next setupFragments call in a fresh fragment builds
        // new ones.
        tabFragments.clear();
    }

    @Override
    public void onPageSelected(int position) {
        // Position 2, for example, enables tab 1 and disables tab 2. Tab 0 stays enabled only if
        // multiple single bets are allowed.
        setTabEnabled(0, UserStatus.isMultipleSingleBetsAllowed() || position == 1 || position == 0);
        setTabEnabled(1, position > 1);
        setTabEnabled(2, position > 2);

        if (UserStatus.isMultipleSingleBetsAllowed()) {
            // When multiple single bets are allowed, the page stays put once the index is 0 or the
            // position is not positive.
            if (JalveDorFragment.pageIndex == 0 || position <= 0) {
                return;
            }
            updatePageIndex(position);
            scrollToPage(JalveDorFragment.pageIndex);
        } else {
            updatePageIndex(position);
            scrollToPage(JalveDorFragment.pageIndex);
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes under the view model's hash code, and removes the same countObserver
        // instance, before the view goes away.
        JalveDorManager.getInstance().unsubscribeMatch(viewModel.hashCode());
        BetCountManager.getInstance().removeObserver(countObserver);
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        // Driven by the loading LiveData observed in setupViewModel.
        binding.loadingView.setLoading(loading);
    }

    private static final class PagerAdapter extends FragmentPagerAdapter {

        private final Context context;
        private final List<? extends JalveDorBaseFragment> fragments;

        PagerAdapter(final Context context, @NonNull final FragmentManager fm,
                     final List<? extends JalveDorBaseFragment> fragments) {
            // Only the visible page is resumed; the other pages stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // The fixed count requires the shared list to hold three fragments before the pager
            // asks for items.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the existing instances from the shared list rather than creating new ones.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            switch (position) {
                case 0:
                    return context.getString(R.string.page_title_single_bet);
                case 1:
                    return context.getString(R.string.page_title_multi_bet);
                case 2:
                    return context.getString(R.string.page_title_system_bet);
                default:
                    return super.getPageTitle(position);
            }
        }
    }

    @Override
    public void onValueChanged(double value, Boolean processing) {
        // The stake matches are subscribed before the amount and processing values are published.
        viewModel.subscribeStakeMatches();
        viewModel.getAmountLiveData().setValue(value);
        viewModel.getProcessingLiveData().setValue(processing);
    }

    @Override
    public void setNoBetsVisible(boolean show) {
        // When isNotGuestMode() returns true, showing swaps to the guest warning and leaves the
        // empty pane untouched.
        if (show && AppConfig.getInstance().isNotGuestMode()) {
            showGuestWarning();
            return;
        }

        ViewStubProxy viewStubProxy = binding.stubEmptyBet;

        final ViewStub stub = viewStubProxy.getViewStub();
        // Like the placed-bet pane, this one is inflated lazily and only when shown; its buttons
        // offer repeating the last bet or opening the generator.
        if (stub != null && !viewStubProxy.isInflated() && show) {
            viewStubProxy.getViewStub().inflate();
        }
        if (viewStubProxy.isInflated()) {
            View view = viewStubProxy.getRoot();
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                view.findViewById(R.id.button_repeat_bet).setOnClickListener(this::onRepeatLinkClick);
                view.findViewById(R.id.button_bet_generator).setOnClickListener(this::onBetGeneratorClick);
            }
        }

        setPagerHidden(show);
    }

    @Override
    public void onPositionSelected(int position) {
        // Position 2 (system) subscribes the stake matches first.
        if (position == 2) {
            viewModel.subscribeStakeMatches();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Betting is allowed only between onResume and onPause.
        getBetViewModel().setBetAllowed(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBetViewModel().setBetAllowed(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() == null) {
            return;
        }

        List<Stake> stakes = JalveDorManager.getInstance().getStakes();

        // An empty slip skips both the animation and the scroll.
        if (!stakes.isEmpty()) {
            // If either animation is still pending, the first stake is stored in AppState. An
            // intro screen is shown when a tournament interval is set and its animation is
            // pending; otherwise the bet slip animation is shown.
            if (!config.isTournamentAnimDone() || !config.isJalveDorAnimDone()) {
                AppState.getInstance().setStake(stakes.get(0));

                if (isAdded()) {
                    if (UserStatus.isTournamentIntervalSet() && !config.isTournamentAnimDone()) {
                        FragmentNavigator.replaceFragmentByTag(IntroFragment.newInstance(), getParentFragmentManager(),
                                AppConstants.TRANSITION, R.id.content_holder_full, true);
                    } else {
                        FragmentNavigator.replaceFragmentByTag(BetAnimationFragment.newInstance(R.layout.layout_bet_slip_animation, 4), getParentFragmentManager(),
                                AppConstants.TRANSITION, R.id.content_holder_full, true);
                    }
                }
            }
            // This runs whether or not an animation replaced the screen.
            scrollToPage(selection.getCurrentBetType());
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before setupFragments passes it to the tabs.
        setupViewModel();
        setupFragments();
        selection.setLanguageId(AppPreferences.getLanguageId());

        // The toolbar starts from the current count; later changes come through countObserver.
        binding.toolbar.setBalanceType(BetCountManager.getInstance().getBetCount());
        binding.toolbar.setShowBalance(UserStatus.needsEmailOrPhoneVerification(getContext()));

        AppAnalytics.logScreenView(BetEventParams.newBuilder()
                .setActivity(requireActivity())
                .setSearchKey(JalveDorFragment.class.getSimpleName())
                .build());

        BetCountManager.getInstance().addObserver(this, countObserver);
        binding.toolbar.executePendingBindings();
    }

    private static void setPageIndex(final int page) {
        pageIndex = page;
    }

    private void updatePageIndex(int position) {
        // Position 0 or 1 maps to 0; position 3 or more with bet type 2 maps to 2; anything else,
        // such as position 2, maps to 1.
        if (position <= 1) {
            setPageIndex(0);
        } else if (selection.getCurrentBetType() == 2 && position >= 3) {
            setPageIndex(2);
        } else {
            setPageIndex(1);
        }
    }

    private JalveDorState getSelection() {
        return selection;
    }

    private JalveDorViewModel getViewModel() {
        return viewModel;
    }

    public void setPagerHidden(boolean hidden) {
        // Callers pass whether an overlay pane is shown.
        binding.viewPager.setVisibility(hidden ? View.GONE : View.VISIBLE);
        binding.executePendingBindings();

        // Hiding disables all three tabs, but showing does not re-enable them; onPageSelected does
        // that.
        if (hidden) {
            setTabEnabled(0, false);
            setTabEnabled(1, false);
            setTabEnabled(2, false);
        }
    }

    public void refreshBets() {
        // Re-subscribes the stake matches through the view model, as onValueChanged and the system
        // page do.
        viewModel.subscribeStakeMatches();
    }
}
