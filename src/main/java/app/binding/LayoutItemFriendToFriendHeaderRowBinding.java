/*
 * Declares the row binding base with an icon, a name and an amount view, all fixed once in the
 * constructor. It also holds one history value that subclasses receive through setHistory and push
 * to those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

/**
 * Abstract base for a friend-to-friend history row with an icon, a name and an amount.
 */
public abstract class LayoutItemFriendToFriendHeaderRowBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView nameText;

    /**
     * Holds the history entry passed to setHistory, for subclasses to bind.
     */
    protected FriendToSolroToResponse history;
    protected LayoutItemFriendToFriendHeaderRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView nameText, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.amountText = amountText;
    }
    /**
     * Declared after the constructor but assigned there; as a final field it must be set exactly
     * once on every constructor path.
     */
    public final TextView amountText;
    public abstract void setHistory(FriendToSolroToResponse history);
}
