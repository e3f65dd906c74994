/*
 * Binds the fragment_sport_championships screen: a CoordinatorLayout with an AppBarLayout and
 * CollapsingToolbarLayout, a filter FAB group, two RecyclerViews for championships and top
 * leagues, two included TitleTextBinding headers and an empty-state ViewStubProxy. Two string
 * variables, the sport name and the top leagues title, come in through abstract setters. The
 * empty-state view exists only once its stub is inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SportChampionshipsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FilterFabGroup filterGroup;
    public final CoordinatorLayout coordinator;
    /**
     * Call isInflated() before touching its root or binding; both are null until inflation.
     */
    public final ViewStubProxy emptyState;
    public final RecyclerView championshipList;
    /**
     * The two lists are separate RecyclerViews, so each needs its own adapter and layout manager
     * before it shows items.
     */
    public final RecyclerView topLeaguesList;
    /**
     * The sport name and top leagues titles are included title bindings, each with its own
     * variables.
     */
    public final TitleTextBinding sportNameTitle;
    public final TitleTextBinding topLeaguesTitle;
    /**
     * The value given to setTopLeaguesTitle is stored here.
     */
    protected String mTopLeaguesTitle;
    /**
     * The value given to setSportName is stored here.
     */
    protected String mSportName;

    protected SportChampionshipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, FilterFabGroup filterGroup,
        CoordinatorLayout coordinator, ViewStubProxy emptyState, RecyclerView championshipList,
        RecyclerView topLeaguesList, TitleTextBinding sportNameTitle, TitleTextBinding topLeaguesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.filterGroup = filterGroup;
        this.coordinator = coordinator;
        this.emptyState = emptyState;
        this.championshipList = championshipList;
        this.topLeaguesList = topLeaguesList;
        this.sportNameTitle = sportNameTitle;
        this.topLeaguesTitle = topLeaguesTitle;
    }

    /**
     * Abstract, so how the string reaches the included topLeaguesTitle binding is decided by the
     * implementing subclass; null is accepted.
     */
    public abstract void setTopLeaguesTitle(@Nullable String title);

    public abstract void setSportName(@Nullable String sportName);

    public static SportChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which the empty-state stub also binds with when it
        // is inflated later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SportChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_championships, root, attachToRoot, component);
    }
}
