/*
 * Abstract binding for the home top-match navigator item. It exposes a loading container, an icon,
 * a linear container and nested bindings for the announce row and three factor buttons. Callers
 * create it through inflate(), then supply a stake listener, a match handler and an Announce
 * through the abstract setters. A subclass decides how those values reach the views, using the
 * protected fields declared here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;

import home.AnnounceHandler;

public abstract class MatchNavigatorBinding extends ViewDataBinding {

    public final com.selvetia.totogaming.base.view.widgets.LoadingContainerView loadingContainer;
    public final android.widget.ImageView icon;
    public final AnnounceBinding navigator;
    /**
     * The left, right and center buttons are each their own MatchDetailsFactorBinding instance, so
     * each is updated separately.
     */
    public final MatchDetailsFactorBinding leftButton;
    public final MatchDetailsFactorBinding rightButton;
    public final MatchDetailsFactorBinding centerButton;
    public final android.widget.LinearLayout container;

    protected StakeView.OnStakeActionListener stakeListener;
    protected AnnounceHandler matchListener;
    protected Announce announce;

    protected MatchNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvetia.totogaming.base.view.widgets.LoadingContainerView loadingContainer
        , android.widget.ImageView icon
        , AnnounceBinding navigator
        , MatchDetailsFactorBinding leftButton
        , MatchDetailsFactorBinding rightButton
        , MatchDetailsFactorBinding centerButton
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.icon = icon;
        this.navigator = navigator;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.centerButton = centerButton;
        this.container = container;
    }

    /**
     * Each setter is left to the subclass; nothing in this class stores a value into the protected
     * fields.
     */
    public abstract void setStakeListener(StakeView.OnStakeActionListener stakeListener);
    public abstract void setMatchListener(AnnounceHandler matchListener);
    public abstract void setAnnounce(Announce announce);

    public static MatchNavigatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was set with
        // setDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchNavigatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_home_top_match_navigator and casts the result; inflateInternal() must create a binding
        // of this type for that layout.
        return (MatchNavigatorBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_home_top_match_navigator, root, attachToRoot, component);
    }

}
