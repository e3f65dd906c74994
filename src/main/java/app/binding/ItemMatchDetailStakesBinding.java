/*
 * Abstract binding for the item_match_detail_stakes layout that exposes its RecyclerView and
 * MaterialCardView as final fields set once in the constructor. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, and the shorter one supplies the default binding component.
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

import com.google.android.material.card.MaterialCardView;

public abstract class ItemMatchDetailStakesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialCardView cardView;

    protected ItemMatchDetailStakesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, MaterialCardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cardView = cardView;
    }

    public static ItemMatchDetailStakesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMatchDetailStakesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // The cast holds as long as the binding created for this layout id extends this class.
        return (ItemMatchDetailStakesBinding) ViewDataBinding.inflateInternal(inflater,
                com.Jambobet.sport.R.layout.item_match_detail_stakes, root, attachToRoot, bindingComponent);
    }
}
