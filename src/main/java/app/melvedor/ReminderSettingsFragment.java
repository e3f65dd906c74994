/*
 * Reminder picker built on the shared option list; a choice goes to the listener's
 * onOptionSelected, and then the screen closes.
 */
package app.melvedor;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.ArrayList;
import java.util.List;

import app.binding.SearchToolbarBinding;
import settings.SettingsOptionAdapter;

public final class ReminderSettingsFragment extends SettingsOptionsFragment<SettingsOption> {

	public ReminderSettingsFragment() {
	}

	public static ReminderSettingsFragment newInstance(ArrayList<SettingsOption> data) {
		Bundle args = new Bundle(1);
		args.putParcelableArrayList("data_key", data);
		ReminderSettingsFragment fragment = new ReminderSettingsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getTitleRes() {
		return R.string.title_settings_default_reminder;
	}

	@Override
	protected void showOptions(List<SettingsOption> options) {
		if (isAdded()) {
			adapter = new SettingsOptionAdapter(options, this);
			binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
			binding.list.setAdapter(adapter);
			// Search is turned on here rather than in onViewCreated, so it appears only when there
			// were options to show.
			binding.toolbar.setSearchVisible(true);
		}
	}

	@Override
	protected void updateOptions(List<SettingsOption> filteredOptions) {
		if (isAdded()) {
			adapter.updateOptions(filteredOptions);
		}
	}

	@Override
	protected void onSelectionSaved() {
		if (listener != null) {
			// This is the settings listener's method, distinct from this fragment's own
			// onOptionSelected, which leads here through onSelectionSaved.
			listener.onOptionSelected(selectedOption);
		}
		closeScreen();
	}

	@Override
	protected SearchToolbarBinding getToolbarBinding() {
		return binding.toolbar;
	}
}
