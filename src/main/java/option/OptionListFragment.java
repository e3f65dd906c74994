/*
 * Shows a full-screen picker for one kind of registration option, chosen by the "data_type"
 * argument. newInstance stores that type. onViewCreated reads it, gets both view models scoped to
 * the activity, sets up the toolbar, and observes the matching LiveData. Each loaded list replaces
 * the adapter contents and also the unfiltered copy that search reads. The click listener must be
 * set before the view is created, because the adapter captures it when it is built.
 */
package option;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryListBinding;
import app.binding.SearchToolbarBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel;
import com.selvetia.totogaming.application.myprofile.MyProfileViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import option.OptionAdapter.OptionClickListener;

public final class OptionListFragment extends HiltBaseFragment<CountryListBinding> {

    /**
     * Unfiltered copy of the last loaded list, used as the source for search filtering.
     */
    private final List<BaseData> options = new ArrayList<>();

    private OptionClickListener optionClickListener;
    private OptionAdapter optionAdapter;
    private RegistrationViewModel registrationViewModel;
    private MyProfileViewModel myProfileViewModel;
    /**
     * Stays 0, the country type, when the fragment has no arguments.
     */
    private int dataType;


    private void setupViews(CountryListBinding binding) {
        setupToolbar(binding);
        observeOptions(binding);
    }

    /**
     * Only the country type wires the search listeners. The other types show the search view but
     * attach no query listener, so typing there does not filter. An unknown type sets no title.
     */
    private void setupToolbar(CountryListBinding binding) {
        SearchToolbarBinding toolbarBinding = binding.toolbar;
        TextView titleView = toolbarBinding.titleView;
        View iconView = toolbarBinding.iconView;
        SearchView searchView = toolbarBinding.searchView;
        iconView.setOnClickListener(this::onBackClick);
        // Data types: 0 country, 1 currency, 2 document type, 3 city, 4 bank
        switch (dataType){
            case 0:
                toolbarBinding.setTitle(getString(R.string.choose_country));
                searchView.setOnSearchClickListener(v -> hideTitleOnSearchOpen(titleView, v));
                searchView.setOnCloseListener(() -> showTitleOnSearchClose(titleView));
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves submit handling to the SearchView.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String query) {
                        filterOptions(query);
                        return false;
                    }
                });
                break;
            case 1:
                toolbarBinding.setTitle(getString(R.string.choose_currency));
                toolbarBinding.setSearchVisible(true);
                break;
            case 3:
                toolbarBinding.setTitle(getString(R.string.choose_city));
                toolbarBinding.setSearchVisible(true);
                break;
            case 2:
                toolbarBinding.setTitle(getString(R.string.choose_document));
                toolbarBinding.setSearchVisible(true);
                break;
            case 4:
                toolbarBinding.setTitle(getString(R.string.choose_bank));
                toolbarBinding.setSearchVisible(true);
                break;
        }
    }

    private static void hideTitleOnSearchOpen(TextView titleView, View v) {
        titleView.setVisibility(View.GONE);
    }

    /**
     * Returning false lets the SearchView carry out its default close behaviour.
     */
    private static boolean showTitleOnSearchClose(TextView titleView) {
        titleView.setVisibility(View.VISIBLE);
        return false;
    }

    private void observeOptions(CountryListBinding binding) {
        RecyclerView recyclerView = binding.countryList;
        // The adapter is recreated with the current click listener
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A listener set after this line is never seen by the adapter.
        optionAdapter = new OptionAdapter(optionClickListener);
        recyclerView.setAdapter(optionAdapter);
        // Data types: 0 country, 1 currency, 2 document type, 3 city, 4 bank
        switch (dataType){
            case 0:
                registrationViewModel.getCountryList().observe(getViewLifecycleOwner(), this::onOptionsLoaded);
                break;
            case 1:
                registrationViewModel.getBaseDataList().observe(getViewLifecycleOwner(), this::onOptionsLoaded);
                break;
            case 3:
                registrationViewModel.getCityList().observe(getViewLifecycleOwner(), this::onOptionsLoaded);
                break;
            case 2:
                registrationViewModel.getDocumentTypes().observe(getViewLifecycleOwner(), this::onOptionsLoaded);
                // Document types and banks are fed by both view models into the same handler, so
                // whichever emits last decides the list shown.
                myProfileViewModel.getDocumentTypes().observe(getViewLifecycleOwner(), this::onOptionsLoaded);
                break;
            case 4:
                registrationViewModel.getBankList().observe(getViewLifecycleOwner(), this::onOptionsLoaded);
                myProfileViewModel.getBankList().observe(getViewLifecycleOwner(), this::onOptionsLoaded);
                break;

        }
    }

    /**
     * An empty query restores the full list. A non-empty query keeps options whose name starts
     * with the query or whose label contains it, ignoring case. For example, "ge" keeps a name
     * "Germany" and any label that contains "ge".
     */
    private void filterOptions(String query) {
        if (TextUtils.isEmpty(query)) {
            optionAdapter.setOptions(options);
        } else {
            final List<BaseData> filteredOptions = new LinkedList<>();
            int optionsSize = options.size();
            for (int i = 0; i < optionsSize; i++) {
                final BaseData option = options.get(i);
                if (option.getName().toLowerCase().startsWith(query.toLowerCase()) || option.getLabel().toLowerCase().contains(query.toLowerCase())) {
                    filteredOptions.add(option);
                }
            }
            optionAdapter.setOptions(filteredOptions);
        }
    }

    private void onBackClick(View v) {
        // The keyboard is hidden before leaving so that it does not stay open over the previous
        // screen.
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * The type travels in the arguments Bundle, so it survives fragment re-creation.
     */
    public static OptionListFragment newInstance(int dataType) {
        Bundle args = new Bundle(1);
        args.putInt("data_type", dataType);
        OptionListFragment fragment = new OptionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is discarded. The returned view comes from a fresh binding stored
        // in the inherited binding field.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CountryListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the listener reference when the fragment is destroyed.
        optionClickListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        registrationViewModel.removeObservers(this);
        myProfileViewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These view models are scoped to the activity, so they are shared with other fragments of
        // the same activity that request them.
        registrationViewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
        myProfileViewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);
        if (getArguments() != null) {
            dataType = getArguments().getInt("data_type");
        }
        setupViews(binding);
    }

    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * The adapter receives its own copy through setOptions, so clearing and refilling this.options
     * afterwards does not change what the adapter holds.
     */
    public <T extends BaseData> void onOptionsLoaded(List<T> options) {
        optionAdapter.setOptions(options);
        this.options.clear();
        this.options.addAll(options);
    }
}
