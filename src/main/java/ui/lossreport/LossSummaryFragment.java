/*
 * Dialog form of the loss summary that can close itself on a timer. show builds the fragment
 * through newInstance with the response and a delay in seconds. onViewCreated fills the header and
 * footer rows as the full-screen version does. With a positive delay, the dialog cannot be
 * cancelled by the user, a progress bar animates from 0 to 100, and dismissRunnable is posted to
 * fire after the same delay. onDestroyView removes that pending callback, so no dismissal runs
 * after the view is torn down.
 */
package ui.lossreport;

import app.core.AppConfig;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;

import java.util.Locale;

import app.base.ui.BaseDialogFragment;

import app.binding.ResponsibleGamesDialogBinding;
import app.binding.TextGuidelineBinding;

public final class LossSummaryFragment extends BaseDialogFragment<ResponsibleGamesDialogBinding> {
    /**
     * Created only when a positive delay is given, so it may still be null in onDestroyView.
     */
    private Handler dismissHandler;
    /**
     * Kept as one stored instance because removeCallbacks must receive the same object that
     * postDelayed was given.
     */
    private final Runnable dismissRunnable = this::dismissAllowingStateLoss;
    private String formatAmount(int formatResId, double amount) {
        String currencyCode = AppConfig.getCurrencyCode();
        return String.format(Locale.US, getString(formatResId), amount, currencyCode);
    }

    /**
     * ObjectAnimator finds the "progress" setter on the progress bar by name at runtime, which the
     * lint check cannot verify.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private void startProgressAnimation(int delayInSeconds) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100);
        animator.start();
        // Converts seconds to milliseconds in long arithmetic, e.g. 3 becomes 3000.
        long delay = delayInSeconds * 1000L;
        animator.setDuration(delay);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view may be gone by then, e.g. after the device turned.
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Arguments go into a Bundle so they survive the fragment being recreated; "dataKey" and
     * "delayKey" must match the reads in onViewCreated.
     */
    private static LossSummaryFragment newInstance(ClientBetLossResponse data, int delay) {
        LossSummaryFragment fragment = new LossSummaryFragment();
        Bundle bundle = new Bundle(2);
        bundle.putParcelable("dataKey", data);
        bundle.putInt("delayKey", delay);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the class name as the fragment tag, so the dialog can be found by that tag in the
     * manager.
     */
    public static void show(ClientBetLossResponse data, int delay, FragmentManager fragmentManager) {
        newInstance(data, delay).show(fragmentManager, LossSummaryFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ResponsibleGamesDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancels the timed dismissal if the view goes away first, e.g. when the device is
        // rotated.
        if (dismissHandler != null) {
            dismissHandler.removeCallbacks(dismissRunnable);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextGuidelineBinding header = binding.headerInclude;
        header.setSecondText(getString(R.string.calendar_month));
        final TextGuidelineBinding footer = binding.footerInclude;
        footer.setSecondText(getString(R.string.total));

        final ClientBetLossResponse data = requireArguments().getParcelable("dataKey");
        // A missing key reads as 0, which means no timer, no progress bar and a cancelable dialog.
        final int delay = requireArguments().getInt("delayKey", 0);

        // A positive delay blocks back-press and outside-tap dismissal, so only the timer closes
        // the dialog.
        setCancelable(delay <= 0);

        // With a positive delay the progress bar and the timed dismissAllowingStateLoss call both span delay seconds, so
        // the bar ends as dismissAllowingStateLoss fires.
        if (delay > 0) {
            startProgressAnimation(delay);
            // Posts on the current thread's looper, falling back to the main looper when the
            // thread has none.
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            dismissHandler = new Handler(looper);
            dismissHandler.postDelayed(dismissRunnable, delay * 1000L);
        }
        if (data != null) {
            header.setFirstText(formatAmount(R.string.currency_float, data.getCalendarBetAmount()));
            header.setThirdText(formatAmount(R.string.currency_float, data.getCalendarWinAmount()));
            footer.setFirstText(formatAmount(R.string.currency_float, data.getTotalBetAmount()));
            footer.setThirdText(formatAmount(R.string.currency_float, data.getTotalWinAmount()));
        }
    }
}
