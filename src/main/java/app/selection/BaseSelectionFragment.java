/*
 * Base of the filter pick lists. Subclasses supply the title, an item's name, how to show a list
 * and what to do with a narrowed one. onCreateView reads the argument list and wires the search
 * field, so each keystroke reruns filter over the full list. It then hands the full list to
 * setupList once. filter never changes filterData, so clearing the query brings back every item.
 */
package app.selection;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import app.base.ui.RecyclerListFragment;
import app.binding.FragmentResultsFilterParamListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of the results filter (sports, countries or championships). The list comes in the
 * arguments under "filterDataKey"; typing in the toolbar search narrows it by item name, and a tap
 * on a row goes to the select listener.
 */
public abstract class BaseSelectionFragment<T extends Parcelable> extends RecyclerListFragment<ViewDataBinding> {

    protected CountrySelectListener selectListener;

    /**
     * Starts empty, so filter and setupList still work when the arguments hold no list.
     */
    private List<T> filterData = new ArrayList<>();

    public void setSelectListener(CountrySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    protected abstract int getTitleResId();

    @NonNull
    protected abstract String getItemName(@NonNull T item);

    protected abstract void setupList(@NonNull List<T> data);

    public abstract void onItemsFiltered(List<T> items);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentResultsFilterParamListBinding listBinding = FragmentResultsFilterParamListBinding.inflate(inflater, container, false);
        binding = listBinding;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments or a missing key leave the empty list in place.
            ArrayList<T> data = arguments.getParcelableArrayList("filterDataKey");
            if (data != null) {
                filterData = data;
            }
        }
        listBinding.searchToolbar.titleView.setText(getTitleResId());
        listBinding.searchToolbar.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every change, including clearing the text; a blank query passes the
                // whole list back.
                onItemsFiltered(filter(newText));
                // Returning false leaves the SearchView's own handling of the event in place.
                return false;
            }
        });
        setupList(filterData);
        return listBinding.getRoot();
    }

    private List<T> filter(String query) {
        if (query == null || query.trim().isEmpty()) {
            return filterData;
        }
        // Trimmed and lower-cased once; for example " Arm " matches an item named "Armenia",
        // because both sides are compared in lower case.
        String lowerQuery = query.trim().toLowerCase();
        List<T> result = new ArrayList<>();
        for (T item : filterData) {
            String name = getItemName(item);
            // An item whose name is null never matches.
            if (name != null && name.toLowerCase().contains(lowerQuery)) {
                result.add(item);
            }
        }
        return result;
    }
}
