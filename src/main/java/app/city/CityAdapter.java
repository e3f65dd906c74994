/*
 * Shows CityModel rows in a RecyclerView through SimpleListAdapter and passes row clicks to an
 * optional OnCityClickListener. onCreateViewHolder inflates a CityItemBinding and builds a
 * CityViewHolder with the adapter's listener. bind stores the city in the holder and pushes it
 * into the binding, so a later click reports the city last bound to that row. updateCities hands
 * the current and new lists to CityDiffCallback, which matches cities by name.
 */
package app.city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.local.CityModel;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.CityItemBinding;

public final class CityAdapter extends SimpleListAdapter<CityModel> {

    /**
     * Every view holder this adapter creates gets this listener; when it is null, row clicks are
     * ignored.
     */
    @Nullable
    private final OnCityClickListener clickListener;

    /**
     * @param items    The list of items to iterate over.
     * @param listener Receives clicks on a city, may be null.
     */
    CityAdapter(@NonNull final List<CityModel> items, @Nullable final OnCityClickListener listener) {
        super(items);
        clickListener = listener;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final CityItemBinding binding = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CityViewHolder(binding, clickListener);
    }

    /**
     * Updates the list using DiffUtil.
     *
     * @param items the new list of cities to display
     */
    public void updateCities(@NonNull final List<CityModel> items) {
        this.applyDiff(new CityDiffCallback(this.items, items));
    }

    static final class CityViewHolder extends SimpleViewHolder<CityModel> {

        @NonNull
        private final CityItemBinding binding;

        @Nullable
        private CityModel city;

        CityViewHolder(@NonNull final CityItemBinding binding,
                       @Nullable final OnCityClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            // The click handler is attached once per holder, not per bind. It reads the city field
            // at click time, so it reports whichever city is bound then, or null if none has been
            // bound yet.
            this.binding.getRoot().setOnClickListener(v -> onClick(clickListener, v));
        }

        private void onClick(@Nullable final OnCityClickListener clickListener, @Nullable final View v) {
            if (clickListener != null) {
                clickListener.onCityClicked(city);
            }
        }

        @Override
        public void bind(@NonNull final CityModel city) {
            this.city = city;
            binding.setCity(this.city);
            // Applies the new city to the views now instead of on the next frame, so a recycled
            // row does not briefly show the previous city.
            binding.executePendingBindings();
        }

    }

    public interface OnCityClickListener {
        void onCityClicked(@Nullable final CityModel city);
    }

}
