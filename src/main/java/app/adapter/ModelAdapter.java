/*
 * Base RecyclerView adapter that keeps its own model list and updates it from a new list through a
 * ListDiffer and DiffUtil, so only changed rows are notified. Each holder binds a model fully
 * through bind, or partially through bindWithPayloads when payloads arrive.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ListDiffer;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter<MODEL, VH extends ModelAdapter.ModelViewHolder<MODEL>>
        extends RecyclerView.Adapter<VH> {

    private final ListDiffer<MODEL> diffHelper;
    private final List<MODEL> items;

    protected ModelAdapter(ListDiffer<MODEL> diffHelper) {
        this.diffHelper = diffHelper;
        this.items = new ArrayList<>();
    }

    protected final List<MODEL> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // A negative position binds nothing, so the holder keeps showing what it held before.
        if (position < 0) {
            return;
        }

        holder.bind(getItems().get(position));
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // With no payloads, super routes to the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        holder.bindWithPayloads(payloads, getItems().get(position));
    }

    /**
     * The diff is calculated and dispatched while items still holds the old contents, and only
     * then is items replaced. Passing false turns off move detection, so a reordered item is
     * reported as a removal plus an insertion.
     */
    public final void replaceItems(List<MODEL> newItems) {
        diffHelper.setItems(items, newItems);
        DiffUtil.calculateDiff(diffHelper, false).dispatchUpdatesTo(this);
        items.clear();
        items.addAll(diffHelper.getNewItems());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static abstract class ModelViewHolder<MODEL> extends RecyclerView.ViewHolder {
        public ModelViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(MODEL data);
        public abstract void bindWithPayloads(List<Object> payloads, MODEL data);
    }
}
