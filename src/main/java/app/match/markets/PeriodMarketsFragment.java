/*
 * Builds and refreshes the market list of one match period and switches the list's scrolling on
 * and off. Data comes in two ways: onResume reloads the period from AppState on every resume, and
 * setPeriodData pushes one in from outside. Both go through updateMarkets, which builds the
 * adapter the first time and afterwards only hands it new markets. Scrolling follows two signals:
 * whether the market adapter is empty, and a layout listener that compares the list's bottom with
 * getBottomNavigationY. The pin and stake listeners are given to the adapter when it is built, so
 * setting them later does not reach an adapter that already exists.
 */
package app.match.markets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;

import app.util.ScrollHelper;
import app.util.ViewUtils;

import app.util2.BooleanCallback;

import app.session.AppState;

import java.util.List;

import app.binding.MatchDetailsPeriodBinding;
import app.base.ui.BaseActivityFragment;

/**
 * Shows the markets of one match period as a list with a footer. The period data is looked up
 * through AppState by the period_id argument.
 */
public final class PeriodMarketsFragment extends BaseActivityFragment<MatchDetailsPeriodBinding> {

    /**
     * Set in newInstance and bound to the layout on every updateMarkets call.
     */
    private Match match;
    /**
     * The period shown now; getPeriodId reads it, and both onResume and setPeriodData replace it.
     */
    private PeriodData periodData;
    private PinListener pinListener;
    private StakeView.OnStakeActionListener stakeListener;
    /**
     * Null until setupMarkets gets a non-null list while the fragment is added; updateMarkets
     * builds a new adapter when this is null and refreshes the existing one otherwise.
     */
    private MarketsAdapter marketAdapter;
    /**
     * Optional; when set, it receives every scroll-enabled value that setScrollEnabled applies.
     */
    private BooleanCallback scrollListener;
    /**
     * Kept in a field so the same instance can be removed in onDestroyView; a fresh method
     * reference there would be a different object and would not match the registered listener.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkScrollPosition;

    /**
     * The list's screen Y at setup. It stays 0 until then, so before setup the early return in
     * checkScrollPosition fires only if the list sits above the top of the screen.
     */
    private int savedScrollOffset = 0;

    /**
     * Sends one value both to the optional outside listener and to the list, so the two always
     * agree; the list's flag is set even when no listener is present.
     */
    private void setScrollEnabled(boolean scrollEnabled) {
        if (scrollListener != null) {
            scrollListener.onChecked(scrollEnabled);
        }
        // This sets the nested-scrolling flag on the list, so when it is off the list no longer
        // passes scroll deltas to its parent.
        ViewCompat.setNestedScrollingEnabled(binding.childList, scrollEnabled);
    }

    /**
     * Builds the list once: the market adapter plus the footer go into a ConcatAdapter, change
     * animations are turned off, and the layout listener is registered. A null list or a detached
     * fragment leaves everything unset, so a later update tries the build again.
     */
    private void setupMarkets(List<MatchDetailMarket> markets) {
        // The list's on-screen Y position is recorded before setup. checkScrollPosition skips work
        // while the list sits above this mark.
        savedScrollOffset = ViewUtils.getYOnScreen(binding.childList);
        if (markets != null && isAdded()) {
            // The adapter gets scrollToExpanded as its callback, so it can ask for the scroll
            // computed in that method.
            this.marketAdapter = new MarketsAdapter(markets,
                    stakeListener,
                    pinListener,
                    this::scrollToExpanded
            );

            // An empty adapter disables scrolling, and a non-empty one enables it.
            ViewUtils.observeEmptyState(marketAdapter, this::onScrollStateChanged);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            ConcatAdapter adapter =
                    new ConcatAdapter(marketAdapter, new FooterAdapter()
                    );

            binding.childList.setAdapter(adapter);
            binding.childList.setLayoutManager(layoutManager);
            // With fixed size off, the list re-measures itself whenever its contents change.
            binding.childList.setHasFixedSize(false);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.childList.getItemAnimator();
            if (itemAnimator != null) {
                // Changed rows are redrawn in place instead of cross-fading between the old and
                // new views.
                itemAnimator.setSupportsChangeAnimations(false);
            }
            // This runs on every layout pass, so the scroll state is re-checked whenever the
            // list's size or position changes.
            binding.childList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private void onScrollStateChanged(boolean isEmpty) {
        boolean notEmpty = !isEmpty;
        setScrollEnabled(notEmpty);
    }

    /**
     * Feeds the divider's touch into the list's own handler and returns true, so the divider keeps
     * receiving the rest of the gesture.
     */
    private boolean onTableTouch(View view, MotionEvent motionEvent) {
        binding.childList.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * The period id goes into the arguments, so onResume can look the period up again after the
     * fragment is recreated.
     */
    public static PeriodMarketsFragment newInstance(boolean isChequeRedactPage, Match match, int periodId) {
        PeriodMarketsFragment matchDetailsFragment = new PeriodMarketsFragment();
        Bundle bundle = new Bundle(2);
        bundle.putBoolean("is_from_cheque_redact_page_key", isChequeRedactPage);
        bundle.putInt("period_id", periodId);
        // The match object is held only in a field, not in the Bundle, so it is absent after the
        // fragment is recreated from saved state.
        matchDetailsFragment.match = match;
        matchDetailsFragment.setArguments(bundle);
        return matchDetailsFragment;
    }

    /**
     * When the fragment is not added the call does nothing, although setPeriodData has already
     * stored the period for the next onResume.
     */
    private void updateMarkets(List<MatchDetailMarket> markets, boolean isPeriodChanged) {
        if (isAdded()) {
            if (marketAdapter == null) {
                setupMarkets(markets);
            } else {
                marketAdapter.setMarkets(markets, isPeriodChanged);
            }
            // The match is rebound on every update, the first one included.
            binding.setMatch(match);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding has to exist before onViewCreated reaches binding.divider.
        binding = MatchDetailsPeriodBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The same listener instance that was added is removed here. Clearing marketAdapter makes
        // the next view build a new adapter instead of refreshing one tied to the old list.
        if (binding != null) {
            binding.childList.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        marketAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Everything is cleared, including the shared AppState period, so a new view builds a
        // fresh adapter and does not keep stale listeners.
        pinListener = null;
        stakeListener = null;
        scrollListener = null;
        periodData = null;
        marketAdapter = null;
        AppState.getInstance().setPeriodData(null);
        super.onDestroy();
    }

    public int getPeriodId() {
        // Returns -1 when no period is loaded.
        return periodData != null ? periodData.getPeriodId() : -1;
    }

    /**
     * If the list has moved above its setup position, nothing changes. Otherwise scrolling turns
     * on when the list's top plus its content height passes the bound: top 300 with content 1500
     * gives 1800, which exceeds a bound of 1700, so scrolling is on.
     */
    public void checkScrollPosition() {
        if (binding != null && savedScrollOffset > ViewUtils.getYOnScreen(binding.childList)) {
            return;
        }
        if (binding != null) {
            // Scrolling stays enabled while the list's content extends below the value from
            // getBottomNavigationY.
            setScrollEnabled((ViewUtils.getYOnScreen(binding.childList) + binding.childList.computeVerticalScrollRange()) > getBottomNavigationY());
        }
    }

    public void scrollToExpanded(int parentPosition, int positionOnScreen, int totalStakeHeight, int rowsCount) {
        // When getBottomNavigationY is -1 the method returns at once and no scroll happens.
        if (getBottomNavigationY() == -1) {
            return;
        }
        // The list scrolls only when the header plus twice its height would pass that bound. It
        // then moves by the header height times the row count.
        if ((positionOnScreen + totalStakeHeight * 2) > getBottomNavigationY()) {
            // Example: with a bound of 1800 and a 200-high header at 1500, 1500 + 400 = 1900
            // exceeds 1800, so with 3 rows the list scrolls by 600, passing parentPosition + 1.
            ScrollHelper.scrollViewBy(binding.childList, totalStakeHeight * rowsCount, parentPosition + 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments are read on every resume, so the period is fetched from AppState again
        // each time the fragment comes back.
        if (getArguments() != null) {
            int periodId = getArguments().getInt("period_id");
            periodData = AppState.getInstance().getPeriodData(periodId);
            // If AppState has no such period, periodData becomes null and the list stays as it
            // was.
            if (periodData != null) {
                // On resume the update passes false, so an adapter that already exists refreshes
                // only when the market count has changed.
                updateMarkets(periodData.getMatchDetailDataList(), false);
            }
        }
    }

    public void setPinListener(PinListener pinListener) {
        this.pinListener = pinListener;
    }

    /**
     * Can be set at any time, because setScrollEnabled reads this field on each call.
     */
    public void setScrollListener(BooleanCallback scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setStakeListener(StakeView.OnStakeActionListener stakeListener) {
        this.stakeListener = stakeListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Touches on the divider are forwarded to the list so that dragging the divider scrolls
        // the markets.
        binding.divider.setOnTouchListener(this::onTableTouch);
    }

    public void setPeriodData(PeriodData periodData) {
        // The period is stored even while the fragment is not added, so getPeriodId reflects it at
        // once; null clears it without touching the list.
        this.periodData = periodData;
        if (periodData != null) {
            // An external period switch passes true, which forces the adapter to replace its list
            // even when the counts match.
            updateMarkets(periodData.getMatchDetailDataList(), true);
        }
    }
}
