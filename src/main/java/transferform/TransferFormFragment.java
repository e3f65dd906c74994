/*
 * Runs the form tab. View setup wires the submit button, the terms text and the switch, and feeds
 * the amount and account-id fields into one enable check that needs the switch on and both fields
 * non-empty. The host sets three listeners and receives the parsed submission, the agreement
 * request or the terms tap; all three are dropped in onDestroy. The balance may arrive before or
 * after the view exists, because it is kept in a field and shown whenever the binding is present.
 */
package transferform;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import agreement.AgreementListener;
import agreement.DialogResultListener;

import app.base.ui.BaseActivityFragment;
import app.binding.TransferToFriendBinding;
import app.util.NumberFormatter;

import textwatch.TextChangeObservable;

/**
 * Form tab of the transfer-to-friend screen: amount, the friend's account id, e-mail and transfer
 * code, plus the terms switch. Turning the switch on asks the host for the agreement of the
 * entered recipient and amount; the terms text opens it. Submit is enabled while the amount and
 * account id are filled and the switch is on.
 */
public final class TransferFormFragment extends BaseActivityFragment<TransferToFriendBinding> {

    public interface TransferFormListener {
        /**
         * onSubmitClick passes the account-id and amount fields as the two numbers, the e-mail
         * field's text as password and the transfer-code field's text as message.
         */
        void onSubmitTransfer(long friendId, long amount, String password, String message);
    }

    private TransferFormListener formListener;
    private AgreementListener agreementListener;
    private DialogResultListener agreementRequestListener;
    /**
     * Last balance pushed by the host; it stays 0 until updateBalance is first called.
     */
    private double balance;

    public static TransferFormFragment newInstance() {
        return new TransferFormFragment();
    }

    public void setFormListener(TransferFormListener formListener) {
        this.formListener = formListener;
    }

    public void setAgreementListener(AgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }

    public void setAgreementRequestListener(DialogResultListener agreementRequestListener) {
        this.agreementRequestListener = agreementRequestListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransferToFriendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts disabled; the text streams below run the enable check as soon as they subscribe,
        // because each one emits the field's current text at once.
        binding.confirmButton.setEnabled(false);
        binding.confirmButton.setOnClickListener(this::onSubmitClick);
        binding.hintText.setOnClickListener(this::onTermsClick);
        binding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> onTermsToggled(isChecked));
        // Each edit of the amount or account-id field re-runs the enable check; the e-mail and
        // code fields do not affect it.
        TextChangeObservable.textChanges(binding.amountInputLayout.getEditText())
                .subscribe(text -> updateSubmitState());
        TextChangeObservable.textChanges(binding.phoneLayout.getEditText())
                .subscribe(text -> updateSubmitState());
        // Shows a balance that was stored before the view existed.
        showBalance();
    }

    @Override
    public void onDestroy() {
        // With the listeners dropped, later clicks or toggles fall into the null checks and do
        // nothing.
        formListener = null;
        agreementListener = null;
        agreementRequestListener = null;
        super.onDestroy();
    }

    /**
     * Stores the transferable balance and shows it in the form header once the view exists.
     */
    public void updateBalance(double balance) {
        this.balance = balance;
        showBalance();
    }

    /**
     * Empties the form after a transfer went through.
     */
    public void showForm() {
        // Called before the view exists or after it is gone, this does nothing.
        if (binding == null) {
            return;
        }
        binding.amountInputLayout.setText("");
        binding.phoneLayout.setText("");
        binding.emailLayout.setText("");
        binding.nameLayout.setText("");
        // Unchecking fires onTermsToggled only if the switch was on; either way, clearing the two
        // watched fields has already disabled submit.
        binding.toggle.setChecked(false);
        binding.scrollView.scrollTo(0, 0);
    }

    private void showBalance() {
        if (binding != null) {
            // The header is the subtitle of the included third-row binding.
            binding.thirdRowBinding.setSubtitle(NumberFormatter.formatFloorDefault(balance));
        }
    }

    private void onTermsToggled(boolean isChecked) {
        // The agreement depends on the recipient and the amount, so it is requested once both
        // are entered and the user turns the switch on.
        if (isChecked && agreementRequestListener != null && areFieldsFilled()) {
            // Sends the account id, amount and e-mail texts in that order; turning the switch off
            // never calls the listener.
            agreementRequestListener.onResult(binding.phoneLayout.getText(), binding.amountInputLayout.getText(),
                    binding.emailLayout.getText());
        }
        updateSubmitState();
    }

    private void onTermsClick(View view) {
        if (agreementListener != null) {
            agreementListener.onConfirm();
        }
    }

    private boolean areFieldsFilled() {
        return !TextUtils.isEmpty(binding.amountInputLayout.getText())
                && !TextUtils.isEmpty(binding.phoneLayout.getText());
    }

    private void updateSubmitState() {
        if (binding != null) {
            // Both must hold: with amount 50 and an account id entered but the switch off, the
            // button stays disabled.
            binding.confirmButton.setEnabled(binding.toggle.isChecked() && areFieldsFilled());
        }
    }

    private void onSubmitClick(View view) {
        // With no host listener set, a click is ignored.
        if (formListener == null) {
            return;
        }
        final long friendId;
        final long amount;
        try {
            // A non-numeric account id or amount ends the click here with no message and the
            // keyboard still open.
            friendId = Long.parseLong(binding.phoneLayout.getText().trim());
            // The cast truncates toward zero, so 12.9 is sent as 12, and scientific input such as
            // 1e3 parses to 1000.
            amount = (long) Double.parseDouble(binding.amountInputLayout.getText().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // The keyboard is hidden only once both numbers have parsed.
        hideKeyboardInView();
        formListener.onSubmitTransfer(friendId, amount, binding.emailLayout.getText(),
                binding.nameLayout.getText());
    }
}
