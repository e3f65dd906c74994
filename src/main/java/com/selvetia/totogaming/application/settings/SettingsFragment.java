/*
 * Runs the settings screen. It sets up the toolbar, gets a SettingsViewModel and shows its rows
 * through a SettingsAdapter, with this fragment acting as both OptionListener and SwitchListener.
 * A row tap opens a detail fragment chosen by the item's type, and this fragment is set as that
 * detail fragment's listener. Each change that comes back through the callbacks goes to the view
 * model, which stores it, rebuilds the rows and posts them to LiveData; updateOptions then shows
 * the new list. Choosing a language or an odd format also closes the picker and recreates the
 * activity.
 */
package com.selvetia.totogaming.application.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.RecyclerListFragment;
import app.binding.SettingsBinding;
import app.core.AppConfig;
import app.melvedor.FavoriteBetsFragment;
import app.melvedor.LanguageSettingsFragment;
import app.melvedor.OddFormatSettingsFragment;
import app.melvedor.MelveDorFragment;
import app.melvedor.ReminderSettingsFragment;
import app.melvedor.SettingsActiveSessionsFragment;
import app.melvedor.SettingsBaseFragment;
import app.bet2.BetSelectionModel;
import app.session.AppState;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.selvetia.totogaming.model.rest.data.response.config.LanguagesItem;

import java.util.ArrayList;
import java.util.List;

import app.bet.PendingBet;

import app.callback.OptionListener;
import app.callback.SwitchListener;

import settings.SettingItem;

public final class SettingsFragment extends RecyclerListFragment<SettingsBinding> implements
        OptionListener,
        SwitchListener {

    /**
     * Assigned in setupViewModel, which runs from onViewCreated. The callbacks below read this
     * field without checking it.
     */
    private SettingsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's returned view is ignored. This fragment fills the inherited binding
        // field with its own SettingsBinding, and the rest of the class reads that field.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The view model needs a context to read row titles and subtitles, so nothing loads while the
     * fragment is detached.
     */
    private void loadSettings() {
        Context context = getContext();
        if (context == null) return;
        viewModel.reloadOptions(context);
    }

    private void onBackClick(View view) {
        // Wired to the toolbar icon in onViewCreated, and only when the host is MainActivity.
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    private void setupViewModel() {
        // The view model is scoped to this fragment. onDestroyView undoes the observer
        // registrations made through observeViewModel.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        observeViewModel(viewModel);
        // The observer is tied to the view lifecycle because updateOptions writes to binding.list.
        viewModel.getOptionsLiveData().observe(getViewLifecycleOwner(), this::updateOptions);
    }

    private void updateOptions(List<SettingItem> settingItems) {
        // Each emitted list sets up the list and replaces the adapter with a new one. Emissions
        // are ignored while isAdded() is false.
        if (!isAdded() || settingItems == null) return;

        setupLinearList(binding.list, false, false);
        // The fragment passes itself as both listeners, so row taps reach onItemClick and toggles
        // reach onFingerprintToggled or onSavePasswordToggled.
        setAdapter(new SettingsAdapter(settingItems, this, this));
    }

    @Override
    public void onOptionSelected(SettingsOption item) {
        // The chosen option's id is stored as the calendar reminder. The view model ignores the
        // call when the context is null.
        viewModel.changeCalendarReminder(getContext(), item);
    }

    @Override
    public void onOptionConfirmed(SettingsOption item) {
        Activity activity = getActivity();
        // The language is only saved while an activity exists and is not finishing. The option
        // list is reloaded either way.
        if (activity != null && !activity.isFinishing()) {
            viewModel.saveLanguageSelection(item);
        }

        viewModel.reloadOptions(activity);
        // The picker is closed and the activity recreated, so the chosen language applies to the
        // whole screen and the restored settings show it.
        getParentFragmentManager().popBackStack();
        getActivity().recreate();
    }

    @Override
    public void onValueSelected(SettingsOption item) {
        // The format is stored before recreating, so the rebuilt odd format row reads the new
        // value from AppConfig.
        viewModel.changeOddFormat(getContext(), item);
        if (getActivity() != null) {
            getParentFragmentManager().popBackStack();
            getActivity().recreate();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the observers registered with this fragment as owner before the base class tears
        // down the view.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onMelveDorAmountsChanged(List<String> amounts) {
        // The view model needs at least three amounts, and for any entry that is not numeric it
        // keeps the saved rate at that position.
        viewModel.saveMelveDorAmounts(getContext(), amounts);
    }

    @Override
    public void onFingerprintToggled(boolean enableFingerprint) {
        // Fingerprint and saved password share one stored login option. When this switch was
        // turned on, the adapter has already reported save-password as false.
        viewModel.setFingerprintLogin(getContext(), enableFingerprint);
    }

    @Override
    public void onSavePasswordToggled(boolean savePassword) {
        viewModel.setSavePassword(getContext(), savePassword);
    }

    @Override
    public void onMelveDorChanged(String betValue, boolean isMelveDor) {
        // The value and the on/off flag become the new stored stake, which the rebuilt quick bet
        // subtitle shows.
        viewModel.saveMelveDor(getContext(), betValue, isMelveDor);
    }

    @Override
    public void onItemClick(SettingItem item) {
        // This list is read before the null check so that case 0 can tell whether more than one
        // language exists. With a single language, the row opens nothing.
        List<LanguagesItem> languagesItems =
                AppConfig.getInstance().getGeneralConfig().getLanguagesItems();

        // Rows with no data open nothing. The active sessions row stores true as its data, so it
        // passes this check.
        if (item.getData() == null) {
            return;
        }

        // item types: 0 language, 1 odd format, 2 quick bet, 3 favorite bets, 5 active sessions, 8 reminder
        SettingsBaseFragment fragment = null;
        // Each case casts getData() to what the view model stored for that type. For example, type
        // 1 holds the ArrayList of odd format options.
        switch (item.getType()) {
            case 0:
                if (languagesItems.size() == 1) break;
                fragment = LanguageSettingsFragment.newInstance((ArrayList<SettingsOption>) item.getData());
                break;
            case 1:
                fragment = OddFormatSettingsFragment.newInstance((ArrayList<SettingsOption>) item.getData());
                break;
            case 2:
                fragment = MelveDorFragment.newInstance((PendingBet) item.getData());
                break;
            case 3:
                // The favorite bets screen takes no argument, so the saved rates are handed over
                // through AppState before it is created.
                AppState.getInstance().setBetSlips((ArrayList<BetSelectionModel>) item.getData());
                fragment = FavoriteBetsFragment.newInstance();
                break;
            case 8:
                fragment = ReminderSettingsFragment.newInstance((ArrayList<SettingsOption>) item.getData());
                break;
            case 5:
                fragment = SettingsActiveSessionsFragment.newInstance();
                break;
        }

        // Types with no case, such as the toggle types 6 and 7, leave fragment null and end here.
        if (getActivity() == null || fragment == null) return;

        // Setting this fragment as the listener lets the detail screen report back to the
        // callbacks above.
        fragment.setListener(this);
        // The detail screen goes into the activity's fragment manager, not this fragment's child
        // manager.
        FragmentNavigator.showFragmentAt(fragment, getActivity().getSupportFragmentManager(),
                R.id.child_content_holder_left, true,
                2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The action bar and the back icon are set up only under MainActivity. The title and
        // search visibility below apply with any host.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setSupportActionBar(binding.toolbar.toolbar);
            ActionBar actionBar = mainActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
            binding.toolbar.iconView.setOnClickListener(this::onBackClick);
        }
        binding.toolbar.setSearchVisible(true);
        binding.toolbar.setTitle(getString(R.string.title_settings));
        setupViewModel();
        loadSettings();
    }
}
