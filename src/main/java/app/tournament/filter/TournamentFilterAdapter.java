/*
 * Lists FilterItem rows through data binding and reports a tapped row to a
 * FilterSelectionListener. The items are copied into SimpleListAdapter's list when the adapter is
 * built. Each holder binds its FilterItem to the layout, and both the row and its radio button
 * report the holder's adapter position as the selected id.
 */
package app.tournament.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

import app.binding.TournamentFilterItemBinding;

final class TournamentFilterAdapter extends SimpleListAdapter<FilterItem> {

    private final FilterSelectionListener listener;

    TournamentFilterAdapter(List<FilterItem> items, FilterSelectionListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        TournamentFilterItemBinding binding = TournamentFilterItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new FilterViewHolder(binding, listener);
    }

    private static final class FilterViewHolder extends SimpleViewHolder<FilterItem> {
        final TournamentFilterItemBinding binding;

        FilterViewHolder(TournamentFilterItemBinding binding, FilterSelectionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // With a null listener no click handlers are set, so taps report nothing.
            if (listener != null) {
                View.OnClickListener onClickListener = v -> onItemClicked(listener, v);
                binding.getRoot().setOnClickListener(onClickListener);
                // The radio button gets the same handler, so tapping the button also reports the
                // row.
                binding.radioButton.setOnClickListener(onClickListener);
            }
        }

        /**
         * Passes the value of getAdapterPosition() at click time, not at bind time.
         */
        private void onItemClicked(FilterSelectionListener listener, View v) {
            // This can be RecyclerView.NO_POSITION (-1) if the row is tapped while the adapter has
            // pending updates.
            listener.onFilterSelected(getAdapterPosition());
        }

        @Override
        public void bind(FilterItem data) {
            binding.setFilter(data);
            // executePendingBindings applies the new values at once, so the row is up to date
            // before RecyclerView measures it.
            binding.executePendingBindings();
        }
    }

}
