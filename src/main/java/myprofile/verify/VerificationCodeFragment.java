/*
 * Second verification step, where the user enters the code that was sent. onViewCreated reads the
 * type and phone flag from the arguments, sets up input, buttons and ViewModel observers, and
 * starts a 60-second resend countdown. For phone checks it also requests SMS permission and
 * registers a receiver, so an incoming message fills in and submits the code. A verify result
 * marks mobile or email as verified on the cached user data and moves on to
 * VerifyMobilePromptFragment. The receiver's listener is attached in onCreateView and onResume and
 * detached in onPause, while the timer, receiver and observers are torn down in onDestroy.
 */
package myprofile.verify;

import app.core.AppConfig;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.binding.VerifyBinding;

import app.sms.SmsListener;

import app.util.FragmentNavigator;
import app.util.InputValidator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.recover.password.SmsReceiver;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public final class VerificationCodeFragment extends HiltBaseBindingFragment<VerifyBinding> implements SmsListener {
    private VerifyViewModel viewModel;
    private CountDownTimer countDownTimer;
    private SmsReceiver smsReceiver;
    /**
     * True from registerSmsReceiver until onPause unregisters; it keeps registerSmsReceiver from
     * registering a second time.
     */
    private boolean receiverRegistered;
    /**
     * Holds the last text taken from the input; if the field's text is null, the previous value is
     * sent again.
     */
    private String enteredValue;
    private int verificationType;
    private boolean isPhoneVerification;

    private void requestSmsPermission() {
        if (this.getActivity() != null) {
            // Request code 123 is the one onRequestPermissionsResult checks for; when permission
            // is already held, the receiver is registered at once.
            if (ContextCompat.checkSelfPermission(this.getActivity(), "android.permission.RECEIVE_SMS") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this.getActivity(), new String[]{"android.permission.RECEIVE_SMS"}, 123);
            } else {
                this.registerSmsReceiver();
            }

        }
    }

    private void startResendTimer() {
        // 60000 ms in total with a tick every 1000 ms: the button stays disabled showing the
        // seconds left, then onFinish turns it into a resend button.
        this.countDownTimer = (new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                // The timer can outlive the view, leaving binding null, so both callbacks check it
                // before touching views.
                if (binding != null) {
                    binding.firstButton.setEnabled(true);
                    binding.firstButton.setText(getString(R.string.text_pass_resend_code));
                    setGuardedClick(binding.firstButton, (guardedView) -> {
                        // When no_verify_mobile is true, a click only restarts the countdown and
                        // no new code is requested.
                        if (!getResources().getBoolean(R.bool.no_verify_mobile)) {
                            viewModel.requestCode(verificationType);
                        }
                        // Restarts the same timer, so the button returns to the disabled countdown
                        // until the next onFinish.
                        countDownTimer.start();
                    });
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (binding != null) {
                    binding.firstButton.setEnabled(false);
                    String format = getResources().getString(R.string.text_resend_code);
                    // For example, 59400 ms left gives 59 by integer division, which is formatted
                    // into the text_resend_code string.
                    binding.firstButton.setText(String.format(format, millisUntilFinished / 1000L));
                }
            }
        });
        this.countDownTimer.start();
    }

    private int getContainerId() {
        return getActivity() instanceof MainActivity ? R.id.content_holder_full : R.id.container_login;
    }

    private void onBackClicked(View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    private void validateInput(CharSequence charSequence) {
        // Verify is enabled only above three characters: "123" leaves it disabled, while "1234"
        // enables it.
        binding.thirdButton.setEnabled(charSequence.length() > 3);
    }

    private void onSkipClicked(View view) {
        hideKeyboardInView();
        // Leaves the flow through MainActivity.startFromSplash, forwarding any deep_link_data
        // extra from the current intent.
        MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
    }

    private void onResendCodeResult(ResponseData data) {
        // Each send-code result starts the countdown again, unless the fragment is no longer
        // attached to an activity.
        if (this.getActivity() != null) {
            this.startResendTimer();
        }

    }

    private void onVerifyResult(ResponseData data) {
        UserData userData = AppConfig.getInstance().getUserData();
        // The flag that gets set follows isPhoneVerification, not verificationType; with no cached
        // user data nothing is marked, but navigation still happens.
        if (this.isPhoneVerification) {
            if (userData != null) {
                userData.setMobileVerified(true);
            }
        } else if (userData != null) {
            userData.setEmailVerified(true);
        }

        FragmentNavigator.showFragment(VerifyMobilePromptFragment.newInstance(), this.getParentFragmentManager(), this.getContainerId(), true);
    }

    private void onVerifyClicked(View view) {
        this.hideKeyboardInView();
        if (this.binding.codeInput.getText() != null) {
            this.enteredValue = this.binding.codeInput.getText().toString();
        }

        this.viewModel.verify(this.verificationType, this.enteredValue);
    }

    public static VerificationCodeFragment newInstance(int type, boolean isPhone) {
        VerificationCodeFragment fragment = new VerificationCodeFragment();
        Bundle args = new Bundle(2);
        args.putInt("my_profile_separator", type);
        args.putBoolean("isPhoneNumberValidationKey", isPhone);
        fragment.setArguments(args);
        return fragment;
    }

    private void registerSmsReceiver() {
        // Needs a context and skips when a receiver is already registered, so requestSmsPermission
        // and the permission callback cannot both register one.
        if (!this.receiverRegistered && this.getContext() != null) {
            this.smsReceiver = new SmsReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.provider.Telephony.SMS_RECEIVED");
            this.getContext().registerReceiver(this.smsReceiver, filter);
            this.receiverRegistered = true;
        }
    }

    private void setupSkipButton() {
        this.setGuardedClick(this.binding.secondButton, (v) -> {
            this.onSkipClicked(v);
        });
    }

    private void observeViewModel() {
        // Scoped to this fragment; both LiveData observers are tied to the view lifecycle.
        this.viewModel = (new ViewModelProvider(this)).get(VerifyViewModel.class);
        this.viewModel.getSendCodeResult().observe(this.getViewLifecycleOwner(), (data) -> {
            this.onResendCodeResult(data);
        });
        this.viewModel.getVerifyResult().observe(this.getViewLifecycleOwner(), (data) -> {
            this.onVerifyResult(data);
        });
        this.observeViewModel(this.viewModel);
    }

    private void setupVerifyButton() {
        this.setGuardedClick(this.binding.thirdButton, (v) -> {
            this.onVerifyClicked(v);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When the view is recreated while the receiver still exists, this points the receiver
        // back at this fragment.
        if (this.smsReceiver != null) {
            this.smsReceiver.setListener(this);
        }

        this.binding = VerifyBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which is the case after onPause has already unregistered it; catching it
        // lets teardown reach removeObservers and super.onDestroy().
        try {
            Context context = this.getContext();
            if (context != null && this.smsReceiver != null) {
                context.unregisterReceiver(this.smsReceiver);
                this.smsReceiver = null;
            }
        } catch (IllegalArgumentException ignored) {
        }

        if (this.viewModel != null) {
            this.viewModel.removeObservers(this);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is detached first, so a message arriving while paused does not reach this
        // fragment; then the receiver is unregistered if it is still registered.
        if (this.getContext() != null && this.smsReceiver != null) {
            this.smsReceiver.setListener(null);
            if (this.receiverRegistered) {
                try {
                    this.getContext().unregisterReceiver(this.smsReceiver);
                    this.receiverRegistered = false;
                } catch (IllegalStateException ignored) {
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Registers only for request code 123 with the first result granted; an empty results
        // array is ignored.
        if (this.getContext() != null && requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.registerSmsReceiver();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // registerSmsReceiver does not set a listener, so a receiver registered during
        // onViewCreated first gets one here.
        if (this.smsReceiver != null) {
            this.smsReceiver.setListener(this);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.toolbar.setNavigationOnClickListener((v) -> {
            this.onBackClicked(v);
        });
        // Without arguments the type stays 0 and the phone flag stays false, so the field gets the
        // text input type and the toolbar gets the phone title.
        if (this.getArguments() != null) {
            this.verificationType = this.getArguments().getInt("my_profile_separator");
            this.isPhoneVerification = this.getArguments().getBoolean("isPhoneNumberValidationKey");
        }

        if (this.isPhoneVerification) {
            // The SMS permission request, the receiver and the numeric input type apply only to
            // phone checks.
            this.requestSmsPermission();
            this.binding.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            this.binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (this.verificationType == 2) {
            this.binding.toolbar.setTitle(this.getString(R.string.text_email_verify_title));
        } else {
            this.binding.toolbar.setTitle(this.getString(R.string.text_number_verify_title));
        }

        this.binding.firstButton.setText(this.getString(R.string.text_resend_code));
        // Each text change re-runs validateInput, so the verify button follows the current length.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(this.binding.codeInput).subscribe((charSequence) -> {
            this.validateInput(charSequence);
        });
        // Observers and buttons are wired before the timer starts, so viewModel is set before any
        // click or onFinish handler uses it.
        this.observeViewModel();
        this.setupVerifyButton();
        this.setupSkipButton();
        this.startResendTimer();
    }

    /**
     * Fills in the first number found in the message and sends it to verify; the prompt screen
     * follows from the verify result.
     */
    @Override
    public void onSmsReceived(String codeString) {
        this.binding.codeInput.setText(InputValidator.extractFirstNumber(codeString));
        this.hideKeyboardInView();
        if (this.binding.codeInput.getText() != null) {
            this.enteredValue = this.binding.codeInput.getText().toString();
        }

        // Sends the code the same way a button click does, but without the length check that gates
        // the verify button.
        this.viewModel.verify(this.verificationType, this.enteredValue);
    }
}
