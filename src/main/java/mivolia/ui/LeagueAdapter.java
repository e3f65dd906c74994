/*
 * Shows leagues in a RecyclerView, one row per league, with each row's title text set from the
 * league's value. The adapter keeps the caller's list, the view holder inflates one row binding,
 * and onBindViewHolder hands the item at each position to that holder's bind.
 */
package mivolia.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SimpleViewHolder;
import app.binding.ItemMivoLiaChampionshipsBinding;

import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsSportLeagues;

import java.util.List;

public final class LeagueAdapter extends RecyclerView.Adapter<LeagueAdapter.LeagueViewHolder> {
    /**
     * Stored as passed and not copied, so any later change to this list must be followed by an
     * adapter notify call for the rows to update.
     */
    private final List<MivoLiaTournamentDetailsSportLeagues> leagues;

    public LeagueAdapter(List<MivoLiaTournamentDetailsSportLeagues> leagues) {
        this.leagues = leagues;
    }

    @Override
    public void onBindViewHolder(LeagueViewHolder holder, int position) {
        holder.bind(leagues.get(position));
    }

    @Override
    public LeagueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeagueViewHolder(ItemMivoLiaChampionshipsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return this.leagues.size();
    }

    public static final class LeagueViewHolder extends SimpleViewHolder<MivoLiaTournamentDetailsSportLeagues> {
        private final ItemMivoLiaChampionshipsBinding binding;

        LeagueViewHolder(ItemMivoLiaChampionshipsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override // app.adapter.SimpleViewHolder
        public void bind(MivoLiaTournamentDetailsSportLeagues data) {
            this.binding.titleText.setText(data.getValue());
        }
    }
}
