/*
 * Shows a quick sign-in screen for a remembered user, who signs in by biometric prompt, device
 * credential or typed password. When the view is created, arguments from newInstance are read into
 * fields, the view model is obtained and its LiveData are observed with the view lifecycle. Prompt
 * results arrive as scanResult and credentialVerified. A verified biometric, or an OK result from
 * the device-credential screen, ends in loginWithQuickPassword. The UserData that comes back
 * decides between the main screen and a verification step, and account data is saved before
 * leaving.
 */
package com.selvetia.totogaming.application.authentication.signin;

import app.core.AppLiveData;
import app.core.AppPreferences;
import app.util.AccountManagerHelperKt;
import app.util.ApiResponse;
import app.util.DeviceUtils;
import app.util.FragmentNavigator;
import app.util.UserStatus;
import app.binding.QuickSignInBinding;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.button.MaterialButton;

import myprofile.verify.SendCodeVerificationFragment;

public final class QuickSignInFragment extends BaseHiltFragment<QuickSignInBinding> implements View.OnClickListener {

    private CharSequence fullName;
    private CharSequence username;
    private CharSequence quickPassword;
    private QuickSignInViewModel viewModel;
    private CharSequence userToken;
    private CharSequence clientId;
    private boolean deviceSecure;
    private boolean faceIdEnabled;
    private boolean hasCredential;
    /**
     * Cleared by any activity result, so the device-credential screen opens automatically only
     * before the first result comes back.
     */
    private boolean showPromptOnStart = true;

    /**
     * @param fullName      {@link String}
     * @param username      {@link CharSequence}
     * @param quickPassword {@link CharSequence}
     * @param id            {@link Integer}
     * @param token         {@link String}
     * @param clientId      {@link String}
     * @return {@link QuickSignInFragment}
     */
    public static QuickSignInFragment newInstance(@NonNull final String fullName,
                                                  @NonNull final CharSequence username,
                                                  @NonNull final CharSequence quickPassword,
                                                  final int id,
                                                  @Nullable final String token, final String clientId) {
        // Keys written here are read back in initViews; the user_token_key and client_id keys are
        // also the AccountManager keys written by saveAccountData.
        final Bundle bundle = new Bundle(6);
        bundle.putString("user_full_name_key", fullName);
        bundle.putString("username", username.toString());
        bundle.putString("quick_password_key", quickPassword.toString());
        bundle.putInt("user_id_key", id);
        bundle.putString("user_token_key", token);
        bundle.putString("client_id", clientId);
        final QuickSignInFragment fragment = new QuickSignInFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with the Hilt-wrapped inflater passed in, and its root becomes the fragment's
        // view.
        binding = QuickSignInBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        fullName = null;
        username = null;
        quickPassword = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Passing the fragment as owner reaches the view model's override, which also releases its
        // biometric controller.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        final FragmentActivity activity = getActivity();
        switch (v.getId()) {
            case R.id.button_unlock:
            case R.id.button:
                // With a biometric credential the prompt is shown; otherwise the device lock
                // screen is opened, which needs a live activity.
                if (hasCredential) {
                    viewModel.showBiometricPrompt();
                } else {
                    if (activity != null) launchDeviceCredential(activity);
                }
                break;
            case R.id.button_another_account:
                // Pops the whole back stack of the parent manager before logging out.
                clearLastSession();
                if (activity != null) {
                    viewModel.logout((AppCompatActivity) activity);
                }
                break;
            case R.id.button_login:
                hideKeyboardInView();
                // The typed password is used instead of the stored quick password; nothing is sent
                // when no username came in the arguments or the field text is null.
                final Editable p = binding.passwordInput.getText();
                if (username != null && p != null) {
                    viewModel.loginWithPhone(username.toString(), p.toString(), null, null);
                }
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(binding);
        initViewModel();

        // The prompt controller is only created in phone login mode; otherwise showBiometric
        // below does nothing.
        if (viewModel.isPhoneLoginMode()) {
            viewModel.initBiometricPrompt((AppCompatActivity) getActivity());
        }

        view.post(this::showBiometric);
    }

    @Override
    protected void onLogoutRequested(boolean logout) {
        // Observers of the app-wide token LiveData receive null.
        AppLiveData.getInstance().getUserToken().setValue(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result, even a cancel, stops onBiometricAvailabilityChanged from opening the
        // device-credential screen again.
        showPromptOnStart = false;

        // 888 is the request code launchDeviceCredential starts with; only an OK result for it
        // signs in.
        if ((requestCode == 888) && (resultCode == Activity.RESULT_OK)) {
            loginWithQuickPassword();
        }
    }

    private void showError(String msg) {
        final ApiResponse.Builder builder = ApiResponse.newBuilder();
        builder.withStatus(0);
        // A null or empty message from the prompt falls back to the fingerprint-failure string
        // resource.
        if (TextUtils.isEmpty(msg)) {
            builder.withCode(R.string.error_message_finger_print_scan_fail);
        } else {
            builder.withMessage(msg);
        }
        showErrorDialog(builder.build());
    }

    private void loginWithQuickPassword() {
        // Multi sign-in with a token and a non-empty client id logs in with those; otherwise the
        // username and stored quick password are used, and when neither route has its data nothing
        // is sent.
        if (AppPreferences.isMultiSignIn() && userToken != null && !TextUtils.isEmpty(clientId)) {
            viewModel.loginWithCredentials(userToken.toString(), clientId.toString());
        } else if (username != null && quickPassword != null) {
            viewModel.loginWithPhone(username.toString(), quickPassword.toString(), null, null);
        }
    }

    private static void launchDeviceCredential(@NonNull final Activity activity) {
        final KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // Title and message come from string resources; the result returns through
        // onActivityResult with request code 888.
        final Intent intent = km.createConfirmDeviceCredentialIntent(
                activity.getString(R.string.dialog_title_auth),
                activity.getString(R.string.dialog_msg_auth));
        activity.startActivityForResult(intent, 888);
    }

    private void setWelcomeMessage(@NonNull final String name, TextView textView) {
        final String welcomeMessage = getString(R.string.text_welcome_message);
        final SpannableString spannableString = new SpannableString(String.format(welcomeMessage, name));
        // The span starts two characters before the template's end: for a template like "Welcome,
        // %s" (11 characters) and the name "Ann", the text is "Welcome, Ann" and indices 9 to 12
        // colour the name.
        spannableString.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.colorSecondary)),
                welcomeMessage.length() - 2,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    private void updateBiometricButton(boolean hasCredential, boolean retina, boolean pinLock, boolean isFaceId) {
        final MaterialButton button = binding.forgotButton;

        // With face ID off the button is hidden whatever the other flags are.
        if (!isFaceId) {
            button.setVisibility(View.GONE);
            return;
        }

        // Checks run in order, so a biometric credential wins over the pin lock; for example
        // hasCredential false, retina false, pinLock true gives the pin-lock label, and all false
        // hides the button.
        if (hasCredential && retina) {
            button.setText(R.string.label_unlock_face_id_finger_print);
        } else if (hasCredential) {
            button.setText(R.string.label_login_fingerprint);
            button.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_fingerprint, requireContext().getTheme()));
        } else if (retina) {
            button.setText(R.string.label_login_face_id);
            button.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_face_id, requireContext().getTheme()));
        } else if (pinLock) {
            button.setText(R.string.label_unlock_pin_lock);
        } else {
            button.setVisibility(View.GONE);
            return;
        }

        // Only a button that received a label is shown and given this fragment as click listener.
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    private void showBiometric() {
        viewModel.showBiometricPrompt();
    }

    private void onBiometricAvailabilityChanged(Boolean isAvailable) {
        // A null value counts as no credential; deviceSecure is reset so an old value never
        // reaches the button.
        hasCredential = (isAvailable != null) && isAvailable;
        deviceSecure = false;

        // Falls back to the device lock screen only while no biometric credential exists and no
        // activity result has come back yet.
        if (!hasCredential && showPromptOnStart) {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                deviceSecure = DeviceUtils.isDeviceSecure(activity);

                if (deviceSecure) {
                    launchDeviceCredential(activity);
                }
            }
        }

        // The face-ID flag from the last onFaceIdChanged decides whether the button shows at all.
        updateBiometricButton(hasCredential, false, deviceSecure, faceIdEnabled);
    }

    private void onFaceIdChanged(Boolean isAvailable) {
        // Kept so later availability changes pass the same face-ID flag to updateBiometricButton.
        faceIdEnabled = isAvailable;
        updateBiometricButton(hasCredential, false, deviceSecure, isAvailable);
    }

    private void onBiometricVerified(Boolean isVerified) {
        // Null or false is ignored; only a verified scan signs in.
        if ((isVerified != null) && isVerified) {
            loginWithQuickPassword();
        }
    }

    private void clearLastSession() {
        FragmentNavigator.popAllFragments(getParentFragmentManager());
    }

    private void initViews(QuickSignInBinding binding) {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Fields are refilled from the arguments each time a view is created; the welcome text
            // uses the full name and falls back to the username.
            fullName = bundle.getString("user_full_name_key");
            username = bundle.getString("username");
            quickPassword = bundle.getString("quick_password_key");
            bundle.getInt("user_id_key");
            userToken = bundle.getString("user_token_key");
            clientId = bundle.getString("client_id");

            if (fullName != null) {
                setWelcomeMessage(fullName.toString(), binding.errorText);
            } else {
                setWelcomeMessage(username.toString(), binding.errorText);
            }
        }

        binding.registerButton.setOnClickListener(this);
        binding.signInButton.setOnClickListener(this);

        // faceIdEnabled starts false, so on a first view the button stays hidden until the face-ID
        // LiveData reports true.
        if (!faceIdEnabled) {
            binding.forgotButton.setVisibility(View.GONE);
        }
    }

    private void initViewModel() {
        // Scoped to the fragment, so the same view model outlives view recreation while each new
        // view adds its own observers.
        viewModel = new ViewModelProvider(this).get(QuickSignInViewModel.class);
        observeViewModel(viewModel);

        // Each LiveData feeds one handler; the view model posts these values from its prompt
        // callbacks.
        viewModel.getScanResult().observe(getViewLifecycleOwner(), this::onBiometricAvailabilityChanged);
        viewModel.getFaceIdAvailable().observe(getViewLifecycleOwner(), this::onFaceIdChanged);
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showError);
        viewModel.getCredentialVerified().observe(getViewLifecycleOwner(), this::onBiometricVerified);
        viewModel.getLoginInProgress().observe(getViewLifecycleOwner(), this::setLoginEnabled);
        viewModel.getUserData().observe(getViewLifecycleOwner(), this::handleUserData);
        // Observed with the view lifecycle as owner, so it is removed together with this view.
        viewModel.getLogoutLiveData().observe(getViewLifecycleOwner(), this::navigateToSplash);
        viewModel.getTotoRedirect().observe(getViewLifecycleOwner(), this::finishAuthentication);
    }

    private void setLoginEnabled(Boolean enabled) {
        // A null value counts as disabled.
        binding.registerButton.setEnabled(enabled != null && enabled);
    }

    private void navigateToSplash(Boolean restart) {
        if (restart) {
            SplashActivity.start(requireActivity(), true);
        }
    }

    private void handleUserData(@NonNull UserData userData) {
        // Main is reached when the mobile is verified, the no_verify_mobile flag is false, or
        // show_skip_verify is true. Otherwise, with no_verify_email true, a verified email or
        // mobile also reaches main and anything else opens code verification; with no_verify_email
        // false no navigation happens.
        if (userData.isMobileVerified()
                || !getResources().getBoolean(R.bool.no_verify_mobile)
                || getResources().getBoolean(R.bool.show_skip_verify)) {
            navigateToMain(userData);
        } else if (getResources().getBoolean(R.bool.no_verify_email)) {
            if (userData.isEmailVerified() || userData.isMobileVerified()) {
                navigateToMain(userData);
            } else {
                // Shown in container_login through the parent fragment manager, with the user's
                // secondary phone.
                FragmentNavigator.showFragment(
                        SendCodeVerificationFragment.newInstance(3,
                                userData.getSecondaryPhone()),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true);
            }
        }
    }

    private void navigateToMain(UserData userData) {

        // Saved before the sync check, so the account data is stored even when that check returns
        // early.
        saveAccountData(userData);

        // When this returns true nothing further happens here and the main screen is not started.
        if (UserStatus.showLoginIfSyncNeeded(getParentFragmentManager())) return;

        hideKeyboardInView();
        clearLastSession();
        // The back stack is cleared first, and the deep-link extra from the host activity's intent
        // is forwarded to the main activity.
        MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
    }

    private void finishAuthentication(boolean isFinishAuthentication) {
        // Only an AuthenticationActivity host shows the auth dialog; other hosts ignore the
        // signal.
        if (isFinishAuthentication && (getActivity() instanceof AuthenticationActivity)) {
            ((AuthenticationActivity) getActivity()).showAuthDialog();
        }
    }

    private void saveAccountData(@NonNull final UserData userData) {

        // Only multi-sign-in users get the token and their id stored on the account from
        // AccountManagerHelperKt; the id is written as its decimal string under client_id.
        if (userData.isMultiSignIn()) {
            final AccountManager accountManager = AccountManager.get(requireActivity());
            final Account account = AccountManagerHelperKt.findAccount(accountManager);
            accountManager.setUserData(account, "user_token_key", userData.getToken());
            accountManager.setUserData(account, "client_id", String.valueOf(userData.getId()));
        }
    }
}
