/*
 * Shows a centred dialog with a jackpot name, a formatted amount and the currency symbol, which is
 * closed by its button. newInstance puts the name and amount into the arguments. onViewCreated
 * reads them back and fills the binding that onCreateView inflated. onStart sizes the window to
 * full width with a transparent background.
 */
package app.jackpot2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.BaseDialogFragment;
import app.binding.JackpotWinDialogBinding;
import app.util.CurrencySymbols;
import app.util.NumberFormatter;

public class JackpotAmountDialog extends BaseDialogFragment<JackpotWinDialogBinding> {

    /**
     * Both fields keep their defaults, 0 and null, when the dialog has no arguments.
     */
    private double amount;
    private String name;

    private void onCloseClick(View view) {
        dismiss();
    }

    public static JackpotAmountDialog newInstance(String name, Double amount) {
        final Bundle arguments = new Bundle(2);
        arguments.putString("jackpot_name", name);
        // putDouble takes a primitive, so a null amount throws NullPointerException here when it
        // is unboxed.
        arguments.putDouble("jackpot_amount", amount);
        JackpotAmountDialog dialog = new JackpotAmountDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = JackpotWinDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        // The window exists only once the dialog has been created, so sizing is done in onStart;
        // the transparent background lets the layout's own shape show.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            amount = getArguments().getDouble("jackpot_amount");
            name = getArguments().getString("jackpot_name");
        }
        // The formatted amount goes into message and the currency symbol into the amount view.
        binding.message.setText(NumberFormatter.formatSimple(amount));
        binding.winnerName.setText(name);
        binding.amount.setText(CurrencySymbols.getCurrencySymbol());
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }
}
