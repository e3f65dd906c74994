/*
 * Base view holder whose subclasses fill their item view from one model in bind.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleViewHolder<MODEL> extends RecyclerView.ViewHolder {

    protected SimpleViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(MODEL data);
}
