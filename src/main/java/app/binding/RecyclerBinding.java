/*
 * Abstract view holder for a list screen: a RecyclerView, an empty-state text and a WorldCupRound
 * view model slot. The constructor only stores the two views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.WorldCupRound;

public abstract class RecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    // variables
    @Nullable
    protected WorldCupRound mViewModel;

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
            this.recyclerView = recyclerView;
            this.emptyText = emptyText;
        }
    }
