/*
 * Binds the fragment_jalvedor screen: a TabLayout and a NonSwipeViewPager, a LoadingContainerView,
 * an included ProfileToolbarBinding and three ViewStubProxy placeholders. Callers inflate it, then
 * show the empty-bet, success-bet or guest-mode view by inflating the matching stub. The binding
 * has no variables, so all state is set directly on these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Jalvedor screen binding. The empty-bet, success-bet and guest-mode views are ViewStubProxy
 * views, so they exist only after they are inflated.
 */
public abstract class JalvedorBinding extends ViewDataBinding {
    /**
     * Check isInflated() before calling getRoot() or getBinding(); both return null until the stub
     * is inflated.
     */
    public final ViewStubProxy guestMode;
    public final LoadingContainerView loadingView;
    /**
     * Each stub inflates only once. After that its ViewStub is gone and getViewStub() returns
     * null.
     */
    public final ViewStubProxy stubEmptyBet;
    public final ViewStubProxy stubSuccessBet;
    public final TabLayout tabLayout;
    /**
     * The included toolbar_jalvedor layout.
     */
    public final ProfileToolbarBinding toolbar;
    public final NonSwipeViewPager viewPager;

    protected JalvedorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy guestMode, LoadingContainerView loadingView, ViewStubProxy stubEmptyBet,
        ViewStubProxy stubSuccessBet, TabLayout tabLayout, ProfileToolbarBinding toolbar,
        NonSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestMode = guestMode;
        this.loadingView = loadingView;
        this.stubEmptyBet = stubEmptyBet;
        this.stubSuccessBet = stubSuccessBet;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static JalvedorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Stubs inflated later bind with this binding's
        // component, so they share it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JalvedorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_jalvedor; the stubs stay uninflated until someone requests them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jalvedor, root, attachToRoot, component);
    }
}
