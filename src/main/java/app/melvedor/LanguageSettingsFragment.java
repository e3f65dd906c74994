/*
 * Language picker built on the shared option list. The options arrive through newInstance and
 * appear in a vertical list with search enabled. A chosen option is passed to the listener's
 * onOptionConfirmed, and the screen stays open.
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

public final class LanguageSettingsFragment extends SettingsOptionsFragment<SettingsOption> {

    public LanguageSettingsFragment() {
    }

    /**
     * "data_key" is the key SettingsOptionsFragment reads in onCreateView and then clears.
     */
    public static LanguageSettingsFragment newInstance(ArrayList<SettingsOption> data) {
        Bundle args = new Bundle(1);
        args.putParcelableArrayList("data_key", data);
        LanguageSettingsFragment fragment = new LanguageSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings_language;
    }

    @Override
    protected void showOptions(List<SettingsOption> options) {
        // isAdded guards against calls while detached. The adapter is rebuilt on each call and
        // given this fragment as its selection listener.
        if (isAdded()) {
            adapter = new SettingsOptionAdapter(options, this);
            binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.list.setAdapter(adapter);
        }
    }

    @Override
    protected void updateOptions(List<SettingsOption> filteredOptions) {
        // Relies on showOptions having created the adapter; the base calls showOptions only when
        // the option list is non-empty.
        if (isAdded()) {
            adapter.updateOptions(filteredOptions);
        }
    }

    @Override
    protected void onSelectionSaved() {
        // Unlike the odd-format and reminder screens, this one does not call closeScreen after a
        // choice.
        if (listener != null) {
            listener.onOptionConfirmed(selectedOption);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base has wired the search view, so the search control is shown for this
        // list.
        setSearchVisible(true);
    }

    @Override
    protected SearchToolbarBinding getToolbarBinding() {
        return binding.toolbar;
    }
}
