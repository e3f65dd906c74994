/*
 * Dialog that takes a numeric code and an agreement switch. cancelButton is enabled only while the
 * switch is on and the input holds exactly maxLength characters, rechecked on each switch change
 * and each text change. button_ok parses the text and passes it to the SelectionCallback before
 * closing, and button_cancel only closes. A click on titleView calls the AgreementListener. Both
 * listeners are set from outside after construction and cleared in onDestroy.
 */
package screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.Jambobet.sport.R;

import agreement.AgreementListener;

import app.base.ui.BaseDialogFragment;

import app.binding.ConfirmFriendTransferBinding;

import textwatch.TextChangeObservable;

public final class CodeFragment
        extends
        BaseDialogFragment<ConfirmFriendTransferBinding>
        implements
        View.OnClickListener {

    private SelectionCallback codeListener;
    /**
     * Required code length. For example, with the switch on, typing 12345 enables cancelButton and
     * deleting one digit disables it.
     */
    private final int maxLength = 5;
    private AgreementListener actionListener;

    public CodeFragment() {
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.cancelButton.setEnabled(isChecked && binding.codeInput.getText().toString().length() == maxLength);
    }

    private void onTextChanged(CharSequence charSequence) {
        boolean isEnabled = charSequence.length() == maxLength && binding.switchView.isChecked();
        binding.cancelButton.setEnabled(isEnabled);
    }

    private void onConfirmClick(View view) {
        AgreementListener agreementListener = actionListener;
        if (agreementListener != null) {
            agreementListener.onConfirm();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ConfirmFriendTransferBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Both listeners are dropped so no callback fires after onDestroy.
        actionListener = null;
        codeListener = null;
        super.onDestroy();
    }

    public void setListener(SelectionCallback codeListener) {
        this.codeListener = codeListener;
    }

    public void setActionListener(AgreementListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The dialog closes on both buttons whether or not a listener is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_ok:
                if (binding.codeInput.getText() != null) {
                    String code = binding.codeInput.getText().toString();
                    if (codeListener != null) {
                        // Integer.valueOf throws NumberFormatException when the text is not a
                        // decimal integer, empty input included. Leading zeros are dropped, so
                        // 00042 arrives as 42.
                        codeListener.onSelected(Integer.valueOf(code));
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is the click listener for both data-binding slots, and onClick tells the
        // buttons apart by view id.
        binding.setConfirmClickListener(this);
        binding.setCancelClickListener(this);
        if (binding.codeInput.getText() != null) {
            binding.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onCheckedChanged(buttonView, isChecked));
        }
        TextChangeObservable.observe(binding.codeInput)
                .subscribe(charSequence ->
                        onTextChanged(charSequence));

        binding.titleView.setOnClickListener(view1 ->
                onConfirmClick(view1));
    }
}
