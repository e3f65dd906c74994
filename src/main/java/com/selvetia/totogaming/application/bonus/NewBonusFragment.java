/*
 * Shows the user's bonuses in one of two modes chosen by the is_main argument: main mode lists
 * active bonus entries that can be claimed or cancelled, the other mode lists bonus history.
 * onViewCreated calls initialize, which gets the view model, sets up the type and period pickers,
 * reads the mode, picks the matching type id list and observers, and then calls loadBonuses. Each
 * picker choice stores an index into typeIds or dateOptions and reloads, and the view model's
 * LiveData then feeds showActiveBonuses or showBonusHistory. Item taps arrive through the
 * BonusActionCallbacks methods, which open static dialogs whose buttons call back into the view
 * model.
 */
package com.selvetia.totogaming.application.bonus;

import app.jalvedor.spinner.BonusFilterLabels;
import app.base.ui.RecyclerListFragment;
import app.binding.NewBonusFragmentBinding;
import collection.IntResourceMap;
import app.core.AppConfig;
import app.util.DateUtils;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.UserStatus;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** @noinspection DataFlowIssue, unchecked */
public final class NewBonusFragment extends RecyclerListFragment<NewBonusFragmentBinding> implements View.OnClickListener, BonusActionCallbacks {

    /**
     * Assigned in initialize, which runs from onViewCreated, so any code that touches it before
     * the view is created finds no view model.
     */
    @SuppressWarnings("NotNullFieldNotInitialized")
    public @NonNull NewBonusViewModel viewModel;

    /**
     * Each adapter is created on the first non-empty list for its mode. Only one mode's LiveData
     * is observed per instance, so only one of the two adapters is ever built.
     */
    private BonusDataAdapter activeAdapter;
    private BonusHistoryAdapter historyAdapter;

    /**
     * Set once, as an ISO string, when the fragment object is constructed, and passed as the third
     * argument to every load. Nothing here updates it afterwards.
     */
    private @NonNull String currentDate = DateUtils.toIsoString(Calendar.getInstance());
    /**
     * Picker labels, assigned only in setupPickers when guest mode is on and left null otherwise.
     */
    private @Nullable String[] typeNames;
    private @Nullable String[] periodNames;
    /**
     * Ids that line up by position with typeNames. initialize chooses getTransactionTypeIds in
     * main mode and getTypeFilterIds in history mode.
     */
    private @Nullable ArrayList<Integer> typeIds;
    /**
     * Positions currently selected in the two pickers. Both start at 0 and change only in
     * onTypeChosen and onPeriodChosen.
     */
    private int typeIndex = 0;

    private int periodIndex = 0;
    /**
     * Start dates that line up by position with periodNames; filled by initDateOptions.
     */
    private @NonNull ArrayList<String> dateOptions = new ArrayList<>();
    /**
     * Set from the is_main argument in initialize. It decides between loadEntries and loadHistory
     * and which LiveData is observed.
     */
    private boolean isMainScreen = false;
    /**
     * Recomputed by showActiveBonuses on every delivery of the active list. When true,
     * activateBonus shows the error dialog instead of claiming.
     */
    private boolean hasActivatableBonus = false;

    public NewBonusFragment() {
        // Required empty public constructor
    }

    /**
     * The static dialog builders take the Activity as a parameter and need no fragment instance.
     * Each one uses the dark dialog theme and is cancelable, so dismissing it by back or an
     * outside tap makes no view model call.
     */
    public static void showActivationError(Activity context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme);
        builder.setPositiveButton(context.getString(R.string.label_ok), (dialog, which) -> dismissError(dialog, which));
        builder.setCancelable(true);
        builder.setTitle(context.getString(R.string.bonus_activation_error_dialog_title));
        builder.setMessage(context.getString(R.string.bonus_activation_dialog_error_description));
        builder.show();
    }

    /**
     * Only the positive button reaches the view model, calling removeBonus with the given id; the
     * negative button and cancelling only dismiss.
     */
    public static void showCancelConfirmation(int id, NewBonusViewModel viewModel, Activity context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme);
        builder.setPositiveButton(context.getString(R.string.yes_cancel_text), (dialog, which) -> cancelBonusAndDismiss(viewModel, id, dialog, which));
        builder.setCancelable(true);
        builder.setNegativeButton(context.getString(R.string.no_keep_text), (dialog, which) -> dismissKeep(dialog, which));
        builder.setTitle(context.getString(R.string.bonus_cancel_dialog_title));
        builder.setMessage(context.getString(R.string.bonus_cancel_dialog_description));
        builder.show();
    }

    /**
     * action is the navigation destination id chosen in handleBonusSelected, R.id.profile or
     * R.id.identification, and is passed on unchanged to verifyBonusAndDismiss.
     */
    public static void showVerificationPrompt(@NonNull NewBonusViewModel viewModel, int action, Activity context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme);
        builder.setPositiveButton(context.getString(R.string.text_update_and_verify), (dialog, which) -> verifyBonusAndDismiss(viewModel, action, dialog, which));
        builder.setCancelable(true);
        builder.setNegativeButton(context.getString(R.string.cancel_text), (dialog, which) -> dismissCancelled(dialog, which));
        builder.setTitle(context.getString(R.string.bonus_verification_dialog_title));
        builder.setMessage(context.getString(R.string.bonus_verification_dialog_description));
        builder.show();
    }

    /**
     * Last step of handleBonusSelected, reached only after none of the verification checks asked
     * for a prompt.
     */
    private void activateBonus(int id) {
        // While the flag is set, every activation attempt shows the error dialog and claimBonus is
        // never called.
        if (hasActivatableBonus) {
            showActivationError(requireActivity());
        } else {
            viewModel.claimBonus(id);
        }
    }

    /**
     * Reached from onBonusItemClick for each tapped active bonus item.
     */
    private void handleBonusSelected(BonusDataResponseItem item) {
        // Checks run in order mobile, email, document, and only the first failing one prompts.
        // Each applies only when its resource flag enables that verification, the user lacks it
        // and the bonus requires it.
        if (requireContext().getResources().getBoolean(R.bool.my_profile_show_verify_number)
                && !UserStatus.isMobileVerified()
                && item.isMobileVerificationRequired()) {
            showVerificationPrompt(viewModel, R.id.profile, requireActivity());
        } else if (requireContext().getResources().getBoolean(R.bool.my_profile_show_verify_email)
                && !UserStatus.isEmailVerified()
                && item.isEmailVerificationRequired()) {
            showVerificationPrompt(viewModel, R.id.profile, requireActivity());
        } else if (requireContext().getResources().getBoolean(R.bool.my_profile_show_verify_document)
                && !UserStatus.isDocumentVerified()
                && item.isDocumentVerificationRequired()) {
            // Document verification routes to the identification screen; mobile and email both
            // route to profile.
            showVerificationPrompt(viewModel, R.id.identification, requireActivity());
        } else {
            activateBonus(item.getId());
        }
    }

    /**
     * The single place that fetches data. It is called from initialize, from both picker
     * callbacks, from onRefreshSignal and from the active adapter's reload callback.
     */
    private void loadBonuses() {
        if(isMainScreen){
            // Index into typeIds and dateOptions; both must be filled first, so initialize sets
            // typeIds before this runs. If setupPickers skipped initDateOptions because guest mode
            // is off, dateOptions stays empty and get(periodIndex) throws.
            viewModel.loadEntries(typeIds.get(typeIndex), dateOptions.get(periodIndex), currentDate);
        }else{
            // Example: with typeIndex 0 and periodIndex 1, history is requested with
            // typeIds.get(0), the second date option (three months back) and currentDate.
            viewModel.loadHistory(typeIds.get(typeIndex), dateOptions.get(periodIndex), currentDate);
        }
    }

    /**
     * Observer of getEntries, registered only in main mode.
     */
    private void showActiveBonuses(List<BonusDataResponseItem> bonuses) {
        // Cleared first, so a list with no status 2 entry makes claiming possible again after an
        // earlier list blocked it.
        hasActivatableBonus = false;

        // A bonus with status 2 prevents activating another one.
        for (BonusDataResponseItem bonus : bonuses) {
            if (bonus.getStatus() == 2) {
                hasActivatableBonus = true;
                break;
            }
        }

        if (bonuses.size() > 0) {
            binding.bonusList.setVisibility(View.VISIBLE);
            if (activeAdapter == null) {
                // Called only together with creating the adapter, so the list is set up once.
                setupLinearList(binding.bonusList, false, false);
                // The adapter is created once on the first non-empty list and reused afterwards;
                // its reload callback refetches with the current filters.
                setAdapter(activeAdapter = new BonusDataAdapter(bonuses, this, () -> loadBonuses()));
            } else {
                // Later non-empty lists replace the adapter's items instead of creating a new
                // adapter.
                activeAdapter.updateItems(bonuses);
            }
        } else {
            // An empty list only hides the view; the adapter keeps its previous items.
            binding.bonusList.setVisibility(View.GONE);
        }
    }

    private void setupPickers() {
        // Filter labels, date options and click listeners are set up only in this mode; otherwise
        // typeNames, periodNames and dateOptions stay unset.
        if (AppConfig.getInstance().isGuestMode()) {
            periodNames = getResources().getStringArray(R.array.new_bonus_period_of_time);
            // Labels always come from the transaction type map, even in history mode where typeIds
            // comes from getTypeFilterIds. In both modes a position in typeNames is used as an
            // index into typeIds.
            typeNames = resolveTypeNames(BonusFilterLabels.getTransactionTypeLabels());
            // typeIndex and periodIndex start at 0, so the first entry of each array is shown.
            binding.passwordInput.setText(typeNames[typeIndex]);
            binding.emailInput.setText(periodNames[periodIndex]);
            initDateOptions();
            // The layout and its edit text both use this fragment as listener, and onClick routes
            // by view id.
            binding.emailLayout.setOnClickListener(this);
            binding.emailInput.setOnClickListener(this);
            binding.passwordLayout.setOnClickListener(this);
            binding.passwordInput.setOnClickListener(this);
        }
    }

    /**
     * Observer of getHistory, registered only in history mode. It follows the same show or hide
     * and create-once pattern as showActiveBonuses, but its adapter gets no reload callback.
     */
    private void showBonusHistory(List<BonusHistoryItem> history) {
        if (history.size() > 0) {
            binding.secondaryList.setVisibility(View.VISIBLE);
            if (historyAdapter == null) {
                setupLinearList(binding.secondaryList, false, false);
                setAdapter(historyAdapter = new BonusHistoryAdapter(history, this));
            } else {
                historyAdapter.updateItems(history);
            }
        } else {
            binding.secondaryList.setVisibility(View.GONE);
        }
    }

    private static void dismissError(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Removal is requested before the dialog is dismissed. A reload follows only if the view model
     * later posts true to getSuccess, which onRefreshSignal watches in main mode.
     */
    private static void cancelBonusAndDismiss(NewBonusViewModel viewModel, int id, DialogInterface dialog, int which) {
        viewModel.removeBonus(id);
        dialog.dismiss();
    }

    private static void dismissKeep(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void verifyBonusAndDismiss(NewBonusViewModel viewModel, int action, DialogInterface dialog, int which) {
        // The chosen destination id is posted through this LiveData; observers of it decide the
        // navigation.
        viewModel.getNavigationLiveData().postValue(action);
        dialog.dismiss();
    }

    private static void dismissCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Example: picking the third type gives which 2, so the field shows typeNames[2] and the
     * reload uses typeIds.get(2).
     */
    private void onTypeChosen(DialogInterface dialog, int which) {
        binding.passwordInput.setText(typeNames[which]);
        // which is the position in typeNames, used unchanged as an index into typeIds.
        typeIndex = which;
        loadBonuses();
    }

    /**
     * Example: picking the second period gives which 1, so the reload sends dateOptions.get(1),
     * the date three months back.
     */
    private void onPeriodChosen(DialogInterface dialog, int which) {
        binding.emailInput.setText(periodNames[which]);
        // which also indexes dateOptions, so the period array and dateOptions must list periods in
        // the same order.
        periodIndex = which;
        loadBonuses();
    }

    /**
     * Observer of getSuccess, registered only in main mode.
     */
    private void onRefreshSignal(Boolean success) {
        // Only a true value triggers a reload.
        if (success) loadBonuses();
    }

    /**
     * The mode travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static NewBonusFragment newInstance(boolean isMain) {
        Bundle args = new Bundle(1);
        // Read back in initialize; a missing argument makes the fragment default to history mode.
        args.putBoolean("is_main", isMain);

        NewBonusFragment fragment = new NewBonusFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Opens a single-choice dialog with the current typeIndex preselected; the picked position
     * goes to onTypeChosen.
     */
    private void showTypePicker() {
        FragmentActivity host = getActivity();
        // The picker opens only while the fragment is attached to an activity.
        if (host != null) {
            DialogHelper.showSingleChoiceDialog(host, R.string.bonus_type_text, typeIndex, typeNames,
                    this::onTypeChosen);
        }
    }

    /**
     * Works like showTypePicker for periods, with periodIndex preselected and onPeriodChosen
     * receiving the result.
     */
    private void showPeriodPicker() {
        FragmentActivity host = getActivity();
        if (host != null) {
            DialogHelper.showSingleChoiceDialog(host, R.string.period_of_time_text, periodIndex, periodNames,
                    this::onPeriodChosen);
        }
    }

    /**
     * Each value in the map is a string resource id, resolved with getString in the map's index
     * order.
     */
    private String[] resolveTypeNames(IntResourceMap<Integer> labels) {
        String[] names = new String[labels.size()];
        for (int i = 0; i < labels.size(); i++) {
            // Names follow the map's index order, so position i matches entry i of the type ids.
            names[i] = getString(labels.valueAt(i));
        }
        return names;
    }

    private void initialize() {
        // The view model is scoped to this fragment, so the provider returns the same instance for
        // as long as the fragment lives.
        viewModel = new ViewModelProvider(this).get(NewBonusViewModel.class);
        // Must run before setupPickers and loadBonuses, which use viewModel.
        super.observeViewModel(viewModel);

        // Runs before the mode is read, so the pickers are set up the same way in both modes.
        setupPickers();

        // isMainScreen has to be read before choosing typeIds and observers below.
        if (getArguments() != null) {
            isMainScreen = getArguments().getBoolean("is_main", false);
        }

        if(isMainScreen){
            // Main mode observes active entries and the refresh signal; history mode observes
            // history only.
            typeIds = BonusFilterLabels.getTransactionTypeIds();
            // Observers are bound to the view lifecycle owner. They stop when the view is
            // destroyed and are registered again the next time the view is created.
            viewModel.getEntries().observe(getViewLifecycleOwner(), this::showActiveBonuses);
            viewModel.getSuccess().observe(getViewLifecycleOwner(), this::onRefreshSignal);
        }else{
            typeIds = BonusFilterLabels.getTypeFilterIds();
            viewModel.getHistory().observe(getViewLifecycleOwner(), this::showBonusHistory);
        }

        // The first fetch uses the current indexes, which are 0 on a new instance.
        loadBonuses();
    }

    /**
     * Initializes the date options in the period spinner.
     */
    public void initDateOptions(){
        // Two start dates, one and three months before now, in the same order as the period
        // labels. Each call appends, so repeated calls would duplicate entries.
        Calendar minMonthAgo = Calendar.getInstance();

        minMonthAgo.add(Calendar.MONTH, -1);
        Calendar minThreeMonthAgo = Calendar.getInstance();
        minThreeMonthAgo.add(Calendar.MONTH, -3);

        dateOptions.add(DateUtils.toIsoString(minMonthAgo));
        dateOptions.add(DateUtils.toIsoString(minThreeMonthAgo));
    }

    @Override
    public void onCategorySelected(int id) {
        // Opens the details screen for the given bonus id. getActivity() is dereferenced directly,
        // so the fragment must be attached.
        FragmentNavigator.showFragment(BonusDetailsFragment.newInstance(id), getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created here, before onViewCreated, where initialize reads it for the
        // first time.
        binding = NewBonusFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBonusSelected(int id) {
        // Tapping an active bonus's action asks for cancel confirmation before removeBonus runs.
        showCancelConfirmation(id, viewModel, requireActivity());
    }

    @Override
    public void onBonusItemClick(BonusDataResponseItem item) {
        // A tap on the item itself goes through the verification checks and may end in a claim.
        handleBonusSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Both the layout and its edit text open the same picker.
        switch (v.getId()) {
            case R.id.bonus_type:
            case R.id.bonus_type_edit_text:
                showTypePicker();
                break;
            // Any other view id passes through the switch and does nothing.
            case R.id.bonus_period_of_time:
            case R.id.bonus_period_of_time_edit_text:
                showPeriodPicker();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the view exists, since initialize touches binding.
        initialize();
    }
}
