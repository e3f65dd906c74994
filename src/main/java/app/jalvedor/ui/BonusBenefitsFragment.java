/*
 * Shows a spinner of bonus options for the multi-bet tab (betType 1) and passes the chosen
 * option's coefficient to the view model. setViewModel subscribes six live-data streams. The
 * selected-bets stream drives onOptionsLoaded, which refills the adapter through populateSpinner
 * and enables or disables the spinner. A pick in the spinner goes through the listener to
 * applyOption, which stores the bonus type in jalveDor and calls updateJalveDor. bonusAdapter and
 * spinnerBinding stay null until bindViews runs setupSpinner, yet onOptionsLoaded and
 * showBonusPanel use them directly.
 */
package app.jalvedor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

import java.util.List;

import app.jalvedor.adapters.OptionArrayAdapter;
import app.jalvedor.model.BonusEntry;
import app.jalvedor.spinner.TabKey;
import app.bet2.BetVariant;
import app.alleto.JalveDorState;
import app.binding.JalveDorChildBinding;
import app.binding.SpinnerBinding;
import app.core.SportsRepository;
import app.util.CollectionUtils;

public class BonusBenefitsFragment extends JalveDorBaseFragment {

    /**
     * Holds TabKey wrappers that each carry one BonusEntry. It is created once in setupSpinner and
     * cleared and refilled by populateSpinner and onOptionsLoaded.
     */
    private ArrayAdapter<TabKey> bonusAdapter;
    private SpinnerBinding spinnerBinding;

    /**
     * Recomputes the total win first, then the error state for the amount and a BetVariant built
     * from the coefficient. It does nothing until a view model is set.
     */
    private void updateJalveDor(final double pAmount, final float pCoefficient) {
        if (viewModel != null) {
            viewModel.updateTotalWin();
            viewModel.refreshErrors(pAmount,
                    new BetVariant(pCoefficient));
        }
    }

    /**
     * The container works as the header's enabled indicator and drops to alpha 0.4 when disabled.
     * populateSpinner reads spinner.isEnabled() to decide whether to apply a default entry, so the
     * order of these calls matters.
     */
    private void setSpinnerEnabled(final boolean pEnabled) {
        Spinner spinner = binding.header.leftView.spinner;
        View submitButton = binding.header.leftView.container;
        spinner.setEnabled(pEnabled);
        submitButton.setSelected(pEnabled);
        submitButton.setAlpha(pEnabled ? 1f : 0.4f);
    }

    /**
     * Returns a format string, not final text; populateSpinner formats the entry's factor into it.
     * Types 1, 3 and any unlisted id share one label, and 0 gets the no-bonus label.
     */
    private String getBonusLabel(final int pType) {
        switch (pType) {
            case 0:
                return getString(R.string.without_bonus);
            case 1:
            case 3:
                return getString(R.string.bonus_bet_system_with_coeff);
            case 2:
                return getString(R.string.cashback_bet_system_with_coeff);
            case 4:
                return getString(R.string.exp_lottery_cashback_bet_system_with_coeff);
            case 5:
                return getString(R.string.ultra_cashback_bet_system_with_coeff);
            case 6:
                return getString(R.string.text_multi_bet_of_the_day_coeff);
            case 7:
                return getString(R.string.text_accumulated_bonus);
            default:
                return getString(R.string.bonus_bet_system_with_coeff);
        }
    }

    /**
     * The entry is only checked for null; any non-null first bet triggers a totals refresh.
     */
    private void refreshAmount(@Nullable final BonusEntry bonusEntry) {
        if (bonusEntry != null) {
            refreshTotals(currentStakeAmount());
        }
    }

    /**
     * Reveals the spinner row for a non-null last bet. Nothing in this fragment hides it again.
     */
    private void showBonusPanel(@Nullable final BonusEntry bonusEntry) {
        if (bonusEntry != null) {
            refreshTotals(currentStakeAmount());
            spinnerBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The submit flag changes only for a non-empty list, so an empty list keeps the previous flag.
     * Totals are refreshed in both cases.
     */
    private void onBonusAvailable(final List<BonusEntry> pBonusEntries) {
        if (!CollectionUtils.isNullOrEmptyList(pBonusEntries)) {
            binding.setCanSubmit(hasBonusAvailable(pBonusEntries));
        }
        refreshTotals(currentStakeAmount());
    }

    /**
     * Passes 1, the same value onCreate stores in betType; the sibling tabs pass 0 and 2.
     */
    private void showMessage(String pMessage) {
        setAmountText(pMessage, 1);
    }

    public static BonusBenefitsFragment newInstance() {
        return new BonusBenefitsFragment();
    }

    /**
     * The coefficient defaults to 1 and keeps that value when the list is empty or the selected
     * bonus type is 2, 5 or 7. Otherwise the factor of the entry populateSpinner selected is used.
     */
    private void onOptionsLoaded(final List<BonusEntry> pEntries) {
        float currentCoefficient = 1f;
        if (CollectionUtils.isNullOrEmptyList(pEntries)) {
            // Clearing removes options left over from an earlier load, and disabling lets the next
            // populateSpinner apply the default entry.
            bonusAdapter.clear();
            setSpinnerEnabled(false);
        } else {
            // populateSpinner already calls applyOption, so updateJalveDor runs twice per
            // non-empty load: once there and again below with the coefficient found here.
            populateSpinner(pEntries);
            setSpinnerEnabled(true);
            if (!CollectionUtils.isNullOrEmptyList(pEntries)
                    && jalveDor.getSelectedBonusType() != 2
                    && jalveDor.getSelectedBonusType() != 5
                    && jalveDor.getSelectedBonusType() != 7) {
                // The loop has no break, so if several entries share the selected id, the last
                // one's factor is used.
                for (BonusEntry entry : pEntries) {
                    if (entry.getId() == jalveDor.getSelectedBonusType()) {
                        currentCoefficient = entry.getFactor();
                    }
                }
            }
        }
        updateJalveDor(currentStakeAmount(), currentCoefficient);
    }

    /**
     * Stores the entry id first, then derives the coefficient from it. For example, id 3 with
     * factor 1.5 gives 1.5, and id 5 with factor 2.0 gives 1. Type 7 keeps its factor here, unlike
     * in onOptionsLoaded.
     */
    private void applyOption(@Nullable final BonusEntry pSelected) {
        if (pSelected == null) {
            return;
        }
        jalveDor.setSelectedBonusType(pSelected.getId());
        float currentCoefficient = jalveDor.getSelectedBonusType() == 2
                || jalveDor.getSelectedBonusType() == 5
                ? 1 : pSelected.getFactor();
        updateJalveDor(currentStakeAmount(), currentCoefficient);

    }

    /**
     * If the fragment is detached, it returns early and leaves bonusAdapter and spinnerBinding
     * null.
     */
    private void setupSpinner() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        spinnerBinding = binding.header.leftView;
        Spinner spinner = spinnerBinding.spinner;
        bonusAdapter = new OptionArrayAdapter(context, R.layout.spinner_item_dark);
        spinnerBinding.setItemCount(R.string.label_text_multi_bet_benefits);
        spinner.setAdapter(bonusAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view,
                                       final int position, final long id) {
                final TabKey tab = bonusAdapter.getItem(position);
                if (tab != null) {
                    final BonusEntry bonusEntry = tab.getItem();
                    applyOption(bonusEntry);

                    // Only type 7 shows the hint label, filled with the entry's left and right
                    // factors and the input text colour.
                    if (bonusEntry.getId() == 7) {
                        spinnerBinding.label.setVisibility(View.VISIBLE);
                        // colour as an HTML hex value without the alpha channel
                        final String hexColor = "#" + Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.input_text_color) & 0x00ffffff);
                        // For example, a colour of 0xFF336699 masks to 0x336699 and becomes
                        // "#336699", the third argument of the hint string, which is then parsed
                        // as HTML.
                        spinnerBinding.label.setText(Html.fromHtml(getString(R.string.text_accumulated_bonus_hint,
                                bonusEntry.getLeftFactor(), bonusEntry.getRightFactor(), hexColor)));
                    } else {
                        spinnerBinding.label.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });
        // The spinner starts disabled so that the first populateSpinner selects the default entry.
        setSpinnerEnabled(false);
    }

    /**
     * Returns true when any entry id is above 0, because id 0 is the no-bonus option. For example,
     * ids [0] give false and [0, 3] give true. betType 2 short-circuits to true.
     */
    private boolean hasBonusAvailable(final List<BonusEntry> pEntries) {
        if (betType == 2) {
            return true;
        }

        if (CollectionUtils.isNullOrEmptyList(pEntries)) {
            return false;
        }

        boolean hasBonus = false;
        for (int i = 0; i < pEntries.size(); i++) {
            if (pEntries.get(i).getId() > 0) {
                hasBonus = true;
                break;
            }
        }
        return hasBonus;
    }

    /**
     * index ends on the entry to apply: the last one matching the stored bonus type or, while the
     * spinner is still disabled, a default entry, whose position is also pushed to the header
     * binding. With neither, the first entry is applied.
     */
    @SuppressLint("WrongConstant")
    private void populateSpinner(final List<BonusEntry> pEntries) {
        int index = 0;
        bonusAdapter.clear();
        for (int i = 0; i < pEntries.size(); i++) {
            BonusEntry entry = pEntries.get(i);
            float factor = entry.getFactor();

            // Written as a negation, so NaN factors are skipped along with zero and negative ones.
            if (!(factor > 0)) {
                continue;
            }

            int id = entry.getId();
            // The label is the type's format string with the factor substituted, and the id is
            // kept on the tab.
            TabKey tab = new TabKey(entry, String.format(getBonusLabel(id), factor), id);
            bonusAdapter.add(tab);

            if (id == jalveDor.getSelectedBonusType()) {
                index = i;
            }

            if (tab.getItem().isDefault()
                    && !binding.header.leftView.spinner.isEnabled()) {
                index = bonusAdapter.getPosition(tab);
                spinnerBinding.setSelectedIndex(index);
            }
        }

        if (!CollectionUtils.isNullOrEmptyList(pEntries)) {
            setSpinnerEnabled(true);
            // Enabling comes first, so later loads in the same session no longer take the
            // default-entry branch above.
            applyOption(pEntries.get(index));
        }
    }

    private void onBonusToggle(Boolean pEnabled) {
        binding.setCanSubmit(pEnabled);
    }

    /**
     * The argument is ignored; the view model reads the amount from jalveDorState together with the
     * live status.
     */
    @Override
    protected void refreshTotals(double pAmount) {
        if (viewModel != null) {
            viewModel.updateSelectedBets(jalveDor.getAmount(), SportsRepository.isLiveStatus());
        }
    }

    @Override
    protected void resetJalveDorModel() {
        if (viewModel != null) {
            viewModel.loadBonusRules();
        }
        super.resetJalveDorModel();
    }

    @Override
    public void onCreate(@Nullable Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // hasBonusAvailable and the base class read this value.
        betType = 1;
    }

    @Override
    protected void bindViews(final @NonNull JalveDorChildBinding pBinding) {
        super.bindViews(pBinding);
        // Submit stays off until the bonus rules or button state streams allow it.
        binding.setCanSubmit(false);
        setupSpinner();
    }

    @Override
    public void setViewModel(final JalveDorViewModel pModel) {
        super.setViewModel(pModel);
        // First and last bet updates refresh totals, bonus rules set submit, selected bets reload
        // the options, and express errors show as amount text.
        pModel.getFirstBetLiveData().observe(this, this::refreshAmount);
        pModel.getLastBetLiveData().observe(this, this::showBonusPanel);
        pModel.getBonusRulesLiveData().observe(this, this::onBonusAvailable);
        pModel.getButtonStateLiveData().observe(this, this::onBonusToggle);
        pModel.getSelectedBetsLiveData().observe(this, this::onOptionsLoaded);
        pModel.getExpressErrorLiveData().observe(this, this::showMessage);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (spinnerBinding != null) {
            // Restores this tab's header label each time the tab resumes, since the header binding
            // is shared.
            spinnerBinding.setItemCount(R.string.label_text_multi_bet_benefits);
        }
    }

    /**
     * The selected index is only synced when the adapter holds exactly four options; the position
     * of the option whose id is the selected bonus type is applied, when one exists.
     */
    @Override
    public void onJalveDorChanged(@NonNull JalveDorState pJalveDorState) {
        super.onJalveDorChanged(pJalveDorState);
        if (bonusAdapter != null
                && bonusAdapter.getCount() == 4) {
            for (int i = 0; i < bonusAdapter.getCount(); i++) {
                if (bonusAdapter.getItem(i).getId() == pJalveDorState.getSelectedBonusType()) {
                    binding.header.leftView.setSelectedIndex(i);
                    break;
                }
            }
        }
    }
}
