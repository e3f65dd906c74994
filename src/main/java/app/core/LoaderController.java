/*
 * Shows one ProgressView in a container and counts pending requests so that overlapping callers
 * share it. Each show adds one to the count. Each hideDelayed removes one after 500 ms and hides
 * the view when the count reaches zero, while hide drops everything at once.
 */
package app.core;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.ViewGroup;

import com.selvetia.totogaming.base.view.widgets.ProgressView;

public final class LoaderController {
        private ProgressView progressView;
        private CountDownTimer timer;
        private int requestCount = 0;
        private boolean isShowing;

        /**
         * Ignored when nothing is showing or the count is already zero, so a late tick after hide
         * cannot push the count below zero.
         */
        private void onTimerTick() {
            if (!isShowing || requestCount == 0) {
                return;
            }

            requestCount--;
            if (requestCount <= 0) {
                hide();
            }
        }

        public void hideDelayed() {
            // The no-argument Handler binds to the calling thread's Looper, so the tick runs on
            // that same thread.
            new Handler().postDelayed(this::onTimerTick, 500);
        }

        public void hide() {
            requestCount = 0;
            isShowing = false;

            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (progressView != null) {
                progressView.hide();
                progressView = null;
            }
        }

        public void show(ViewGroup container) {
            if (container == null) {
                return;
            }

            // Counted before the early return, so a second show while visible needs its own
            // hideDelayed. Example: two shows followed by two hideDelayed calls hide the view only
            // after the second tick.
            requestCount++;
            if (isShowing) {
                return;
            }

            isShowing = true;
            if (progressView == null) {
                progressView = new ProgressView(container.getContext(), container);
            }
            progressView.show();
        }
}
