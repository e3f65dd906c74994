/*
 * Settings screen for the quick bet amount and its on/off switch. newInstance packs the
 * PendingBet's flag and code into arguments, onCreateView reads them into fields, and
 * onViewCreated fills the input and switch and attaches listeners. Each switch toggle, and each
 * time the amount field loses focus, reports the current amount and flag to the listener inherited
 * from SettingsBaseFragment.
 */
package app.melvedor;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.util.NumberFormatter;

import app.bet.PendingBet;

import app.binding.SearchToolbarBinding;
import app.binding.SettingsMelveDorBinding;

/**
 * Screen for configuring quick bet settings.
 */
public final class MelveDorFragment extends SettingsBaseFragment<SettingsMelveDorBinding> {

    private String melveDorAmount;
    private boolean melveDorOn;

    public static MelveDorFragment newInstance(@NonNull PendingBet pendingBet) {
        Bundle args = new Bundle(2);
        args.putBoolean("melveDorIsOnKey", pendingBet.isMelveDor());
        args.putString("melveDorAmountKey", pendingBet.getCode());
        MelveDorFragment fragment = new MelveDorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getTitleRes() {
        return com.Jambobet.sport.R.string.title_settings_quick_bet;
    }

    @Override
    protected SearchToolbarBinding getToolbarBinding() {
        return binding.toolbar;
    }

    @Override
    protected void onSelectionSaved() {
        // Without a listener, changes are kept only in the fields and are not reported.
        if (listener != null) {
            listener.onMelveDorChanged(melveDorAmount, melveDorOn);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SettingsMelveDorBinding.inflate(inflater, container, false);

        // The arguments are read here, before onViewCreated, so bindMelveDor sees the passed
        // values.
        if (getArguments() != null) {
            melveDorOn = getArguments().getBoolean("melveDorIsOnKey");
            melveDorAmount = getArguments().getString("melveDorAmountKey");
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindMelveDor(binding);
    }

    private void bindMelveDor(@NonNull SettingsMelveDorBinding bindings) {
        // A null amount leaves the input as the layout defines it.
        if (melveDorAmount != null) {
            bindings.amountInput.setText(melveDorAmount);
        }
        bindings.setMelveDorEnabled(melveDorOn);

        binding.melveDorSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onMelveDorToggled(bindings, buttonView, isChecked));
        bindings.amountInput.setOnFocusChangeListener((view, hasFocus) -> onAmountFocusChanged(view, hasFocus));
    }

    private void onMelveDorToggled(@NonNull SettingsMelveDorBinding b, CompoundButton buttonView, boolean isChecked) {
        melveDorOn = isChecked;
        b.setMelveDorEnabled(isChecked);
        // Each toggle is reported immediately, together with the last accepted amount.
        onSelectionSaved();
    }

    private void onAmountFocusChanged(@NonNull View view, boolean hasFocus) {
        if (!hasFocus) {
            Editable string = binding.amountInput.getText();
            // Only text that NumberFormatter accepts as numeric replaces the stored amount; other
            // text keeps the previous amount, which is still reported below.
            if (string != null && NumberFormatter.isNumericString(string.toString())) {
                melveDorAmount = string.toString();
            }
            onSelectionSaved();
        }
    }
}
