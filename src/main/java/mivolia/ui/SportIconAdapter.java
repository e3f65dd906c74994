/*
 * Lists sports as rows, each with a name and an icon image fetched from a URL that UrlProvider
 * builds from the sport's id. Like the other adapters here, it reads items straight from the list
 * it was given, and each view holder fills its own row binding.
 */
package mivolia.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SimpleViewHolder;
import app.binding.MivoLiaSportsItemBinding;
import app.util.UrlProvider;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsSportDataResponse;

import java.util.List;

public final class SportIconAdapter extends RecyclerView.Adapter<SportIconAdapter.SportIconViewHolder> {
    private final List<MivoLiaTournamentDetailsSportDataResponse> sports;

    public SportIconAdapter(List<MivoLiaTournamentDetailsSportDataResponse> sports) {
        this.sports = sports;
    }

    @Override
    public void onBindViewHolder(SportIconViewHolder holder, int position) {
        holder.bind(this.sports.get(position));
    }

    @Override
    public SportIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SportIconViewHolder(MivoLiaSportsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return this.sports.size();
    }

    static final class SportIconViewHolder extends SimpleViewHolder<MivoLiaTournamentDetailsSportDataResponse> {
        private final MivoLiaSportsItemBinding binding;

        SportIconViewHolder(MivoLiaSportsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override // app.adapter.SimpleViewHolder
        public void bind(MivoLiaTournamentDetailsSportDataResponse data) {
            this.binding.subtitleText.setText(data.getName());
            // Glide loads the image off the main thread and sets it on iconView. Loading into a
            // view that already has a request replaces that request, so a recycled row does not
            // end up with the previous sport's icon.
            Glide.with(this.binding.getRoot().getContext()).load(UrlProvider.sportIconUrl(data.getId())).into(this.binding.iconView);
        }
    }
}
