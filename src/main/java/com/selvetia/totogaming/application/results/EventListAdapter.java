/*
 * Shows a results list in a RecyclerView where each BaseData item's own view type picks its row
 * layout. Type 3 rows inflate a name layout and show the item's name. Every other type inflates a
 * match layout, whose holder fills in team names, up to three stake cells and a split final score.
 * The list and the stake count are fixed at construction and handed to each match holder, which
 * uses the count only when an event has no stakes of its own. Holders are recycled, so any view a
 * bind does not set keeps its value from an earlier row.
 */
package com.selvetia.totogaming.application.results;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.selvetia.totogaming.model.rest.data.response.matches.results.EventStake;
import com.selvetia.totogaming.model.rest.data.response.matches.results.FinishedEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import java.util.ArrayList;
import java.util.List;

import app.binding.ResultMatchBinding;
import app.binding.ItemResultsTournamentNameBinding;

/**
 * Rows are mixed: name rows (view type 3) and finished event rows (view type 8). Any other view
 * type gets a finished event holder in onCreateViewHolder.
 */
final class EventListAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Held as passed in, and this class issues no change notifications, so each bind reads the
     * list as it stands at that moment.
     */
    private final List<BaseData> items;
    /**
     * Number of stake columns in the market, passed to every match holder to size its placeholder
     * stakes.
     */
    private final int stakesCount;

    EventListAdapter(@NonNull List<BaseData> items, int stakesCount) {
        this.items = items;
        this.stakesCount = stakesCount;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item supplies its own view type, so the data decides whether a row is a name row or
        // a match row.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseData baseData = items.get(position);
        // A type other than 8 or 3 falls through both cases, leaving its match holder with no data
        // bound.
        int type = getItemViewType(position);

        // 8: finished event row, 3: championship name row
        switch (type) {
            case 8: {
                // The cast depends on onCreateViewHolder creating this holder type for every view type other than
                // 3.
                FinishedEventViewHolder finishedEventViewHolder = (FinishedEventViewHolder) holder;
                finishedEventViewHolder.bindEvent((FinishedEvent) baseData);
                break;
            }
            case 3: {
                TournamentViewHolder tournamentViewHolder = (TournamentViewHolder) holder;
                tournamentViewHolder.bindName(baseData.getName());
                break;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 3: {
                ItemResultsTournamentNameBinding binding = ItemResultsTournamentNameBinding.inflate(layoutInflater, parent, false);
                return new TournamentViewHolder(binding);
            }
            default: {
                ResultMatchBinding binding = ResultMatchBinding.inflate(layoutInflater, parent, false);
                // Match rows carry the adapter's stake count into the holder.
                return new FinishedEventViewHolder(binding, stakesCount);
            }
        }
    }

    /**
     * Holds one match row's binding plus the stake count used to fill empty stake lists.
     */
    private static final class FinishedEventViewHolder extends ViewHolder {

        private final ResultMatchBinding binding;
        private final int stakesCount;

        FinishedEventViewHolder(@NonNull ResultMatchBinding binding, int stakesCount) {
            super(binding.getRoot());
            this.binding = binding;
            this.stakesCount = stakesCount;
        }

        void bindEvent(@NonNull FinishedEvent finishedEvent) {
            binding.setFinishedEvent(finishedEvent);

            // Splits on every hyphen, so "Home - Away" gives "Home" and "Away" after trimming, and
            // "A-B-C" gives "A" and "B" with the rest ignored.
            String[] teams = finishedEvent.getTeamHomeName().split("-");

            // With no hyphen, both second texts stay as an earlier bind of this recycled holder
            // left them.
            if (teams.length > 1) {
                binding.leftResult.setSecondText(teams[0].trim());
                binding.rightResult.setSecondText(teams[1].trim());
            }

            ArrayList<EventStake> eventStakes = finishedEvent.getEventStakes();

            // An event without stakes gets one blank EventStake per stake column so the row still
            // shows cells; with stakesCount 1, only the first cell gets a blank stake and the
            // other two are set to null.
            if (eventStakes.isEmpty()) {
                eventStakes = new ArrayList<>(3);
                for (int i = 0; i < stakesCount; i++) {
                    eventStakes.add(new EventStake());
                }
            }

            // Every stake cell is bound on each bind; cells without a stake are cleared.
            binding.setStakeOne(eventStakes.size() > 0 ? eventStakes.get(0) : null);
            binding.setStakeX(eventStakes.size() > 1 ? eventStakes.get(1) : null);
            binding.setStakeTwo(eventStakes.size() > 2 ? eventStakes.get(2) : null);

            final String eventScore = finishedEvent.getEventScore();

            if (!TextUtils.isEmpty(eventScore)) {
                // The half-time part is dropped and everything except digits and colons is
                // stripped, so "2 : 1 (1:0)" becomes "2:1" and splits into "2", "1".
                String replaceAll = eventScore.replaceAll("\\(.*", "").replaceAll("[^\\d:]", "");
                String[] finalScore = replaceAll.split(":");

                // A score with no colon yields one part and leaves both score views unchanged.
                if (finalScore.length > 1) {
                    String team1Score = finalScore[0];
                    // The whole second part is the away score.
                    String team2Score = finalScore[1];
                    binding.titleView.setText(team1Score);
                    binding.dateTextView.setText(team2Score);
                }
            }

            // Applies the binding variables now rather than on the next frame, so the row is
            // complete before it is laid out.
            binding.executePendingBindings();
        }
    }

    private static final class TournamentViewHolder extends ViewHolder {

        private final ItemResultsTournamentNameBinding binding;

        TournamentViewHolder(@NonNull ItemResultsTournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindName(String name) {
            // The name may be null for a row whose data has none; it is handed to the binding as
            // is.
            binding.setTournamentName(name);
            binding.executePendingBindings();
        }
    }
}
