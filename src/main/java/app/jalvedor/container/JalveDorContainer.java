/*
 * Three pairs of default methods. Each outer method passes its value unchanged to an inner method
 * that does nothing: setBetCount to onPageSelected, setExpanded to setEmptyView, and setEmpty to
 * setNoBetsVisible.
 */
package app.jalvedor.container;

/**
 * Host of the bet slip pages. A page reports the stake count, whether the slip is empty and
 * whether the placed-bet pane is shown; the host uses its own names for these, so each name here
 * hands over to the host's name and a host overrides whichever name it uses.
 */
public interface JalveDorContainer {

    /**
     * For example, a count of 3 reaches the host as onPageSelected(3).
     */
    default void setBetCount(int count) {
        onPageSelected(count);
    }

    default void onPageSelected(int count) {
    }

    default void setExpanded(boolean expanded) {
        setEmptyView(expanded);
    }

    default void setEmptyView(boolean show) {
    }

    default void setEmpty(boolean empty) {
        setNoBetsVisible(empty);
    }

    default void setNoBetsVisible(boolean show) {
    }
}
