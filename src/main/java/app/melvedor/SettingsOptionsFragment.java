/*
 * Base for searchable settings lists. It loads the option list from the arguments or the saved
 * state, remembers the option already flagged as selected, and hands the list to the subclass's
 * showOptions. Typing in the toolbar search filters by case-insensitive name prefix and passes the
 * result to updateOptions. Picking an option flags every option with that name, clears the rest,
 * refreshes the full list and calls the subclass's onSelectionSaved.
 */
package app.melvedor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.binding.SearchToolbarBinding;
import app.binding.SettingsListBinding;
import settings.SettingsOptionAdapter;
import listener.OptionSelectionListener;

public abstract class SettingsOptionsFragment<T extends SettingsOption> extends SettingsBaseFragment<SettingsListBinding> implements OptionSelectionListener<T> {
	/**
	 * Created by subclasses in showOptions and null until then.
	 */
	protected SettingsOptionAdapter adapter;
	/**
	 * Starts as the last pre-flagged option found in onViewCreated, or null if there is none.
	 */
	protected T selectedOption;
	/**
	 * The full, unfiltered list; filtering does not change it, only what updateOptions receives.
	 */
	protected List<T> options;

	private void setupSearch(SettingsListBinding binding) {
		binding.toolbar.setTitle(getString(getTitleRes()));
		SearchToolbarBinding toolbarBinding = binding.toolbar;
		TextView titleView = toolbarBinding.titleView;
		SearchView searchView = toolbarBinding.searchView;
		// Looks up the SearchView's internal query text view by its id to recolor the typed text.
		TextView searchEditText = searchView.findViewById(com.appsflyer.R.id.search_src_text);
		searchEditText.setTextColor(getResources().getColor(R.color.toolbar_primary_text_color));
		searchView.setOnSearchClickListener(view -> hideTitle(titleView, view));
		// Returning false from the close listener keeps SearchView's own close handling.
		searchView.setOnCloseListener(() -> showTitle(titleView));
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String query) {
				filterOptions(query);
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
		});
	}

	private static void hideTitle(TextView titleView, View v) {
		titleView.setVisibility(View.GONE);
	}

	private static boolean showTitle(TextView titleView) {
		titleView.setVisibility(View.VISIBLE);
		return false;
	}

	/**
	 * Matches names by case-insensitive prefix. With options "English", "Español" and "Deutsch",
	 * the query "es" keeps only "Español", and an empty query keeps all three. Returns early
	 * before any options have arrived.
	 */
	private void filterOptions(String query) {
		if (options == null) {
			return;
		}
		List<T> filteredList = new LinkedList<>();
		for (T option : options) {
			if (option.getName().toLowerCase().startsWith(query.toLowerCase())) {
				filteredList.add(option);
			}
		}
		updateOptions(filteredList);
	}

	protected abstract void showOptions(List<T> options);

	protected abstract void updateOptions(List<T> filteredOptions);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = SettingsListBinding.inflate(inflater, container, false);
		Bundle args = getArguments();
		if (args != null) {
			options = args.getParcelableArrayList("data_key");
			// Arguments cleared after reading; the list is carried through the instance state instead.
			args.clear();
		}
		// Falls back to the saved state when the arguments gave nothing, which is the case after
		// recreation because the arguments were cleared on first read.
		if (options == null && savedInstanceState != null) {
			options = savedInstanceState.getParcelableArrayList("data_key");
		}
		return binding.getRoot();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (options != null) {
			// Copied into a new ArrayList because putParcelableArrayList takes an ArrayList, while
			// options is declared as a List.
			outState.putParcelableArrayList("data_key", new ArrayList<T>(options));
		}
	}

	@Override
	public void onDestroy() {
		options = null;
		super.onDestroy();
	}

	protected void setSearchVisible(boolean isVisible) {
		binding.toolbar.setSearchVisible(isVisible);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A missing or empty list shows nothing, but setupSearch still runs either way.
		if (options != null && !options.isEmpty()) {
			for (T option : options) {
				// When several options are flagged, the last one wins.
				if (option.isSelected()) {
					selectedOption = option;
				}
			}
			showOptions(options);
		}

		setupSearch(binding);
	}

	@Override
	public void onOptionSelected(T option) {
		if (selectedOption != null) {
			selectedOption.setSelected(false);
		}

		selectedOption = option;
		if (options != null) {
			// Options are compared by name, so every option sharing the chosen name is flagged and
			// all others are cleared; for example, picking "Deutsch" flags it and unflags
			// "English".
			for (T lang : options) {
				lang.setSelected(lang.getName().equals(option.getName()));
			}
			// Refreshes with the full list, so a filtered view from the search box is replaced by
			// all options.
			updateOptions(options);
		}
		// Runs even when options is null.
		onSelectionSaved();
	}
}
