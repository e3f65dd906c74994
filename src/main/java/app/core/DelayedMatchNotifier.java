/*
 * Delivers a list of matches to one listener on the main thread after a delay, grouping them
 * through SportsRepository when the delay expires. Only the latest scheduled delivery stays
 * pending; cancel() and release() drop it, and release() also clears the listener.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

/**
 * Helper that delays delivering matches to the UI.
 */
public class DelayedMatchNotifier {

    public interface ResultListener {
        void onResult(Pair<Long, List<Match>> result);
    }

    private Handler handler;
    private ResultListener listener;
    private Runnable pendingTask;

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void release() {
        this.listener = null;
        cancelPending();
    }

    public void notifyAfter(List<Match> matches, long delayMs) {
        schedule(matches, delayMs);
    }

    private void schedule(List<Match> matches, long delayMs) {
        // Each call removes the earlier task before replacing the stored handler and task, so only
        // the latest task is pending.
        cancelPending();
        handler = new Handler(Looper.getMainLooper());
        pendingTask = new MatchesTask(matches, listener);
        // delayMs is used as a target time in epoch milliseconds: with the clock at 1,000,000 and
        // delayMs at 1,005,000, the task fires 5,000 ms later, and a target in the past runs it on
        // the next loop turn.
        handler.postDelayed(pendingTask, delayMs - System.currentTimeMillis());
    }

    public void cancel() {
        cancelPending();
    }

    private void cancelPending() {
        if (handler != null && pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            handler = null;
            pendingTask = null;
        }
    }

    /**
     * Holds the listener that was current at scheduling time, so calling setListener afterwards
     * does not change who receives a result that is already pending.
     */
    private static final class MatchesTask implements Runnable {
        private final List<Match> matches;
        private final ResultListener listener;

        MatchesTask(List<Match> matches, ResultListener listener) {
            this.matches = matches;
            this.listener = listener;
        }

        @Override
        public void run() {
            Pair<Long, List<Match>> result = SportsRepository.getInstance().groupMatchesByDate(matches);
            if (listener != null) {
                listener.onResult(result);
            }
        }
    }
}
