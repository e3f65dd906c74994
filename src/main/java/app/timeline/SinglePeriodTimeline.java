package app.timeline;

import app.check.Conditions;
import app.media.TimedItem;
import app.media.TimedItemList;

import java.util.Collections;
import java.util.List;

/**
 * Holds at most one item, which is returned for every non-negative time.
 */
final class SinglePeriodTimeline implements TimedItemList {

    /**
     * Has no items: getItems returns an empty list for every time.
     */
    public static final SinglePeriodTimeline EMPTY = new SinglePeriodTimeline();

    private final List<TimedItem> periods;

    public SinglePeriodTimeline(TimedItem period) {
        periods = Collections.singletonList(period);
    }

    @Override
    public int getNextIndex(long positionUs) {
        return positionUs < 0 ? 0 : -1;
    }

    @Override
    public long getTime(int periodIndexInWindow) {
        // Only index 0 is accepted, and it always starts at time 0.
        Conditions.checkArgument(periodIndexInWindow == 0);
        return 0;
    }

    @Override
    public List<TimedItem> getItems(long positionUs) {
        return positionUs >= 0 ? periods : Collections.emptyList();
    }

    @Override
    public int getTimeCount() {
        return 1;
    }

    private SinglePeriodTimeline() {
        periods = Collections.emptyList();
    }
}
