/*
 * Shows one onboarding step as an overlay. newInstance packs a layout id and an animation type
 * into the arguments. onCreateView inflates that layout, binds the current match or stake from
 * AppState, starts the matching animation after 500 ms, fades in the title and saves
 * AnimationState. A skip tap on quick bet (type 2) opens a favorite step (type 3); other types
 * close the overlay.
 */
package app.home.animation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragment;
import app.alleto.JalveDorManager;
import app.binding.FragmentAnimationBinding;
import app.binding.ItemHeaderBinding;
import app.binding.MatchItemBinding;
import app.core.AppConfig;
import app.session.AppState;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import com.Jambobet.sport.R;

public final class BetAnimationFragment
        extends BaseFragment<FragmentAnimationBinding>
        implements View.OnClickListener {

    /**
     * Read from the arguments in onCreateView and used later by onClick to choose the next step;
     * it stays 0 without arguments, and 0 makes onClick close the overlay.
     */
    private int animationType;

    @Override
    @SuppressLint("SwitchIntDef")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final UserViewModel userViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        final FragmentAnimationBinding thisBinding = FragmentAnimationBinding.inflate(
                inflater,
                container,
                false
        );
        thisBinding.titleText.setOnClickListener(this);
        final AnimationState animation = AppConfig.getInstance().getAnimation();

        final Bundle bundle = getArguments();

        if (bundle != null) {
            // Inflates the requested layout attached to the container; the cases below cast this
            // binding, so types 2 and 3 need a layout whose binding is MatchItemBinding and type 4
            // one whose binding is ItemHeaderBinding.
            final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                    inflater,
                    bundle.getInt("LAYOUT_ID"),
                    thisBinding.container,
                    true
            );

            View matchItem = thisBinding.container.findViewById(R.id.match_item);

            final Stake stake = AppState.getInstance().getStake();
            final Match match = AppState.getInstance().getMatch();

            animationType = bundle.getInt("ANIMATION_TYPE");

            switch (animationType) {
                // quick bet
                case 2:

                    userViewModel.getBooleanStateLiveData().setValue(true);

                    final MatchItemBinding matchItemBinding = (MatchItemBinding) viewDataBinding;

                    if (matchItemBinding != null) {
                        matchItemBinding.titleView.setText(R.string.quick_bet_anim_info);
                        matchItemBinding.setMatch(match);
                        matchItemBinding.bottomSpace.setOnClickListener(this);
                        matchItemBinding.executePendingBindings();
                    }

                    // Set even when the binding is null, unlike the favorite case, which sets its
                    // flag only after binding.
                    animation.setMelveDorAnimDone(true);

                    View top = null;
                    View bottom = null;

                    if (match != null && match.getMarket() != null && matchItemBinding != null) {
                        // Picks the pair that pulses: one stake gives odd1 with the bottom
                        // divider, two stakes give odd2 with the bottom divider, and any other
                        // count, including 0, gives odd1 with the top divider.
                        if (match.getMarket().getMarketStakesCount() == 1) {

                            matchItemBinding.bottomDivider.setVisibility(View.VISIBLE);

                            top = matchItem.findViewById(R.id.odd1);
                            bottom = matchItemBinding.bottomDivider;

                        } else if (match.getMarket().getMarketStakesCount() == 2) {
                            matchItemBinding.bottomDivider.setVisibility(View.VISIBLE);

                            top = matchItem.findViewById(R.id.odd2);
                            bottom = matchItemBinding.bottomDivider;

                        } else {
                            matchItemBinding.topDivider.setVisibility(View.VISIBLE);

                            top = matchItem.findViewById(R.id.odd1);
                            bottom = matchItemBinding.topDivider;
                        }
                    }

                    // pulseScale reads these as Float targets, so on each pulse the odd shrinks to
                    // 0.9 and the divider to 0.6; both views are required or nothing animates.
                    if (top != null) {
                        top.setTag(R.id.scaleX, 0.9f);
                        top.setTag(R.id.scaleY, 0.9f);
                    }
                    if (bottom != null) {
                        bottom.setTag(R.id.scaleX, 0.6f);
                        bottom.setTag(R.id.scaleY, 0.6f);
                    }

                    if (top != null && bottom != null) {
                        playAnimationDelayed(animationType, top, bottom);
                    }

                    break;
                // favorite
                case 3:

                    userViewModel.getBooleanStateLiveData().setValue(true);

                    final MatchItemBinding favoriteAnimationItem = (MatchItemBinding) viewDataBinding;
                    if (favoriteAnimationItem != null) {
                        favoriteAnimationItem.titleView.setText(R.string.favorite_anim_info);
                        favoriteAnimationItem.setMatch(match);
                        favoriteAnimationItem.bottomSpace.setOnClickListener(this);
                        favoriteAnimationItem.executePendingBindings();

                        // Type 3 slides the header's second button 186dp right and bounces it
                        // back, repeating.
                        playAnimationDelayed(animationType, favoriteAnimationItem.includedHeader.buttonSecond);

                        animation.setFavoriteAnimDone(true);
                    }

                    break;
                // bet slip
                case 4:
                    final ItemHeaderBinding headerBinding = (ItemHeaderBinding) viewDataBinding;

                    if (headerBinding != null && stake != null) {

                        // A nonzero parent match id takes precedence, e.g. a stake with parent 12
                        // and match 40 shows match 12; 0 means no parent, so the stake's own match
                        // is used.
                        int matchId = stake.getParentMatchId() != 0
                                ? stake.getParentMatchId()
                                : stake.getMatchId();

                        headerBinding.sectionView.setMatch(JalveDorManager.getInstance().getMatch(matchId));
                        headerBinding.sectionView.setStake(stake);
                        headerBinding.setHeader(getResources().getString(R.string.bet_slip_anim_info));
                        headerBinding.bottomDivider.setOnClickListener(this);
                        headerBinding.sectionView.setLive(true);

                        animation.setJalveDorAnimDone(true);
                        // Type 4 slides the stake container 62dp left and bounces it back.
                        playAnimationDelayed(animationType, headerBinding.sectionView.stakeContainer);

                    }
                    break;
            }
        }

        // Posting runs the fade on a later pass of the UI thread, after this method has returned
        // the view.
        thisBinding.titleText.post(() -> playFadeInAnimation(thisBinding));
        if (getContext() != null) {
            // Persists the flags set above; skipped when getContext() is null.
            AppConfig.getInstance().saveAnimation(getContext(), animation);
        }
        return thisBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears the match and stake this fragment read, so a later step does not pick them up.
        super.onDestroy();
        AppState.getInstance().setMatch(null);
        AppState.getInstance().setStake(null);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only clicks on views with id skip_tv or transparent_view advance; any other id returns.
        if (id != R.id.skip_tv && id != R.id.transparent_view) {
            return;
        }
        // Quick bet is followed by favorite; every other type closes the overlay.
        if (animationType == 2) {
            showFavoriteAnimation();
        } else {
            dismissAnimation();
        }
    }

    private void showFavoriteAnimation() {

        // Replaces this overlay in content_holder_full with a type 3 favorite step built on
        // layout_favorite_animation_new.
        FragmentNavigator.replaceFragmentByTag(
                newInstance(R.layout.layout_favorite_animation_new, 3),
                requireActivity().getSupportFragmentManager(),
                com.selvetia.totogaming.AppConstants.TRANSITION,
                R.id.content_holder_full,
                true
        );
    }

    private static void playFadeInAnimation(final FragmentAnimationBinding binding) {
        AnimationHelper.playAnimation(5, binding.titleText);
    }

    /**
     * isAdded guards the delayed call, so nothing plays if the fragment was removed during the 500
     * ms wait.
     */
    private void playAnimationNow(int type, final View[] views) {
        if (isAdded()) {
            AnimationHelper.playAnimation(type, views);
        }
    }

    public static BetAnimationFragment newInstance(int layoutId, int animationType) {
        final Bundle bundle = new Bundle(2);
        bundle.putInt("LAYOUT_ID", layoutId);
        bundle.putInt("ANIMATION_TYPE", animationType);
        final BetAnimationFragment fragment = new BetAnimationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void playAnimationDelayed(int type, final View... view) {
        // The Handler uses the calling thread's Looper, here the UI thread, and nothing cancels
        // the post, so the isAdded check in playAnimationNow is what stops a late run.
        new Handler().postDelayed(() -> playAnimationNow(type, view), 500L);
    }

    private void dismissAnimation() {
        FragmentNavigator.hideFragment(this, requireActivity().getSupportFragmentManager(), false);
    }
}
