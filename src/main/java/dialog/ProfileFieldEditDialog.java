/*
 * Bottom sheet that edits one profile field's value and hands the field to the fragment's
 * callback. newInstance stores the field, onCreateView binds it to the layout, and onViewCreated
 * wires the text stream and both buttons. Each text change runs validateInput, which sets the
 * input error and the button states; either button writes the typed text into the field, calls the
 * callback and dismisses the sheet.
 */
package dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.profile2.ProfileFieldBuilder.ProfileField;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import textwatch.TextChangeObservable;

import app.binding.BottomSheetItemBinding;

/**
 * Bottom sheet for editing one ProfileField. The field must be set through newInstance, since
 * bindViews reads it without a null check.
 */
public final class ProfileFieldEditDialog extends BottomSheetFragment<BottomSheetItemBinding> {

    /**
     * Shared by every handler: both buttons change this same object before the callback receives
     * it.
     */
    private ProfileField item;

    public ProfileFieldEditDialog() {
    }

    private void bindViews() {
        // Starts from the stored value, so save stays off until the text changes.
        binding.inputLayout.setText(item.getValue());

        TextChangeObservable.observe(binding.inputLayout.getEditText())
                .subscribe(charSequence -> onTextChanged(charSequence));

        // The negative button reports through onOptionCleared and the positive one through
        // onOptionChosen; both write the text first.
        binding.negativeButton.setOnClickListener(view -> onSaveClick(view));

        binding.positiveButton.setOnClickListener(view -> onSaveAndExitClick(view));
    }

    /**
     * Empty text always disables save. Any other text is checked against the hint pattern.
     */
    private void onTextChanged(CharSequence charSequence) {
        if (charSequence.length() > 0) {
            validateInput(item, charSequence);
        } else {
            // Only the negative button is switched off here; the positive button keeps the state
            // the last validation gave it.
            binding.negativeButton.setEnabled(false);
        }
    }

    private void onSaveClick(View view) {
        // The text is written before the callback runs, so the callback sees the new value;
        // without a callback the text is still written and the sheet still closes.
        item.setValue(binding.inputLayout.getText());
        if (callback != null) {
            callback.onOptionCleared(item);
        }
        dismiss();
    }

    private void onSaveAndExitClick(View view) {
        item.setValue(binding.inputLayout.getText());
        if (callback != null) {
            callback.onOptionChosen(item);
        }
        dismiss();
    }

    public static ProfileFieldEditDialog newInstance(ProfileField item) {
        ProfileFieldEditDialog fragment = new ProfileFieldEditDialog();
        // Kept in a field, so it is not restored when the system recreates the fragment.
        fragment.item = item;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BottomSheetItemBinding.inflate(inflater, container, false);
        binding.setItem(item);
        binding.inputLayout.invalidate();
        return binding.getRoot();
    }

    /**
     * The hint is a regular expression that must match the whole text. Save is enabled only when
     * the text differs from the stored value, ignoring case. For example, stored "abc" and typed
     * "ABC" keeps save off. With no hint, only the error is cleared and the buttons are left as
     * they were.
     */
    public void validateInput(ProfileField item, CharSequence text) {
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getHint())) {
            // Compiled on every change. A hint that is not a valid pattern throws
            // PatternSyntaxException.
            Matcher matcher = Pattern.compile(item.getHint()).matcher(text);
            if (matcher.matches()) {
                binding.inputLayout.setError(null);
                // For example, stored "abc" and typed "abd" that fits the hint: the text differs,
                // so both buttons turn on.
                binding.negativeButton.setEnabled(!binding.inputLayout.getText().equalsIgnoreCase(this.item.getValue()));
                binding.positiveButton.setEnabled(true);
            } else {
                // A mismatch shows the field's hint message and turns both buttons off until a
                // later change matches again.
                binding.inputLayout.setError(getString(item.getHintRes()));
                binding.negativeButton.setEnabled(false);
                binding.positiveButton.setEnabled(false);
            }
        } else {
            binding.inputLayout.setError(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews reads binding, which exists only after onCreateView, so it has to run here.
        bindViews();
    }
}
