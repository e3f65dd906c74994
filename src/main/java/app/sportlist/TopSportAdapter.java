/*
 * Shows a row of top-sport tabs and tracks which one is selected. The choice is stored in a
 * SparseIntArray supplied by the caller, under this adapter's groupId, so it outlives the adapter.
 * Tapping an unselected tab records its position, reports that TopSport to the listener, and
 * rebinds every tab so the colors follow the selection.
 */
package app.sportlist;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;

import app.util.CollectionUtils;

import java.util.List;

import events.TopSportSelectListener;

import app.binding.TopSportTabBinding;

/**
 * The adapter for the top sports tabs; the selected position is kept per group.
 */
public final class TopSportAdapter extends RecyclerView.Adapter<TopSportAdapter.TopSportViewHolder> {

    private final TopSportSelectListener sportSelectListener;
    private List<TopSport> topSports;
    private int selectedIndex;
    private final SparseIntArray selectedPositions;
    private final int groupId;

    public TopSportAdapter(
            @Nullable final TopSportSelectListener sportSelectListener,
            @NonNull final SparseIntArray selectedPositions,
            final int groupId
    ) {
        this.sportSelectListener = sportSelectListener;
        this.selectedPositions = selectedPositions;

        // SparseIntArray.get returns 0 for a missing key, so a group seen for the first time
        // starts with the first tab selected.
        selectedIndex = selectedPositions.get(groupId);
        this.groupId = groupId;

        // Ids are the positions themselves, per getItemId, so an id follows the slot and not the
        // sport when the list changes.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull final TopSportViewHolder holder, final int position) {
        holder.bind(topSports.get(position));
    }

    @NonNull
    @Override
    public TopSportViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final var root = TopSportTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TopSportViewHolder(root);
    }

    public void updateTopSports(final List<TopSport> topSports) {
        // The list is kept as given, not copied; null shows no tabs.
        this.topSports = topSports;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNullOrEmptyList(topSports) ? 0 : topSports.size();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    protected final class TopSportViewHolder extends RecyclerView.ViewHolder {
        private final TopSportTabBinding binding;

        public TopSportViewHolder(@NonNull final TopSportTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(@NonNull final View view) {
            final int position = getBindingAdapterPosition();
            // NO_POSITION covers a holder that is being removed or awaiting layout. A tap on the
            // tab that is already selected does nothing.
            if (position == RecyclerView.NO_POSITION || selectedIndex == position) {
                return;
            }

            // Written to the shared array before the listener runs, so a listener reading it sees
            // the new choice.
            selectedPositions.put(groupId, position);
            selectedIndex = position;

            if (sportSelectListener != null) {
                sportSelectListener.onTopSportSelected(topSports.get(selectedIndex));
            }

            // Rebinding every row repaints both the previously selected tab and the new one.
            notifyDataSetChanged();
        }

        void bind(@NonNull final TopSport topSport) {
            binding.setTopSport(topSport);
            final Context context = binding.getRoot().getContext();
            // Highlighting reads the shared array rather than selectedIndex. Another adapter
            // writing the same group therefore changes what this one highlights on its next bind.
            if (getAdapterPosition() == selectedPositions.get(groupId)) {
                binding.label.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary));
                binding.label.setBackgroundColor(ContextCompat.getColor(context, R.color.detail_market));
            } else {
                binding.label.setTextColor(ContextCompat.getColor(context, R.color.tab_detail_text_inactive));
                binding.label.setBackgroundColor(ContextCompat.getColor(context, R.color.detail_tab_layout_bg_color));
            }
        }
    }
}
