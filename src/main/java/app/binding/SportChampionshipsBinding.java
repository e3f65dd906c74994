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

/**
 * Sport championships screen binding: a collapsing app bar, filter buttons, two lists and an
 * empty-state stub.
 */
public abstract class SportChampionshipsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FilterFabGroup filterGroup;
    public final CoordinatorLayout coordinator;
    /**
     * The empty state is a stub; it must be inflated before its view exists.
     */
    public final ViewStubProxy emptyState;
    public final RecyclerView championshipList;
    public final RecyclerView matchList;
    /**
     * Header and footer are included title bindings, each with its own variables.
     */
    public final TitleTextBinding headerBinding;
    public final TitleTextBinding footerBinding;
    /**
     * The value given to setToolbarTitle is stored here.
     */
    protected String mSportTitle;
    /**
     * The value given to setChampionshipName is stored here.
     */
    protected String mChampionshipTitle;

    protected SportChampionshipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, FilterFabGroup filterGroup,
        CoordinatorLayout coordinator, ViewStubProxy emptyState, RecyclerView championshipList,
        RecyclerView matchList, TitleTextBinding headerBinding, TitleTextBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.filterGroup = filterGroup;
        this.coordinator = coordinator;
        this.emptyState = emptyState;
        this.championshipList = championshipList;
        this.matchList = matchList;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setToolbarTitle(@Nullable String title);

    public abstract void setChampionshipName(@Nullable String championshipName);

    public static SportChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SportChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sport_championships; the empty-state stub stays uninflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_championships, root, attachToRoot, component);
    }
}
