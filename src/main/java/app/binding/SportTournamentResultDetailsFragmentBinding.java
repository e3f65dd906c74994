/*
 * Binding for the tournament result details layout. It gathers an app bar with toolbar and tabs, a
 * view pager, a search input and its layout, a title, a result text, a divider, a loading
 * container, a floating action button, a frame container and a lazily inflated empty state.
 * inflate builds the tree through the data binding runtime, and the constructor stores all
 * thirteen references once in public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class SportTournamentResultDetailsFragmentBinding extends ViewDataBinding {
    /**
     * App bar that holds the toolbar and tabs.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout container;
    /**
     * Floating action button placed over the content.
     */
    @NonNull
    public final FloatingActionButton fab;
    /**
     * A ViewStubProxy, not a view: the empty state exists only after the stub is inflated, so
     * check isInflated() first.
     */
    @NonNull
    public final ViewStubProxy emptyState;
    @NonNull
    public final TextView title;
    /**
     * A plain View used as a divider line.
     */
    @NonNull
    public final View divider;
    /**
     * Loading container for showing progress.
     */
    @NonNull
    public final LoadingContainerView loadingView;
    /**
     * Input layout around searchInput; both refer to the same search field.
     */
    @NonNull
    public final StateTextInputLayout inputLayout;
    /**
     * Tabs that a caller can link to the view pager.
     */
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView resultText;
    /**
     * Edit text inside inputLayout; read the search text from it.
     */
    @NonNull
    public final CustomTextInputEditText searchInput;
    /**
     * Pager for the detail pages.
     */
    @NonNull
    public final NonSwipeViewPager viewPager;

    /**
     * Thirteen views matched by position to the fields, all non-null; swapping two arguments of
     * the same type would compile but wire the wrong view.
     */
    protected SportTournamentResultDetailsFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppBarLayout appBar, @NonNull FrameLayout container, @NonNull FloatingActionButton fab, @NonNull ViewStubProxy emptyState, @NonNull TextView title, @NonNull View divider, @NonNull LoadingContainerView loadingView, @NonNull StateTextInputLayout inputLayout, @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar, @NonNull TextView resultText, @NonNull CustomTextInputEditText searchInput, @NonNull NonSwipeViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.fab = fab;
        this.emptyState = emptyState;
        this.title = title;
        this.divider = divider;
        this.loadingView = loadingView;
        this.inputLayout = inputLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.resultText = resultText;
        this.searchInput = searchInput;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SportTournamentResultDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SportTournamentResultDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sport_tournament_result_details and casts the result to this type.
        return (SportTournamentResultDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_sport_tournament_result_details, root, attachToRoot, component);
    }

}
