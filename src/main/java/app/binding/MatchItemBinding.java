/*
 * Abstract data binding for a match list item. It holds typed references to a title view, two
 * included child bindings, two dividers and a bottom spacer. It also holds a Match variable, which
 * a concrete subclass binds through setMatch.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.textview.MaterialTextView;

public abstract class MatchItemBinding extends ViewDataBinding {

    @NonNull
    public final TournamentTabsBinding2 footerInclude;
    @NonNull
    public final MatchMarketBinding includedHeader;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final View topDivider;
    protected Match match;

    /**
     * The parameter order differs from the field order, so callers must pass the views in this
     * parameter order and not in field order.
     */
    protected MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull MaterialTextView titleView, @NonNull MatchMarketBinding includedHeader, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull TournamentTabsBinding2 footerInclude, @NonNull View bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.includedHeader = includedHeader;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.footerInclude = footerInclude;
        this.bottomSpace = bottomSpace;
    }

    public abstract void setMatch(@Nullable Match match);
}
