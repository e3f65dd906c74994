/*
 * View-binding holder for a LinearLayout that contains tabs, a market section, an upcoming-events
 * title, a tournament name and two stub views. bind looks up each child by id in a fixed order and
 * wraps included layouts in their own binding classes. It fails fast on the first id it cannot
 * find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.Jambobet.sport.R;
import com.google.android.material.tabs.TabLayout;

public final class TournamentTabsBinding2 {
    private final LinearLayout rootView;

    public final TabLayout firstTab;

    public final MarketBinding market;

    /**
     * Both stub views are held as plain View, with no check on the type of view the layout puts
     * there.
     */
    public final View secondTabStub;

    public final TitleTextBinding upcomingEvents;

    public final View toolbarStub;

    public final TournamentNameBinding tournament;

    private TournamentTabsBinding2(LinearLayout rootView, TabLayout firstTab,
            MarketBinding market, View secondTabStub,
            TitleTextBinding upcomingEvents, View toolbarStub,
            TournamentNameBinding tournament) {
        this.rootView = rootView;
        this.firstTab = firstTab;
        this.market = market;
        this.secondTabStub = secondTabStub;
        this.upcomingEvents = upcomingEvents;
        this.toolbarStub = toolbarStub;
        this.tournament = tournament;
    }

    public static TournamentTabsBinding2 bind(View rootView) {
        int id;
        // Each lookup first writes its id into id, so breaking out of this block leaves id naming
        // the view that was missing.
        missingId: {
            id = R.id.firstTabStub;
            TabLayout firstTab = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstTab == null) {
                break missingId;
            }

            id = R.id.market;
            View market = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (market == null) {
                break missingId;
            }
            MarketBinding marketBinding = MarketBinding.bind(market);

            id = R.id.secondTabStub;
            View secondTabStub = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondTabStub == null) {
                break missingId;
            }

            id = R.id.text_top_upcoming_events;
            View upcomingEvents = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (upcomingEvents == null) {
                break missingId;
            }
            TitleTextBinding upcomingEventsBinding = TitleTextBinding.inflate(upcomingEvents);

            id = R.id.toolbarStub;
            View toolbarStub = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarStub == null) {
                break missingId;
            }

            id = R.id.tournament;
            View tournament = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tournament == null) {
                break missingId;
            }
            TournamentNameBinding tournamentBinding = TournamentNameBinding.bind(tournament);

            // The root must be a LinearLayout; any other view type makes this cast throw
            // ClassCastException.
            return new TournamentTabsBinding2((LinearLayout) rootView, firstTab, marketBinding,
                    secondTabStub, upcomingEventsBinding, toolbarStub, tournamentBinding);
        }
        // Turns the id into its resource name, for example package:id/market when the market view
        // is absent, so the message names the missing child.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
