/*
 * Shows sports as rows, each with a title and a nested grid of that sport's leagues fed by
 * LeagueAdapter. Every bind builds a fresh LeagueAdapter and grid layout manager for the inner
 * list, so a recycled row never keeps the leagues of the sport it showed before.
 */
package mivolia.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SimpleViewHolder;
import app.binding.MivoLiaLeaguesItemBinding;

import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsSportDataResponse;

import java.util.List;

public final class SportAdapter extends RecyclerView.Adapter<SportAdapter.SportViewHolder> {
    private final List<MivoLiaTournamentDetailsSportDataResponse> sports;

    public SportAdapter(List<MivoLiaTournamentDetailsSportDataResponse> sports) {
        this.sports = sports;
    }

    @Override
    public void onBindViewHolder(SportViewHolder holder, int position) {
        holder.bind(sports.get(position));
    }

    @Override
    public SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SportViewHolder(MivoLiaLeaguesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return this.sports.size();
    }

    protected static final class SportViewHolder extends SimpleViewHolder<MivoLiaTournamentDetailsSportDataResponse> {
        private final MivoLiaLeaguesItemBinding binding;

        SportViewHolder(MivoLiaLeaguesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override // app.adapter.SimpleViewHolder
        public void bind(MivoLiaTournamentDetailsSportDataResponse data) {
            this.binding.titleText.setText(data.getName());
            LeagueAdapter leagueAdapter = new LeagueAdapter(data.getChampionshipList());
            // Two columns unless the sport has exactly one league, which then spans the full
            // width. For example, 1 league gives 1 column, 3 leagues give 2 columns over two rows,
            // and an empty list keeps 2 columns with no items.
            int spanCount = 2;
            if (data.getChampionshipList().size() == 1) {
                spanCount = 1;
            }
            RecyclerView recyclerView = this.binding.leaguesList;
            recyclerView.setLayoutManager(new GridLayoutManager(this.binding.getRoot().getContext(), spanCount));
            // Keeps the inner grid out of nested scrolling so it does not scroll apart from the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(leagueAdapter);
            recyclerView.setHasFixedSize(true);
        }
    }
}
