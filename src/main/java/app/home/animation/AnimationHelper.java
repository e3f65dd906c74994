/*
 * Runs the onboarding animations on views chosen by an integer type: a circular reveal, a fade-in,
 * an endless two-view scale pulse, and horizontal slides that chain into bouncing returns.
 * playAnimation is the entry point. Each slide or bounce stores its start and end offsets in view
 * tags, and StepAnimationListener reads them when the step ends to start the reverse step, so a
 * slide keeps alternating with its bounce. Callers must put the pulse's scale targets in view tags
 * before the call.
 */
package app.home.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import app.util.NumberFormatter;

import com.Jambobet.sport.R;

final class AnimationHelper {

    private static final class StepAnimationListener implements Animation.AnimationListener {

        private final View view;
        private final int type;

        StepAnimationListener(View view, int type) {
            this.view = view;
            this.type = type;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // type 5 is the fade-in, which makes the view visible
            if (type == 5) {
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The (int) casts unbox Integer tags, so both tags must have been set before the step
         * started; types without a case here, such as 5, end with no follow-up.
         */
        @SuppressLint("SwitchIntDef")
        @Override
        public void onAnimationEnd(Animation animation) {
            // each step moves the view back along the same path with the next step's type
            switch (type) {
                // Type 3 follows a bounce whose tags hold the reversed pair, so swapping them
                // again restores the slide direction, e.g. a bounce from 186dp to 0 is followed by
                // a slide from 0 to 186dp.
                case 3:
                    translateIn(view,
                            (int) view.getTag(R.id.toXDelta),
                            (int) view.getTag(R.id.fromXDelta),
                            true);
                    break;
                case 4:
                    translateIn(view,
                            (int) view.getTag(R.id.toXDelta),
                            (int) view.getTag(R.id.fromXDelta),
                            false);
                    break;
                case 6:
                    translateBounce(view,
                            (int) view.getTag(R.id.toXDelta),
                            (int) view.getTag(R.id.fromXDelta),
                            false);
                    break;
                case 7:
                    translateBounce(view,
                            (int) view.getTag(R.id.toXDelta),
                            (int) view.getTag(R.id.fromXDelta),
                            true);
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    static void translateIn(View view, int start, int end, boolean isShortAnim) {
        translateView(view, start, end, isShortAnim);
    }

    static void translateBounce(View view, int start, int end, boolean isShortAnim) {
        bounceTranslate(view, start, end, isShortAnim);
    }

    /**
     * Slides horizontally from start to end px with no vertical move; isShortAnim true gives 800
     * ms and chains to the 1800 ms bounce (type 7), false gives 400 ms and chains to the 1200 ms
     * bounce (type 6).
     */
    private static void translateView(View view, int start, int end, boolean isShortAnim) {

        final Animation translateAnimation = new TranslateAnimation(
                start,
                end,
                0f,
                0f
        );
        translateAnimation.setDuration(isShortAnim ? 800L : 400L);
        // Keeps the view at the end offset after the slide, so the bounce, which starts from that
        // offset, begins where the slide stopped.
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setAnimationListener(
                new StepAnimationListener(view, isShortAnim ? 7 : 6)
        );

        // The tags are written before startAnimation so that the end callback reads this step's
        // pair.
        view.setTag(R.id.fromXDelta, start);
        view.setTag(R.id.toXDelta, end);
        view.startAnimation(translateAnimation);
    }

    private static void circularReveal(final View view) {
        // The reveal centre is 100 px right of the view's left edge and 100 px below its bottom
        // edge; the end radius is the view diagonal, e.g. a 300×400 px view gives 500.
        Animator anim = ViewAnimationUtils.createCircularReveal(
                view,
                view.getLeft() + 100,
                view.getBottom() + 100,
                0,
                (int) Math.hypot(view.getWidth(), view.getHeight())
        );
        anim.setDuration(800L);
        anim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible only when the reveal begins, so it can be hidden
                // beforehand.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        anim.start();
    }

    private static void fadeIn(View view) {
        // Fades from transparent to opaque over 500 ms, slowing near the end; nothing is chained
        // after it.
        AlphaAnimation fadeInAnimation = new AlphaAnimation(
                0f,
                1f
        );
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(500L);
        fadeInAnimation.setAnimationListener(new StepAnimationListener(view, 5));
        view.startAnimation(fadeInAnimation);
    }

    /**
     * Needs at least two views, each with Float scaleX and scaleY tags; further views are ignored.
     * Each animator scales from its view's current scale to the tagged value and reverses forever,
     * e.g. 1 to 0.9 and back.
     */
    private static void pulseScale(final View... views) {
        AnimatorSet scaleSet = new AnimatorSet();
        //first set
        ValueAnimator firstAnimSet = ObjectAnimator.ofPropertyValuesHolder(
                views[0],
                PropertyValuesHolder.ofFloat("scaleX", (float) views[0].getTag(R.id.scaleX)),
                PropertyValuesHolder.ofFloat("scaleY", (float) views[0].getTag(R.id.scaleY))
        );

        firstAnimSet.setRepeatMode(ValueAnimator.REVERSE);
        firstAnimSet.setRepeatCount(ValueAnimator.INFINITE);

        //second set
        ValueAnimator secondAnimSet = ObjectAnimator.ofPropertyValuesHolder(
                views[1],
                PropertyValuesHolder.ofFloat("scaleX", (float) views[1].getTag(R.id.scaleX)),
                PropertyValuesHolder.ofFloat("scaleY", (float) views[1].getTag(R.id.scaleY))
        );

        secondAnimSet.setRepeatMode(ValueAnimator.REVERSE);
        secondAnimSet.setRepeatCount(ValueAnimator.INFINITE);

        scaleSet.playTogether(firstAnimSet, secondAnimSet);
        // The duration set on the AnimatorSet applies to each child, so each half-pulse takes 600
        // ms, and playTogether keeps both views in step.
        scaleSet.setDuration(600L);
        scaleSet.start();
    }

    /**
     * Returns horizontally with a bouncing settle; isOrigin true takes 1800 ms and false takes
     * 1200 ms. The type 3 listener then always starts an 800 ms slide with isShortAnim true.
     */
    private static void bounceTranslate(View view, int start, int end, boolean isOrigin) {
        final Animation animation = new TranslateAnimation(
                start,
                end,
                0f,
                0f
        );
        animation.setDuration(isOrigin ?
                1800L :
                1200L
        );

        animation.setInterpolator(new BounceInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        animation.setAnimationListener(new StepAnimationListener(view, 3));
        view.setTag(R.id.fromXDelta, start);
        view.setTag(R.id.toXDelta, end);
        view.startAnimation(animation);
    }

    /**
     * Unlisted types do nothing; every case reads view[0], so at least one view is required, and
     * type 2 needs two.
     */
    @SuppressLint("SwitchIntDef")
    static void playAnimation(int animationType, View... view) {
        switch (animationType) {
            // pulsing scale of two views
            case 2:
                pulseScale(view);
                break;
            // circular reveal
            case 1:
                circularReveal(view[0]);
                break;
            // slide to the right and back
            case 3:
                // Offsets pass through NumberFormatter.dpToPx; case 3 moves right by 186 with the
                // 800 ms slide, and case 4 moves left by 62 with the 400 ms slide.
                translateView(view[0], NumberFormatter.dpToPx(0),
                        NumberFormatter.dpToPx(186), true);
                break;
            // slide to the left and back
            case 4:
                translateView(view[0], NumberFormatter.dpToPx(0),
                        NumberFormatter.dpToPx(-62), false);
                break;
            // fade in
            case 5:
                fadeIn(view[0]);
                break;
        }
    }
}
