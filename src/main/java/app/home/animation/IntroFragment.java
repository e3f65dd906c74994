/*
 * Shows the tournament intro overlay and hands off to the bet slip step. After the first layout
 * pass, a one-shot listener reveals the overlay, fades in the subtitle and persists the tournament
 * flag. Taps on the subtitle or overlay then either close the intro or, if the bet slip step has
 * not run yet, replace it with a type 4 BetAnimationFragment.
 */
package app.home.animation;

import app.core.AppConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.ui.BaseActivityFragment;
import app.binding.TournamentAnimationBinding;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;

public final class IntroFragment
        extends BaseActivityFragment<TournamentAnimationBinding>
        implements View.OnClickListener {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Assigns the inherited binding field; onViewCreated and onClick rely on it being set here
        // first.
        binding = TournamentAnimationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        final AnimationState animation = AppConfig.getInstance().getAnimation();
        int id = v.getId();
        // Other ids do nothing; isJalveDorAnimDone skips the bet slip step once it has been shown.
        if (id == R.id.skip_tv || id == R.id.transparent_view) {
            if (animation.isJalveDorAnimDone()) {
                FragmentNavigator.hideFragment(this, requireActivity().getSupportFragmentManager(), false);
            } else {
                FragmentNavigator.replaceFragmentByTag(
                        BetAnimationFragment.newInstance(R.layout.layout_bet_slip_animation, 4),
                        requireActivity().getSupportFragmentManager(),
                        com.selvetia.totogaming.AppConstants.TRANSITION,
                        R.id.content_holder_full,
                        true
                );
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.subtitleText.setOnClickListener(this);
        binding.overlay.setOnClickListener(this);
        binding.animationView.setSpeed(0.8f);

        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            private void animateOverlay() {
                AnimationHelper.playAnimation(1, binding.overlay);
            }

            private void animateSubtitle() {
                AnimationHelper.playAnimation(5, binding.subtitleText);
            }

            @Override
            public void onLayoutChange(View view, int left, int top,
                                       int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
                // Removing the listener first makes the reveal, fade and save run once rather than
                // on every later layout, and waiting for layout gives the reveal a real view size
                // for its radius.
                view.removeOnLayoutChangeListener(this);

                binding.overlay.post(this::animateOverlay);
                binding.subtitleText.post(this::animateSubtitle);
                final AnimationState animation = AppConfig.getInstance().getAnimation();
                animation.setTournamentAnimDone(true);
                // requireContext throws if the fragment is detached by the time this layout
                // callback runs.
                AppConfig.getInstance().saveAnimation(requireContext(), animation);
            }
        });
    }

    public static IntroFragment newInstance() {
        return new IntroFragment();
    }
}
