/*
 * Shows a non-cancelable cashout dialog where the user picks an amount with a slider or by typing,
 * while CashoutViewModel holds all derived values. newInstance packs the order number and amounts
 * into arguments. onCreate gets the view model, and onViewCreated wires the input and then reads
 * the arguments once to initialize it and observe its result, close and amount-text streams.
 * Slider moves and focused text edits go to the view model, and results go to the listener until
 * the view is destroyed.
 */
package com.selvetia.totogaming.application.evtavio.cashout;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;

import app.binding.ConfirmCashoutBinding;
import listener.CashoutListener;
import observers.LiveDataObserver;
import app.base.ui.BaseDialogFragment;

public final class CashoutFragment extends BaseDialogFragment<ConfirmCashoutBinding>
        implements View.OnClickListener,
        TextWatcher,
        SeekBar.OnSeekBarChangeListener {

    /**
     * Argument keys, written by newInstance and read back by initFromArguments with defaults of
     * null and 0.
     */
    private static final String KEY_ORDER_NUMBER = "orderNumberKey";
    private static final String KEY_CASHOUT_AMOUT = "fullCashoutAmount";
    private static final String KEY_STAKE_AMOUNT = "stakeAmountStake";

    /**
     * May be null; results that arrive while it is unset or after onDestroyView are dropped.
     */
    private CashoutListener listener;
    private CashoutViewModel viewModel;

    /**
     * Registers this fragment as both the text watcher and the seek bar listener, so typed and
     * dragged amounts reach the view model through the callbacks below.
     */
    private void setupInput() {
        CustomTextInputLayout amountInput = binding.amountInput;

        amountInput.setFocusable(true);
        amountInput.setFocusableInTouchMode(true);
        amountInput.getEditText().addTextChangedListener(this);
        MarginLayoutParams layoutParams = ((MarginLayoutParams) amountInput.getInputLayout().getLayoutParams());
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        View errTextView = amountInput.getErrTextView();
        MarginLayoutParams errLayoutParams = ((MarginLayoutParams) errTextView.getLayoutParams());
        errLayoutParams.leftMargin = 0;
        errLayoutParams.rightMargin = 0;
        errTextView.setLayoutParams(errLayoutParams);
        amountInput.setInputType(4);
        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * With null arguments it returns before binding or observing anything; with arguments that are
     * already empty it skips initialize but still binds and observes.
     */
    private void initFromArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        if (!args.isEmpty()) {
            final String orderNumber = args.getString(KEY_ORDER_NUMBER, null);
            final float fullAmount = args.getFloat(KEY_CASHOUT_AMOUT, 0);
            final float stakeAmount = args.getFloat(KEY_STAKE_AMOUNT, 0);

            viewModel.initialize(requireContext(), orderNumber, fullAmount, stakeAmount);
        }

        binding.setViewModel(viewModel);

        viewModel.getCashoutResult().observe(getViewLifecycleOwner(), new LiveDataObserver<>(this::dispatchCashoutResult));
        viewModel.getCloseSignal().observe(getViewLifecycleOwner(), new LiveDataObserver<>(this::onCloseRequested));
        viewModel.getSelectedAmountText().observe(getViewLifecycleOwner(), this::showAmountText);
        // Clearing the arguments means a later view creation observes again without initializing
        // the view model a second time.
        args.clear();
    }

    private void dispatchCashoutResult(Pair<ResponseData<Cashout>, Boolean> result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    private void onCloseRequested(boolean shouldClose) {
        if (shouldClose) {
            dismiss();
        }
    }

    /**
     * Text set here also fires onTextChanged, which ignores it unless the field has focus.
     */
    private void showAmountText(String amountText) {
        binding.amountInput.setText(amountText);
    }

    public static CashoutFragment newInstance(String orderNumber, float fullCashoutAmount, float stakeAmount) {
        Bundle args = new Bundle(3);
        args.putString(KEY_ORDER_NUMBER, orderNumber);
        args.putFloat(KEY_CASHOUT_AMOUT, fullCashoutAmount);
        args.putFloat(KEY_STAKE_AMOUNT, stakeAmount);

        CashoutFragment fragment = new CashoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        this.viewModel = new ViewModelProvider(this).get(CashoutViewModel.class);

        observeViewModel(viewModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ConfirmCashoutBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        // Back presses and outside taps do not close the dialog; only the cancel button or a close
        // signal dismisses it.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        listener = null;
        super.onDestroyView();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onClick(View view) {
        // Only the cancel button is handled here; any other view id is ignored.
        int id = view.getId();
        if (id == R.id.button_cancel) {
            dismiss();
            return;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The flag must be set before onSeekProgress, because the view model reads it to decide
        // whether to write the amount into the text field and whether to move the slider.
        viewModel.setSeeking(fromUser);
        if (fromUser) {
            viewModel.onSeekProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dropping focus makes onTextChanged ignore the text the slider writes, so that text is
        // not fed back in as a typed amount.
        binding.amountInput.clearFocus();
        hideKeyboard();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sends the final position again after the drag, including when no user progress change
        // was reported.
        viewModel.onSeekProgress(seekBar.getProgress());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only typing in the focused field counts; text set by showAmountText while unfocused is
        // ignored.
        if (binding.amountInput.getEditText().hasFocus()) {
            viewModel.onAmountTextChanged(s.toString());
        }
    }

    public void setListener(CashoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Input listeners are wired before the view model is initialized and observed.
        setupInput();
        initFromArguments();
    }

}
