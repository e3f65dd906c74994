/*
 * Second step of password recovery: the user enters the received code, a new password and its
 * confirmation, and submit sends them through ResetPasswordViewModel.resetPassword, moving to
 * LoginFragment on success. A countdown keeps the resend button disabled, then enables resend,
 * which restarts the countdown and asks for a new token. For phone recovery the code field becomes
 * numeric with six digits, and once RECEIVE_SMS is granted an SmsReceiver is registered whose
 * callback fills the code. The receiver listener is detached and unregistered on pause, and the
 * receiver is dropped when the view is destroyed.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.login2.LoginFragment;
import auth.SmsCodeListener;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.registration.BaseBindingFragment;

import app.util.DeviceUtils;
import app.util.InputValidator;
import app.util.FragmentNavigator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.FragmentPasswordResetConfirmPasswordBinding;

public final class PasswordResetCodeFragment extends BaseBindingFragment<FragmentPasswordResetConfirmPasswordBinding> implements SmsCodeListener {

    private String code;
    private String password;
    private String username;
    private String phoneOrEmail;
    /**
     * Overwritten in setupViews from a resource given in seconds, for example 30 becomes 30000 ms.
     */
    private int resendIntervalMs = 60000;
    /**
     * Null until registerSmsReceiver runs after the permission is granted.
     */
    private SmsReceiver smsReceiver;
    private CountDownTimer countdownTimer;
    private boolean isPhoneNumberValidation;
    private ResetPasswordViewModel resetViewModel;

    /**
     * The three argument keys must match the ones read back in setupViews.
     */
    public static PasswordResetCodeFragment newInstance(final String username,
                                                        final String phoneNumberOrEmail,
                                                        boolean isPhoneNumberValidation) {
        final Bundle args = new Bundle(3);
        final PasswordResetCodeFragment fragment = new PasswordResetCodeFragment();
        args.putString("username", username);
        args.putString("phone_number_email", phoneNumberOrEmail);
        args.putBoolean("isPhoneNumberValidationKey", isPhoneNumberValidation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On first creation the receiver is still null, so this only matters when the fragment
        // keeps its instance across view recreation.
        if (smsReceiver != null) {
            smsReceiver.setListener(this);
        }
        binding = FragmentPasswordResetConfirmPasswordBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        setupViewModel();
        setupViews(binding);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (smsReceiver != null) {
            smsReceiver.setListener(this);
        }
    }

    /**
     * Timer callbacks also check binding for null, because they may fire after the view is gone
     * but before this cancel.
     */
    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Unregisters, detaches and drops the receiver, so a new one is needed for later registration.
     */
    @Override
    public void onDestroyView() {
        resetViewModel.removeObservers(this);
        final Context context = getActivity();
        if (context != null && smsReceiver != null) {
            DeviceUtils.unregisterReceiverSafely(context, smsReceiver);
            smsReceiver.setListener(null);
            smsReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(final boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    /**
     * Unregisters the receiver but keeps the object in the field.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getContext() != null && smsReceiver != null) {
            smsReceiver.setListener(null);
            DeviceUtils.unregisterReceiverSafely(requireContext(), smsReceiver);
        }
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    /**
     * Index 0 is the code, 1 the new password and 2 the confirmation, following the order passed
     * to watchLayoutInputs. Example: a 5-symbol code fails even when both passwords match and are
     * valid.
     */
    @Override
    public boolean areLayoutsFilled(@NonNull final CustomTextInputLayout[] inputLayouts) {
        String recoveryCode = inputLayouts[0].getText();
        String enteredPassword = inputLayouts[1].getText();
        String confirmedPassword = inputLayouts[2].getText();

        return super.areLayoutsFilled(inputLayouts) && confirmedPassword.equals(enteredPassword)
                && InputValidator.isPasswordValid(enteredPassword) && recoveryCode.length() >= 6;
    }

    @Override
    public void onLayoutInactive(@NonNull final CustomTextInputLayout inputLayout) {
        super.onLayoutInactive(inputLayout);
        String password = binding.newPasswordLayout.getText();
        String confirmPassword = binding.confirmPasswordLayout.getText();
        final int id = inputLayout.getId();
      if (id == R.id.password_edit_text) {
            if (!InputValidator.isPasswordValid(password)) {
                binding.newPasswordLayout.setError(getString(R.string.error_password));
            } else {
                binding.newPasswordLayout.setError(null);
            }
          } else if (id == R.id.repeat_password_edit_text) {
            if (!password.equals(confirmPassword)) {
                binding.confirmPasswordLayout.setError(getString(R.string.error_change_password_not_matches));
            } else {
                binding.confirmPasswordLayout.setError(null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 123 matches requestSmsPermission, and only a granted first result registers
        // the receiver.
        if (getContext() != null && requestCode == 123 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            registerSmsReceiver();
        }
    }

    /**
     * If the permission is already held, the receiver is registered at once without asking.
     */
    private void requestSmsPermission() {
        if (getActivity() != null) {
            int hasSMSPermission = ContextCompat.checkSelfPermission(getActivity(), "android.permission.RECEIVE_SMS");
            if (hasSMSPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.RECEIVE_SMS"}, 123);
            } else {
                registerSmsReceiver();
            }
        }
    }

    private void setupSubmitButton(final FragmentPasswordResetConfirmPasswordBinding binding) {
        setGuardedClick(binding.submitButton, this::onSubmitClicked);
    }

    /**
     * Ticks every second while the resend button is disabled; each tick shows the remaining whole
     * seconds.
     */
    private void startCountdown() {
        countdownTimer = new CountDownTimer(resendIntervalMs, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                if (binding != null) {
                    binding.cancelButton.setEnabled(false);
                    String text_resend_code = getResources().getString(R.string.text_resend_code);
                    // The cast happens before the division, which is harmless for these small
                    // values: 45500 ms shows 45.
                    final int seconds = (int) millisUntilFinished / 1000;
                    binding.cancelButton.setText(String.format(text_resend_code, seconds));
                }
            }

            @Override
            public void onFinish() {
                if (binding != null) {
                    binding.cancelButton.setEnabled(true);
                    binding.cancelButton.setText(getString(R.string.text_pass_resend_code));
                    // Bound only when the countdown ends, so resend cannot be clicked while it
                    // runs.
                    setGuardedClick(binding.cancelButton, this::resend);
                }
            }

            // Restarts the countdown before sending and passes username then phoneOrEmail in that
            // order.
            private void resend(@NonNull final View view) {
                startCountdown();
                resetViewModel.sendRecoveryToken(username, phoneOrEmail);
            }
        }.start();
    }

    private void setupViews(@NonNull final FragmentPasswordResetConfirmPasswordBinding binding) {
        setSubmitEnabled(false);
        watchLayoutFocus(binding.newPasswordLayout, binding.confirmPasswordLayout);
        watchLayoutInputs(binding.passwordLayout, binding.newPasswordLayout, binding.confirmPasswordLayout);

        // The resource holds seconds and CountDownTimer needs milliseconds, hence the factor 1000.
        resendIntervalMs = getResources().getInteger(R.integer.resent_countdown_seconds) * 1000;

        if (getArguments() != null) {
            username = getArguments().getString("username");
            phoneOrEmail = getArguments().getString("phone_number_email");
            isPhoneNumberValidation = getArguments().getBoolean("isPhoneNumberValidationKey");
        }

        // Phone recovery codes are numeric and capped at 6 digits, the same size the SMS regex
        // picks.
        if (isPhoneNumberValidation) {
            requestSmsPermission();
            binding.passwordLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.passwordLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            binding.passwordLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }
        binding.cancelButton.setText(getString(R.string.text_resend_code));

        startCountdown();
        setupSubmitButton(binding);
    }

    /**
     * The password is read from the confirmation field, which equals the new password whenever
     * submit is enabled.
     */
    private void onSubmitClicked(@NonNull final View view) {
        code = binding.passwordLayout.getText();
        password = binding.confirmPasswordLayout.getText();
        resetViewModel.resetPassword(username, phoneOrEmail, code, password);
    }

    private void onBackClicked(@NonNull final View anchor) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * Registers dynamically for the SMS_RECEIVED broadcast; the receiver filters by sender itself.
     */
    private void registerSmsReceiver() {
        if (getContext() != null) {
            smsReceiver = new SmsReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
            getContext().registerReceiver(smsReceiver, intentFilter);
        }
    }

    /**
     * Keeps the last run of 1 to 6 digits in the message. Example: "Your code 482913" yields
     * "482913"; a seven-digit run "1234567" splits into "123456" and "7", so "7" is kept.
     */
    @Override
    public void onSmsCodeReceived(String sms) {
        String otp = null;
        Pattern pattern = Pattern.compile("[0-9]{1,6}");
        Matcher matcher = pattern.matcher(sms);
        while (matcher.find()) {
            otp = matcher.group();
        }
        binding.passwordLayout.getEditText().setText(otp);
        hideKeyboardInView();
    }

    /**
     * The reset result is bound to the view lifecycle; errors and loading go through
     * observeViewModel.
     */
    private void setupViewModel() {
        resetViewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        observeViewModel(resetViewModel);
        resetViewModel.getPasswordResetLiveData().observe(getViewLifecycleOwner(), this::onPasswordReset);
    }

    /**
     * Any non-null result counts as success, because the view model posts here only after a
     * successful reset.
     */
    private void onPasswordReset(final ResponseData responseData) {
        if (responseData != null) {
            hideKeyboardInView();
            FragmentNavigator.showFragment(LoginFragment.newInstance(), getParentFragmentManager(), R.id.container_login, false);
        }
    }

}
