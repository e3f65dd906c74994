/*
 * Odd-format picker built on the shared option list. The options come in through newInstance and
 * appear in a searchable vertical list. A choice is sent to the listener's onValueSelected, and
 * then the screen closes.
 */
package app.melvedor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.ArrayList;
import java.util.List;

import app.binding.SearchToolbarBinding;
import settings.SettingsOptionAdapter;

public final class OddFormatSettingsFragment extends SettingsOptionsFragment<SettingsOption> {

	public OddFormatSettingsFragment() {
	}

	public static OddFormatSettingsFragment newInstance(ArrayList<SettingsOption> data) {
		Bundle args = new Bundle(1);
		args.putParcelableArrayList("data_key", data);
		OddFormatSettingsFragment fragment = new OddFormatSettingsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getTitleRes() {
		return R.string.title_settings_odd_format;
	}

	@Override
	protected void showOptions(List<SettingsOption> options) {
		// isAdded guards against calls while detached; each call builds a fresh adapter that
		// reports selections back to this fragment.
		if (isAdded()) {
			adapter = new SettingsOptionAdapter(options, this);
			binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
			binding.list.setAdapter(adapter);
		}
	}

	@Override
	protected void updateOptions(List<SettingsOption> filteredOptions) {
		// Relies on the adapter that showOptions created.
		if (isAdded()) {
			adapter.updateOptions(filteredOptions);
		}
	}

	@Override
	protected void onSelectionSaved() {
		// closeScreen runs even without a listener, so picking an option always leaves the screen.
		if (listener != null) {
			listener.onValueSelected(selectedOption);
		}
		closeScreen();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Turns the search control on after the base has set up the search listeners.
		setSearchVisible(true);
	}

	@Override
	protected SearchToolbarBinding getToolbarBinding() {
		return binding.toolbar;
	}
}
