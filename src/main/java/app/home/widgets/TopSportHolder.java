/*
 * Shows a titled horizontal strip of sports for one home section, chosen by sectionId. Clicks go
 * to the listener together with a derived id. The scroll position of each section is kept in a
 * SparseIntArray shared with the adapter and restored on every bind. The row starts collapsed and
 * expands when bindSports gets a non-empty list.
 */
package app.home.widgets;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeTopSportBinding;
import app.listeners.TopSportListener;
import app.sportlist.TopSportAdapter;
import app.util.CollectionUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;

import java.util.List;

public final class TopSportHolder extends RecyclerView.ViewHolder {

    private final HomeTopSportBinding binding;

    private final int sectionId;

    private final TopSportAdapter adapter;

    /**
     * Owned by the caller and keyed by section id, so saved positions outlive this holder.
     */
    private final SparseIntArray scrollPositions;


    public TopSportHolder(@NonNull HomeTopSportBinding binding,
                          @NonNull TopSportListener topSportListener,
                          int sectionId,
                          @NonNull SparseIntArray scrollPositions) {

        super(binding.getRoot());

        this.binding = binding;
        this.sectionId = sectionId;
        this.scrollPositions = scrollPositions;
        // The adapter receives the same scrollPositions and sectionId that bindSports reads when
        // it restores the scroll.
        this.adapter = new TopSportAdapter(sport ->
                onSportClicked(topSportListener, sectionId, sport), scrollPositions, sectionId);

        binding.sportsList.setAdapter(adapter);
        binding.sportsList.setHasFixedSize(true);
        binding.sportsList.setLayoutManager(new LinearLayoutManager(
                binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));

        Context context = binding.getRoot().getContext();

        // Section ids 3, 5 and 7 each pick a title; any other id leaves the title unset.
        if (3 == sectionId) {
            binding.setTitle(context.getString(R.string.title_text_top_upcoming_events));
        } else if (5 == sectionId) {
            binding.setTitle(context.getString(R.string.title_last_minute_bets));
        } else if (7 == sectionId) {
            binding.setTitle(
                    context.getString(R.string.title_expert_sports,
                            context.getString(R.string.app_name)));
        }

        hide();
        binding.executePendingBindings();
    }

    private static void onSportClicked(TopSportListener topSportListener,
                                       int sectionId,
                                       TopSport sport) {

        // Reports the next id: a click in section 3 sends 4 to the listener.
        topSportListener.onSportSelected(sport, sectionId + 1);
    }

    public void bindSports(@NonNull List<TopSport> sports) {
        // A null or empty list keeps the row collapsed or unchanged.
        if (CollectionUtils.isNullOrEmptyList(sports)) {
            return;
        }

        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        adapter.updateTopSports(sports);
        // A section with no saved entry reads 0 from SparseIntArray and scrolls to the first item.
        binding.sportsList.scrollToPosition(scrollPositions.get(sectionId));
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }
}
