/*
 * Typed access to the bet-race tournament details fragment: a TabLayout, a NonSwipeViewPager and
 * an included UserHeaderBinding. It declares a UserData field but no setter for it, and instances
 * come from inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class TournamentDetailsBinding extends ViewDataBinding {

    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * The included user header, kept as its own binding object.
     */
    public final app.binding.UserHeaderBinding includedUser;
    public final com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager pager;

    /**
     * Null until it is assigned, because no constructor parameter sets it.
     */
    protected UserData user;

    protected TournamentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , app.binding.UserHeaderBinding includedUser
        , com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.includedUser = includedUser;
        this.pager = pager;
    }

    /**
     * Inflates fragment_bet_race_tournament_details using DataBindingUtil's default component.
     */
    public static TournamentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static TournamentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_bet_race_tournament_details, root, attachToRoot, component);
    }

}
