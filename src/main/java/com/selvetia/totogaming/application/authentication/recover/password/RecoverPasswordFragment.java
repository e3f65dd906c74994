/*
 * Password recovery screen. The user types into one field, and every text change re-validates it
 * and turns the submit button on or off. Submit asks ResetPasswordViewModel to send a recovery
 * token for that text and, when a resource flag allows it, a username. When the view model reports
 * the token as sent, the fragment opens PasswordResetCodeFragment with the same username and
 * number. On an emulator (DeviceUtils.isEmulator) the field holds only the local part of a phone
 * number, and the default code from resources is shown as a prefix and added before sending and
 * navigating.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.registration.BaseBindingFragment;

import app.util.DeviceUtils;
import app.util.FragmentNavigator;
import app.util.InputValidator;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.binding.PasswordRecoveryMobileFragmentBinding;

public final class RecoverPasswordFragment extends
        BaseBindingFragment<PasswordRecoveryMobileFragmentBinding> {

    private ResetPasswordViewModel resetPasswordViewModel;
    /**
     * Holds the field text captured at submit; onRecoverResult rebuilds the number from it, so it
     * must be set before the token result arrives.
     */
    private String recoveryInput;
    /**
     * Stays null unless the username flag is on and the username field was non-empty at some
     * submit.
     */
    private String userName;
    private final boolean recoverWithPhone;

    public RecoverPasswordFragment() {
        recoverWithPhone = false;
    }

    /**
     * Picks one of three rule sets in order: the email-or-phone flag, then the emulator rule, then
     * plain phone format; each one sets the submit button and the field's error text.
     */
    private void validateInput(CharSequence input) {
        if (getResources().getBoolean(R.bool.recover_with_email_and_password)) {
            if ((!input.toString().isEmpty() && InputValidator.isEmailValid(input))
                    || (InputValidator.isPhoneFormatValid(input))) {
                binding.submitButton.setEnabled(true);
                binding.mobileLayout.setError(null);
            }
            else if ((!input.toString().isEmpty() && !InputValidator.isEmailValid(input)))
            {
                binding.submitButton.setEnabled(false);
                binding.mobileLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
            }
            else if (!input.toString().isEmpty() && !input.toString().contains("[a-zA-Z]+") && !InputValidator.isPhoneFormatValid(input)) {
                binding.submitButton.setEnabled(false);
                binding.mobileLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
            }
        }
        else if (DeviceUtils.isEmulator()) {
            // Empty input clears the error but leaves the button in whatever state it had.
            if (input.toString().isEmpty()) {
                binding.mobileLayout.setError(null);
            }
            else if (!input.toString().isEmpty() && input.toString().startsWith("9")) {
                binding.submitButton.setEnabled(true);
                binding.mobileLayout.setError(null);
            }
            else {
                binding.submitButton.setEnabled(false);
                binding.mobileLayout.setError(getString(R.string.phone_number_format_error));
            }
        }
        else {
            // Empty text counts as invalid, so the button is disabled, but no error shows until
            // the user types.
            boolean valid = InputValidator.isPhoneFormatValid(input);
            binding.submitButton.setEnabled(valid);
            binding.mobileLayout.setError(valid || input.toString().isEmpty() ? null : getString(R.string.phone_number_format_error));
        }
    }

    private void onBackClicked(View v) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * Nothing is sent while the field is empty; userName keeps its last value when the username
     * field is empty.
     */
    private void onSubmitClicked(View v) {
        if (TextUtils.isEmpty(binding.mobileLayout.getText())) {
            return;
        }
        if(getResources().getBoolean((R.bool.recover_show_user_name)) && !TextUtils.isEmpty(binding.codeLayout.getText())){
            userName = binding.codeLayout.getText();
        }
        recoveryInput = binding.mobileLayout.getText();
        // The field holds only the local part here, so the default code is prepended before the
        // token is requested.
        if (DeviceUtils.isEmulator()){
            String fullNumber = getString(R.string.phoneNumberDefaultCode) + recoveryInput;
            resetPasswordViewModel.sendRecoveryToken(userName, fullNumber);
        } else resetPasswordViewModel.sendRecoveryToken(userName, recoveryInput);
    }

    private void onRecoverResult(ResponseData response) {
        hideKeyboardInView();
        // Rebuilds the same full number that onSubmitClicked sent, so the code screen gets the
        // number the token went to.
        String newNumber = DeviceUtils.isEmulator() ? getString(R.string.phoneNumberDefaultCode) + recoveryInput : recoveryInput;
        FragmentNavigator.showFragment(PasswordResetCodeFragment.newInstance(userName, newNumber, false), getParentFragmentManager(),
                R.id.container_login, true);
    }

    public static RecoverPasswordFragment newInstance() {
        return new RecoverPasswordFragment();
    }

    private void observeViewModel() {
        // The view model is scoped to this fragment, and the observer uses the view lifecycle, so
        // this must run after the view exists, as onViewCreated does.
        resetPasswordViewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        resetPasswordViewModel.getTokenSentLiveData().observe(getViewLifecycleOwner(), this::onRecoverResult);
        observeViewModel(resetPasswordViewModel);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PasswordRecoveryMobileFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Submit starts disabled; validateInput enables it once the field passes.
        setSubmitEnabled(false);
        List<CustomTextInputLayout> list = new ArrayList<>();
        // The username field is registered before the mobile field, so the order in
        // watchLayoutFocus follows the screen.
        if(getResources().getBoolean(R.bool.recover_show_user_name)){
            list.add(binding.codeLayout);
        }

        if (DeviceUtils.isEmulator()){
            // The prefix is display only and is not part of the text read at submit, which is why
            // the code is added there.
            binding.mobileLayout.getInputLayout().setPrefixText(getString(R.string.phoneNumberDefaultCode));
            binding.mobileLayout.setMaxLength(10);
        }

        if (!getResources().getBoolean(R.bool.recover_with_email_and_password)) {
            binding.messageText.setText(R.string.text_recover_password_sent_phone);
            binding.mobileLayout.setHint(R.string.text_mobile_number);
            binding.mobileLayout.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        list.add(binding.mobileLayout);
        watchLayoutFocus(list.toArray(new CustomTextInputLayout[0]));
        setGuardedClick(binding.submitButton, this::onSubmitClicked);

        // RxTextView emits the current text on subscription, so validateInput also runs once for
        // the initial text.
        RxTextView.textChanges(binding.mobileLayout.getEditText()).subscribe(this::validateInput);
    }
}
