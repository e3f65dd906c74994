/*
 * Shows a dialog announcing a doubled win. The factory method stores a multiplier and a bet amount
 * as arguments. onViewCreated reads them into two formatted strings and logs an analytics event,
 * then a view model's loaded details are bound to an image, a title and a formatted message.
 * bindState reads the two string fields, so they must be filled before the view model is observed.
 * onCreateView sizes the root to most of the screen height.
 */
package app.jalvedor;

import app.core.AppConfig;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.application.jalvedor.doubledooble.DoubeDoubleViewModel;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.base.ui.BaseDialogFragment;
import app.binding.DoubleDoobleDialogBinding;
import app.util.DeviceUtils;
import app.util.NumberFormatter;

public final class DoubleJalveDorFragment extends BaseDialogFragment<DoubleDoobleDialogBinding> {

    /**
     * Holds the formatted bet amount, not the factor, and stays empty when no arguments were set.
     */
    private String multiplierText = "";

    /**
     * Holds the formatted product of factor and bet amount, so factor 2 and bet 50 give the text
     * for 100.
     */
    private String betAmountText = "";

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void bindState(DialogModel state) {
        Glide.with(binding.getRoot().getContext())
                .load(state.getImageUrl())
                .into(binding.imageView);

        binding.firstTextView.setText(state.getTitle());
        String currencyCode = AppConfig.getCurrencyCode();
        // The message format takes two amounts, each followed by the currency code.
        binding.secondTextView.setText(String.format(state.getMessageFormat(), multiplierText, currencyCode, betAmountText, currencyCode));
    }

    /**
     * The keys written here must match those read in onViewCreated, and the bundle is sized for
     * these two entries.
     */
    public static DoubleJalveDorFragment newInstance(int factor, double betAmount) {
        Bundle args = new Bundle(2);

        args.putInt("winMultipliedFactor", factor);
        args.putDouble("betAmount", betAmount);

        DoubleJalveDorFragment fragment = new DoubleJalveDorFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @SuppressLint("CheckResult")
    private void setupViewModel() {
        DoubeDoubleViewModel viewModel = new ViewModelProvider(this).get(DoubeDoubleViewModel.class);
        observeViewModel(viewModel);

        viewModel.loadDetails();

        viewModel.getDetails().observe(getViewLifecycleOwner(), this::bindState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DoubleDoobleDialogBinding.inflate(inflater, container, false);

        // Gives the content a height of 90% of the screen height, truncated to whole pixels, so
        // 1920 px becomes 1728.
        binding.constraintLayout
                .setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        (int) (DeviceUtils.getScreenSize(requireContext()).y * 0.9)));

        return binding.getRoot();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(this::onCloseClicked);

        Bundle args = getArguments();
        if (args != null) {
            int factor = args.getInt("winMultipliedFactor");
            double betAmount = args.getDouble("betAmount");

            multiplierText = NumberFormatter.formatFloorDefault(betAmount);
            betAmountText = NumberFormatter.formatFloorDefault(factor * betAmount);

            // The event is logged only while the fragment is attached to an activity.
            if (getActivity() != null) {
                AppAnalytics.logDoubleDoubleEvent(BetEventParams.newBuilder()
                        .setAmount(betAmount)
                        .setDoubleFactor(factor)
                        .build());
            }
        }

        // Runs after the texts are set, since bindState formats them into the message.
        setupViewModel();
    }
}
