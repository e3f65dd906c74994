/*
 * Base binding for the item_match_details_factor layout, which holds a single StakeView. Callers
 * inflate it, then pass a stake and an action listener through the abstract setters that a
 * subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public abstract class MatchDetailsFactorBinding extends ViewDataBinding {

    @NonNull
    public final StakeView stakeView;

    /**
     * Both stake and listener start null and are assigned only through the subclass setters.
     */
    @Nullable
    protected Stake stake;

    @Nullable
    protected StakeView.OnStakeActionListener listener;

    protected MatchDetailsFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        StakeView stakeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stakeView = stakeView;
    }

    @NonNull
    public static MatchDetailsFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchDetailsFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the layout's generated binding is not a subclass of this type.
        return (MatchDetailsFactorBinding) ViewDataBinding.inflateInternal(inflater,
                com.Jambobet.sport.R.layout.item_match_details_factor, root,
                attachToRoot, component);
    }

    public abstract void setListener(@Nullable StakeView.OnStakeActionListener listener);

    public abstract void setStake(@Nullable Stake stake);
}
