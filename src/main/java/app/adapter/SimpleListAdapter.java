/*
 * Base adapter over its own copy of a model list, with rows bound through SimpleViewHolder.
 * Subclasses create holders and refresh content by passing a ModelDiffCallback to applyDiff.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleListAdapter<MODEL> extends RecyclerView.Adapter<SimpleViewHolder<MODEL>> {

    protected final List<MODEL> items = new ArrayList<>();

    /**
     * Copies the given elements into a new list, so later changes to the caller's list are not
     * seen.
     */
    protected SimpleListAdapter(List<MODEL> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<MODEL> holder, int position) {
        // Positions past the end and null models are skipped, and the holder keeps its previous
        // content.
        if (position < items.size()) {
            MODEL model = items.get(position);
            if (model != null) {
                holder.bind(model);
            }
        }
    }

    protected void applyDiff(ModelDiffCallback<MODEL> diffCallback) {
        // The one-argument calculateDiff detects moves. Updates are dispatched before items is
        // replaced, so they match the old contents.
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);
        items.clear();
        items.addAll(diffCallback.getNewItems());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
