/*
 * Shows the player's bonuses, filtered by a period and a type, each chosen from a single-choice
 * dialog. Each chosen index points into a pair of matching label and value arrays from resources.
 * Every choice updates its input text and calls requestBonuses, which sends the chosen values to
 * BonusViewModel. Loaded lists arrive through LiveData and go to showBonuses. Cancelling from a
 * row calls cancelBonus, and any cancel result reloads the list with the current filters. When
 * AppConfig does not report guest mode, a warning view is inflated instead and no view model is
 * set up.
 */
package com.selvetia.totogaming.application.bonus;

import app.core.AppConfig;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.RecyclerListFragment;
import app.binding.FragmentBonusLayoutBinding;
import app.binding.UserProfileHeaderBinding;
import app.util.DialogHelper;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;

import java.util.List;

public final class BonusFragment extends RecyclerListFragment<FragmentBonusLayoutBinding>
        implements View.OnClickListener, BonusAdapter.OnBonusClickListener {

    /**
     * Null until setupViewModel runs; requestBonuses and onBonusClick check it first.
     */
    private BonusViewModel bonusViewModel;
    /**
     * Parallel to periodLabels, with periodIndex, starting at 0, indexing both; typeValues,
     * typeLabels and typeIndex follow the same rule.
     */
    private int[] periodValues;
    private int periodIndex;
    private String[] periodLabels;
    private String[] typeLabels;
    private int typeIndex;
    private int[] typeValues;
    private BonusAdapter adapter;

    /**
     * The dialog's chosen index becomes the new period; the text is set before the reload so the
     * field matches the request.
     */
    private void onPeriodSelected(DialogInterface dialogInterface, int selectedIndex) {
        binding.amountInput.setText(periodLabels[selectedIndex]);
        periodIndex = selectedIndex;
        requestBonuses();
    }

    private void onBonusesLoaded(List<Bonus> bonuses) {
        if (bonuses != null) {
            showBonuses(bonuses);
        }
    }

    /**
     * The response itself is not read; any cancel result simply reloads with the current period
     * and type.
     */
    private void onCancelResult(ResponseData responseData) {
        requestBonuses();
    }

    public static BonusFragment newInstance() {
        return new BonusFragment();
    }

    private void showTypePicker() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(
                    activity,
                    R.string.bonus_type_text,
                    typeIndex,
                    typeLabels,
                    this::onTypeSelected
            );
        }
    }

    private void showPeriodPicker() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(
                    activity,
                    R.string.period_of_time_text,
                    periodIndex,
                    periodLabels,
                    this::onPeriodSelected
            );
        }
    }


    private void setEmptyState(boolean isEmpty) {
        // getViewStub returns the stub only before inflation, so the empty view is inflated on the
        // first call and only shown or hidden after that.
        ViewStub viewStub = binding.SecondaryList.getViewStub();
        if (viewStub != null) viewStub.inflate();
        if (binding.SecondaryList.isInflated()) {
            binding.SecondaryList.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBonusLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void setupViewModel() {
        // Scoped to the fragment, while its LiveData is observed with the view lifecycle so
        // delivery stops when the view is destroyed.
        bonusViewModel = new ViewModelProvider(this).get(BonusViewModel.class);
        observeViewModel(bonusViewModel);
        bonusViewModel.getBonuses().observe(getViewLifecycleOwner(), this::onBonusesLoaded);
        bonusViewModel.getCancelResult().observe(getViewLifecycleOwner(), this::onCancelResult);
    }

    /**
     * Nothing is drawn until isAdded() allows it; the empty state follows the size of the latest list.
     */
    private void showBonuses(List<Bonus> bonuses) {
        if (isAdded()) {
            // The adapter is created on the first list and diffed on later ones, so scroll state
            // survives a reload.
            if (adapter == null) {
                createAdapter(bonuses);
            } else {
                adapter.updateItems(bonuses);
            }

            setEmptyState(bonuses.isEmpty());
        }
    }

    private void requestBonuses() {
        // The null check also protects the filter arrays, since they are loaded in the same branch
        // that creates the view model.
        if (bonusViewModel != null) {
            bonusViewModel.loadBonuses(new BonusPayload(
                    periodValues[periodIndex],
                    typeValues[typeIndex]
            ));
        }
    }

    private void createAdapter(List<Bonus> bonuses) {
        // The fragment is the row listener, so a cancel tap in a row reaches onBonusClick.
        adapter = new BonusAdapter(bonuses, this);
        setAdapter(adapter);
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UserData userData = AppConfig.getInstance().getUserData();
        UserProfileHeaderBinding headerBinding = binding.bonusHeader;
        headerBinding.setUserData(userData);
        headerBinding.setShowBalance(true);
        headerBinding.level.setText(R.string.menu_item_bonuses);
        headerBinding.avatar.setOnClickListener(this::onBackClick);

        // setupViewModel must come before requestBonuses, which does nothing while bonusViewModel
        // is null.
        if (AppConfig.getInstance().isGuestMode()) {
            Resources res = getResources();
            periodLabels = res.getStringArray(R.array.period_of_time);
            periodValues = res.getIntArray(R.array.bonus_period_of_time_values);
            typeLabels = res.getStringArray(R.array.bonus_types);
            typeValues = res.getIntArray(R.array.bonus_types_values);
            setupViewModel();
            setupLinearList(binding.bonusRecycler, false, false);
            binding.passwordInput.setText(typeLabels[typeIndex]);
            binding.amountInput.setText(periodLabels[periodIndex]);
            requestBonuses();
            binding.amountLayout.setOnClickListener(this);
            binding.amountInput.setOnClickListener(this);
            binding.passwordLayout.setOnClickListener(this);
            binding.passwordInput.setOnClickListener(this);
        } else {
            // The stub is null once it has been inflated, so the warning view is added only once.
            ViewStub viewStub = binding.PrimaryList.getViewStub();
            if (viewStub != null) {
                GuestModeView guestView = (GuestModeView) viewStub.inflate();
                guestView.setWarningText(R.string.label_warning_bonuses);
            }
        }
    }

    private void onTypeSelected(DialogInterface dialogInterface, int selectedIndex) {
        binding.passwordInput.setText(typeLabels[selectedIndex]);
        typeIndex = selectedIndex;
        requestBonuses();
    }

    @Override
    public void onBonusClick(int bonusId) {
        if (bonusViewModel != null) {
            bonusViewModel.cancelBonus(new BonusCancelPayload(bonusId));
        }
    }

    @Override
    public void onDestroyView() {
        if (bonusViewModel != null) {
            // Observers are removed before the base class tears down the view.
            bonusViewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Each field's layout and its edit text open the same picker, so tapping either one works.
        switch (view.getId()) {
            case R.id.bonus_type:
            case R.id.bonus_type_edit_text:
                showTypePicker();
                break;
            case R.id.bonus_period_of_time:
            case R.id.bonus_period_of_time_edit_text:
                showPeriodPicker();
                break;
        }
    }
}
