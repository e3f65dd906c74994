/*
 * Binds fragment_events: a frame layout, a tab layout, a NonSwipeViewPager and an included toolbar
 * exposed through its MainToolbarBinding. The static inflate pair inflates the layout and returns
 * the concrete binding, which stores these references in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class EventsBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * An included layout's binding, not a view; the toolbar's own views are reached through its
     * fields.
     */
    @NonNull
    public final MainToolbarBinding toolbarBinding;
    @NonNull
    public final NonSwipeViewPager viewPager;

    protected EventsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , FrameLayout frameLayout
        , TabLayout tabLayout
        , MainToolbarBinding toolbarBinding
        , NonSwipeViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static EventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that inflates fragment_events with an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static EventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, bindingComponent);
    }

}
