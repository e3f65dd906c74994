/*
 * Gives typed access to the general withdraw fragment: a frame, a TabLayout, a ViewPager and an
 * included ToolbarMainBinding. It declares no bound variables or setters, so the screen is driven
 * entirely through these view fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class GeneralWithdrawBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frame;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * The included toolbar layout is held as its own binding under the name includedSummary.
     */
    public final app.binding.ToolbarMainBinding includedSummary;
    public final androidx.viewpager.widget.ViewPager pager;

    protected GeneralWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame
        , com.google.android.material.tabs.TabLayout tabLayout
        , app.binding.ToolbarMainBinding includedSummary
        , androidx.viewpager.widget.ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.tabLayout = tabLayout;
        this.includedSummary = includedSummary;
        this.pager = pager;
    }

    /**
     * Both overloads inflate fragment_general_withdraw. This one supplies DataBindingUtil's
     * default component.
     */
    public static GeneralWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static GeneralWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Deprecated overload that takes an explicit binding component. The three-argument version
        // delegates here.
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_general_withdraw, root, attachToRoot, component);
    }

}
