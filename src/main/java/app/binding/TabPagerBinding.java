/*
 * Base binding for a layout that pairs a TabLayout with a NonSwipeViewPager. It exposes both views
 * as final fields and has no bound variables or inflate method.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager pager;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
