/*
 * Binds the fragment_my_bets_detail screen: an action button, a RecyclerView for the bet list and
 * an included SearchToolbarBinding. The screen has no variables of its own. betList shows items
 * only once an adapter and layout manager are set on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public abstract class EvtaVioDetailBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final RecyclerView betList;
    /**
     * A nested binding rather than a view, so its views are reached through it, as in
     * toolbar.searchView.
     */
    public final SearchToolbarBinding toolbar;

    protected EvtaVioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, RecyclerView betList, SearchToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.betList = betList;
        this.toolbar = toolbar;
    }

    public static EvtaVioDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EvtaVioDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_my_bets_detail. Set the included toolbar's title and search visibility
        // through toolbar.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bets_detail, root, attachToRoot, component);
    }
}
