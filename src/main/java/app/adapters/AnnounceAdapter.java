/*
 * Adapter for the home banner pages. setItems replaces the banner list and redraws. Each page
 * binds its Announce together with the AnnounceHandler. The item count lets the pager wrap around
 * whenever there is more than one banner.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AnnounceBinding;
import app.home.StakeViewHolder;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;

import home.AnnounceHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home banner pager. With two or more banners the pager is endless: a position maps
 * to banner position % count.
 */
public final class AnnounceAdapter extends RecyclerView.Adapter<AnnounceAdapter.AnnounceViewHolder> {

    private final StakeViewHolder parentHolder;
    private final AnnounceHandler announceHandler;
    private final List<Announce> items = new ArrayList<>();

    public AnnounceAdapter(@NonNull StakeViewHolder parentHolder, @NonNull AnnounceHandler announceHandler) {
        this.parentHolder = parentHolder;
        this.announceHandler = announceHandler;
    }

    public void setItems(List<Announce> announces) {
        items.clear();
        // A null list leaves the pager empty instead of throwing.
        if (announces != null) {
            items.addAll(announces);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnnounceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AnnounceBinding binding = AnnounceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each page is forced to match its parent in both directions, so it fills the pager.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new AnnounceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AnnounceViewHolder holder, int position) {
        // Folds the large virtual position back into the list; e.g. with 3 banners, position 7
        // shows banner 7 % 3 = 1. This is never reached with no banners, because the count is then
        // 0.
        holder.binding.setAnnounce(items.get(position % items.size()));
        holder.binding.setViewModel(announceHandler);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A single banner gives a count of 1, so it does not scroll.
        return items.size() > 1 ? Integer.MAX_VALUE : items.size();
    }

    static final class AnnounceViewHolder extends RecyclerView.ViewHolder {

        final AnnounceBinding binding;

        AnnounceViewHolder(AnnounceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
