/*
 * A Subtitle with one event at time 0. Its cue list is empty for negative positions and its single
 * cue from time 0 on. EMPTY has no cue but still reports one event.
 */
package app.timeline;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

/**
 * Holds at most one item, which is returned for every non-negative time.
 */
final class SinglePeriodTimeline implements Subtitle {

    public static final SinglePeriodTimeline EMPTY = new SinglePeriodTimeline();

    private final List<Cue> periods;

    public SinglePeriodTimeline(Cue period) {
        periods = Collections.singletonList(period);
    }

    @Override
    public int getNextEventTimeIndex(long positionUs) {
        // The only event is at time 0, so it is next only for negative positions. For example, -5
        // gives 0, while 0 or 100 gives -1 (none).
        return positionUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int periodIndexInWindow) {
        // Index 0 is the only valid index, and any other value fails the assertion.
        Assertions.checkArgument(periodIndexInWindow == 0);
        return 0;
    }

    @Override
    public List<Cue> getCues(long positionUs) {
        // The same list is returned for every non-negative position, so at time 0 the cue appears
        // and stays.
        return positionUs >= 0 ? periods : Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    private SinglePeriodTimeline() {
        periods = Collections.emptyList();
    }
}
