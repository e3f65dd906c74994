/*
 * Shows SettingItem rows in a list and sends row taps and switch flips back to two listeners. The
 * adapter builds one holder per row and gives each holder the same OptionListener and
 * SwitchListener. bind() chooses by item type: types 6 and 7 become toggle rows, which report
 * through applySwitchChange to the SwitchListener, and every other type becomes a clickable row
 * that passes the item to OptionListener.onItemClick.
 */
package com.selvetia.totogaming.application.settings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.SettingsItemBinding;
import app.util.NumberFormatter;

import java.util.List;

import app.callback.OptionListener;
import app.callback.SwitchListener;

import settings.SettingItem;

final class SettingsAdapter extends SimpleListAdapter<SettingItem> {

    /**
     * Either listener may be null. The holder checks switchListener before calling it, and it only
     * sets a row click handler when optionListener is present.
     */
    private final OptionListener optionListener;
    private final SwitchListener switchListener;

    SettingsAdapter(List<SettingItem> items, OptionListener optionListener, SwitchListener switchListener) {
        super(items);
        this.optionListener = optionListener;
        this.switchListener = switchListener;
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false is needed because the RecyclerView attaches the row
        // view itself.
        return new SettingsViewHolder(
                SettingsItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false),
                optionListener,
                switchListener);
    }

    private final static class SettingsViewHolder extends SimpleViewHolder<SettingItem> {

        private final SettingsItemBinding binding;
        private final OptionListener optionListener;
        private final SwitchListener switchListener;

        SettingsViewHolder(SettingsItemBinding binding, OptionListener optionListener, SwitchListener switchListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.optionListener = optionListener;
            this.switchListener = switchListener;
        }

        /**
         * A tap on the row container flips the toggle, and that setChecked fires the
         * checked-change listener set in bind. A row tap and a direct switch tap therefore take
         * the same path.
         */
        private void toggleSwitch(View item) {
            binding.toggle.setChecked(!binding.toggle.isChecked());
        }

        private void onSwitchChanged(SettingItem settingItem, CompoundButton compButton, boolean isChecked) {
            applySwitchChange(settingItem, compButton, isChecked);
        }

        private void onOptionClick(SettingItem item, View view) {
            optionListener.onItemClick(item);
        }

        // type 6 = fingerprint login, type 7 = save password; enabling one turns the other off
        private void applySwitchChange(SettingItem settingItem, CompoundButton compButton, boolean isChecked) {
            // The button already reports this value, so setting it again does not fire the
            // listener a second time; CompoundButton only notifies on an actual change.
            compButton.setChecked(isChecked);
            if (switchListener != null) {
                // For example, switching type 6 on first reports save-password as false and then
                // fingerprint as true. Switching it off only reports fingerprint as false and
                // leaves save-password alone.
                if (settingItem.getType() == 6) {
                    if (isChecked) {
                        switchListener.onSavePasswordToggled(false);
                    }
                    switchListener.onFingerprintToggled(isChecked);
                } else if (settingItem.getType() == 7) {
                    if (isChecked) {
                        switchListener.onFingerprintToggled(false);
                    }
                    switchListener.onSavePasswordToggled(isChecked);
                }
            }
        }

        @Override
        @SuppressLint("SwitchIntDef")
        public void bind(SettingItem item) {
            // executePendingBindings at the end applies the bound item right away instead of on
            // the next frame, so a recycled row does not briefly show the item it held before.
            binding.setSettingItem(item);
            if (item.getType() == 6 || item.getType() == 7) {
                binding.toggle.setVisibility(View.VISIBLE);
                // The listener is cleared before the stored state is restored. Otherwise rebinding
                // a recycled holder would call onSwitchChanged and report a toggle the user never
                // made.
                binding.toggle.setOnCheckedChangeListener(null);
                // For these types the view model stores a Boolean as the data, which is unboxed
                // here.
                binding.toggle.setChecked((boolean) item.getData());
                binding.container.setOnClickListener(this::toggleSwitch);
                binding.toggle.setOnCheckedChangeListener((v, isChecked) -> onSwitchChanged(item, v, isChecked));
                ViewGroup.MarginLayoutParams layoutParams =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // Toggle rows get fresh FrameLayout params with a 20 dp top margin, converted to
                // pixels.
                layoutParams.setMargins(0, NumberFormatter.dpToPx(20), 0, 0);
                binding.container.setLayoutParams(layoutParams);
            } else {
                // Without an option listener, non-toggle rows get no click handler.
                if (optionListener != null) {
                    binding.container.setOnClickListener(v -> onOptionClick(item, v));
                }
            }

            binding.executePendingBindings();
        }
    }
}
