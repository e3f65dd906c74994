package app.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.RecyclerListFragment;
import app.binding.FragmentCityListBinding;
import app.session.AppState;

/**
 * Searchable city list fed from shared app state; the click listener must be set before the view
 * is created to reach the adapter.
 */
public final class CitySearchFragment extends RecyclerListFragment<FragmentCityListBinding> {

    @Nullable
    private List<? extends BaseData> cities;

    @Nullable
    private CityAdapter adapter;

    @Nullable
    private CityAdapter.OnCityClickListener cityClickListener;

    @NonNull
    public static CitySearchFragment newInstance() {
        return new CitySearchFragment();
    }

    /**
     * Keeps cities whose name starts with the typed text, ignoring case; an empty query matches
     * every city. Does nothing when cities is null; requires adapter to be set, so it must not run
     * before setupRecycler.
     */
    private void filterCities(String text) {
        if (cities == null) {
            return;
        }

        // creating a new array list to filter our data.
        List<CityModel> filteredCities = new ArrayList<>();

        // running a for loop to compare elements.
        for (int i = 0, citiesSize = cities.size(); i < citiesSize; i++) {
            final BaseData BaseData = cities.get(i);
            // Only CityModel entries are kept, since the adapter holds CityModel rows.
            if (BaseData instanceof CityModel) {
                // checking if the entered string matched with any item of our recycler view.
                if (BaseData.getName().toLowerCase().startsWith(text.toLowerCase())) {
                    // if the item is matched we are adding it to our filtered list.
                    filteredCities.add((CityModel) BaseData);
                }
            }
        }

        // at last we are passing that filtered
        // list to our adapter class.
        adapter.updateCities(filteredCities);
    }

    private void setupRecycler(@NonNull final FragmentCityListBinding binding) {
        // Initialize the recyclerview.
        RecyclerView recyclerView = binding.cityRecycler;

        // Set up the recyclerview.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Builds the adapter that filterCities updates; it replaces any adapter set earlier in
        // onViewCreated, and a null city list gives an empty adapter.
        adapter = new CityAdapter(cities == null ? new ArrayList<>() : (List<CityModel>) cities, cityClickListener);
        recyclerView.setAdapter(adapter);

    }

    private void onBackClicked(@Nullable final View v) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * Hides the title while the search field is open.
     */
    private static void onSearchClicked(@NonNull final TextView titleText, @Nullable final View v) {
        titleText.setVisibility(View.GONE);
    }

    private static boolean onSearchClosed(@NonNull final TextView titleText) {
        titleText.setVisibility(View.VISIBLE);
        // Returning false leaves the default close handling of SearchView in place, which
        // collapses the field.
        return false;
    }

    public void setOnCityClickListener(@NonNull final CityAdapter.OnCityClickListener listener) {
        cityClickListener = listener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCityListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears the shared city data and the listener when the fragment is torn down, so neither
        // outlives it.
        AppState.getInstance().setBaseData(null);
        cityClickListener = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView titleText = binding.cityHeader.titleView;
        final SearchView searchView = binding.cityHeader.searchView;

        // The search text view is looked up by the library's id to recolour the typed text.
        final TextView txtSearch = ((TextView) searchView.findViewById(com.appsflyer.R.id.search_src_text));
        txtSearch.setTextColor(ContextCompat.getColor(requireContext(), com.Jambobet.sport.R.color.toolbar_primary_text_color));

        binding.cityHeader.iconView.setOnClickListener(v -> onBackClicked(v));

        // Cities come from shared state and may be null.
        cities = AppState.getInstance().getBaseData();

        if (cities != null) {
            final CityAdapter cityAdapter = new CityAdapter((List<CityModel>) cities, cityClickListener);
            setupLinearList(binding.cityRecycler, false, false);
            setAdapter(cityAdapter);
        }

        searchView.setOnSearchClickListener(v -> onSearchClicked(titleText, v));

        binding.cityHeader.searchView.setOnCloseListener(() -> onSearchClosed(titleText));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterCities(newText);
                // Filters on every keystroke; submit does nothing extra.
                return false;
            }
        });

        // Runs last so the adapter used by filtering is the one attached to the list.
        setupRecycler(binding);
    }

}
