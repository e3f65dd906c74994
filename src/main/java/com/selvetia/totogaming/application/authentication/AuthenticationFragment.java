/*
 * Runs the sign-in screen. It binds a header with language, guest, login and registration controls
 * and a footer with username and password fields, sends login requests to AuthenticationViewModel
 * and reacts to its LiveData. A successful login saves the account through the host
 * AuthenticationActivity. It then routes to a verification screen or to MainActivity, the same
 * routing that guest entry uses. Registration, recovery and verification screens are shown in
 * R.id.container_login. The language dialog relies on arrays filled while the views are set up,
 * and picking a language recreates the activity.
 */
package com.selvetia.totogaming.application.authentication;

import app.analytics.AppAnalytics;

import app.auth.phone.PhoneAuthenticationFragment;

import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.UserSession;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.binding.AuthenticationBinding;

import api.player.SessionResult;

import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.UserStatus;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.authentication.recover.password.RecoverPasswordFragment;
import com.selvetia.totogaming.application.authentication.recover.username.RecoverUsernameFragment;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;
import com.selvetia.totogaming.application.authentication.registration.PersonalDataRegistrationFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LanguagesItem;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import myprofile.verify.SendCodeVerificationFragment;

/**
 * Fragment for user authentication including login, registration, password and username recovery.
 */

public final class AuthenticationFragment extends
        AuthenticationBaseFragment<AuthenticationBinding> {

    /**
     * Section currently tracked; showDefaultView sets it to defaultView, and showLoginForm
     * replaces it with the footer layout only when it is already set.
     */
    private View currentView;
    private View defaultView;
    private AuthenticationViewModel viewModel;
    private CustomTextInputEditText usernameField;
    private CustomTextInputEditText passwordField;
    /**
     * Display names in config order, so a dialog position maps back to the same index in
     * getLanguagesItems(); not filled when only one language is configured.
     */
    private String[] languageNames;
    /**
     * Package-private so that AuthenticationFragmentHelper can assign it.
     */
    MutableLiveData<SessionResult> stateLiveData;
    /**
     * Row preselected in the language dialog; -1 means no row is preselected.
     */
    private int selectedLanguageIndex = -1;

    /**
     * Displays the section based on the passed id.
     *
     * @param sectionId The id of the section to display.
     */
    private void showSection(final int sectionId) {
        // The value comes from the "sectionIdKey" argument: 1 shows the login form, 2 opens
        // registration, and anything else, including the 0 read for an absent key, shows the
        // default view.
        switch (sectionId) {
            case 1:
                showLoginForm();
                break;
            case 2:
                openRegistration();
                break;
            default:
                showDefaultView();
                break;
        }
    }

    /**
     * Returns the name of the current language, or null when only one language is configured.
     */
    private String resolveDefaultLanguage() {
        // Without a loaded config, "en" is returned and languageNames is not filled.
        GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();
        if (generalConfig != null) {
            List<LanguagesItem> languages = generalConfig.getLanguagesItems();
            // With a single language there is nothing to choose, so null is returned and the
            // header gets no label.
            if (languages.size() == 1) {
                return null;
            }
            languageNames = new String[generalConfig.getLanguagesItems().size()];
            String currentLanguage = null;
            LanguagesItem defaultLang = null;
            for (int i = 0; i < languages.size(); i++) {
                LanguagesItem languagesItem = languages.get(i);
                languageNames[i] = languagesItem.getName();
                // Matches on ISO code against the stored preference but records the display name;
                // if several items match, the last one wins.
                if (languagesItem.getIso().equals(AppPreferences.getLanguageIsoCode())) {
                    currentLanguage = languagesItem.getName();
                    selectedLanguageIndex = i;
                }
                if (languagesItem.isIsDefault()) {
                    defaultLang = languagesItem;
                }
            }
            // Example: items en/English and de/Deutsch, with Deutsch marked default, and stored
            // code fr give no match, so Deutsch is returned and the dialog opens with no row
            // preselected; with no match and no default the result is null.
            if (currentLanguage == null && defaultLang != null) {
                currentLanguage = defaultLang.getName();
                selectedLanguageIndex = -1;
            }
            return currentLanguage;
        }
        return "en";
    }

    /**
     * Sets up views with listeners.
     */
    private void setupViews() {
        defaultView = binding.header.container;
        usernameField = binding.footer.amountInput;
        usernameField.setInputType(InputType.TYPE_CLASS_TEXT);
        passwordField = binding.footer.noteInput;
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Fills languageNames and selectedLanguageIndex, which showLanguageDialog needs later.
        String currentLanguage = resolveDefaultLanguage();

        binding.header.setPrimary(currentLanguage);
        binding.header.setSecondary(getString(R.string.text_support));

        binding.footer.setFirstValue(getString(R.string.text_registration));
        binding.footer.setSecondValue(getString(R.string.text_support));

        setGuardedClick(binding.header.second, this::onLoginTabClick);
        setGuardedClick(binding.footer.buttonOne, this::onSubmitClick);

        binding.header.firstSwitch.titleView.setOnClickListener(this::onLanguageClick);
        MaterialButton guestButton = binding.header.first;
        guestButton.setText(R.string.label_guest);
        guestButton.setOnClickListener(this::onGuestClick);
        setGuardedClick(binding.header.third, this::onRegisterButtonClick);
        binding.footer.leftView.titleView.setOnClickListener(this::onSignUpClick);
        setGuardedClick(binding.footer.buttonTwo, this::onForgotPasswordClick);
        setGuardedClick(binding.footer.buttonThree, this::onForgotUsernameClick);
        // Both support buttons open live chat.
        binding.footer.rightView.titleView.setOnClickListener(this::onFooterSupportClick);
        binding.header.secondSwitch.titleView.setOnClickListener(this::onHeaderSupportClick);
        // The forgot-username button is wired above but hidden.
        binding.footer.buttonThree.setVisibility(View.GONE);
        // Each text change in either field re-evaluates whether the submit button is enabled.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(usernameField).subscribe(this::onUsernameChanged);
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(passwordField).subscribe(this::onPasswordChanged);
    }

    private boolean isRegistrationFieldsHidden() {
        // True only when resources switch off all four personal-data fields; openRegistration then
        // shows the short registration form.
        return !getResources().getBoolean(R.bool.registration_show_first_name)
                && !getResources().getBoolean(R.bool.registration_show_last_name)
                && !getResources().getBoolean(R.bool.registration_show_country_field)
                && !getResources().getBoolean(R.bool.registration_show_date_of_birth);
    }

    private void onLoginTabClick(final View view) {
        showLoginForm();
    }

    private void onSubmitClick(final View view) {
        submitLogin();
    }

    private void onUsernameChanged(final CharSequence text) {
        // Enabled when the edited text is non-empty and the other field reports no error.
        binding.footer.buttonOne.setEnabled(text.length() > 0 && !passwordField.hasError());
    }

    private void onPasswordChanged(final CharSequence text) {
        binding.footer.buttonOne.setEnabled(text.length() > 0 && !usernameField.hasError());
    }

    private void onLanguageClick(final View view) {
        showLanguageDialog();
    }

    private void onGuestClick(final View view) {
        // setGuestMode needs a context, so without one the click is ignored.
        if (getContext() == null) {
            return;
        }

        // Session state is reset and cleared before guest mode 0 is stored, and then the same
        // post-login routing as a real login runs.
        UserSession.getInstance().resetState();
        UserSession.getInstance().clearState();
        AppAnalytics.logGuestMode();
        AppConfig.getInstance().setGuestMode(getContext(), 0);
        navigateAfterLogin();
    }

    private void onRegisterButtonClick(final View view) {
        openRegistration();
    }

    private void onSignUpClick(final View view) {
        openRegistration();
    }

    private void onForgotPasswordClick(final View view) {
        hideKeyboardInView();
        FragmentNavigator.showFragment(RecoverPasswordFragment.newInstance(), getParentFragmentManager(),
                R.id.container_login, true);
    }

    private void onForgotUsernameClick(final View view) {
        FragmentNavigator.showFragment(RecoverUsernameFragment.newInstance(), getParentFragmentManager(),
                R.id.container_login, true);
    }

    private void onFooterSupportClick(final View view) {
        // Does nothing when the host is not an AuthenticationActivity.
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).openLiveChat();
        }
    }

    private void onHeaderSupportClick(final View view) {
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).openLiveChat();
        }
    }

    private void onLanguageSelected(
            final DialogInterface dialogInterface,
            final int position) {
        GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();
        if (generalConfig != null) {
            // position indexes the config list directly, which works because languageNames was
            // filled in the same order.
            LanguagesItem item = generalConfig.getLanguagesItems().get(position);
            String languageIsoCode = item.getIso();
            int languageId = item.getId();
            // The choice is written to the view model, preferences and AppConfig before
            // recreate(), so the rebuilt activity starts with the new language.
            viewModel.storeSession(languageIsoCode, languageId);
            binding.header.setPrimary(item.getName().toUpperCase());
            AppPreferences.setLanguageIsoCode(languageIsoCode);
            AppPreferences.setLanguageId(languageId);
            AppConfig.getInstance().setLanguageCode(languageIsoCode);
            UserStatus.checkLanguageCode();
            getActivity().recreate();
        }
        // Also runs when the config is missing, so the dialog reopens on the clicked row.
        selectedLanguageIndex = position;
    }

    private void setSubmitEnabled(final Boolean enabled) {
        // A null value counts as disabled.
        binding.footer.buttonOne.setEnabled(enabled != null && enabled);
    }

    private void showLanguageDialog() {
        if (getActivity() != null) {
            DialogHelper.showSingleChoiceDialog(requireActivity(),
                    R.string.choose_language, selectedLanguageIndex,
                    languageNames, this::onLanguageSelected);
        }
    }

    private void submitLogin() {
        hideKeyboardInView();
        if (usernameField == null || passwordField == null) {
            return;
        }
        // Both values are trimmed, and the two trailing arguments are passed as null.
        String username = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        viewModel.loginWithPhone(username, password,
                null, null);
    }

    public static AuthenticationFragment newInstance(int sectionId) {
        // Holds the single section id that onViewCreated reads back.
        Bundle args = new Bundle(1);
        args.putInt("sectionIdKey", sectionId);
        AuthenticationFragment fragment = new AuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onLoginSuccess(final UserData userData) {
        // When the sync check returns true, nothing else runs, including storing guest mode 1.
        if (UserStatus.showLoginIfSyncNeeded(getParentFragmentManager())) {
            return;
        }

        // Guest mode 1 marks a signed-in user; it is stored before the activity and field checks
        // below, so it is kept even when those return early.
        AppConfig.getInstance().setGuestMode(getContext(), 1);

        if (getActivity() == null) {
            return;
        }
        if (usernameField == null || passwordField == null) {
            return;
        }
        CharSequence usernameText = usernameField.getText();
        CharSequence passwordText = passwordField.getText();
        if (usernameText == null || passwordText == null) {
            return;
        }

        // The trimmed password the user typed is saved with the account, while the username and
        // full name come from the response.
        String password = passwordText.toString().trim();
        SelvetiaAccount account = new SelvetiaAccount(userData.getUsername(), userData.getFullName());

        // The token, and the id as status, are copied only for multi-sign-in responses.
        if (userData.isMultiSignIn()) {
            String token = userData.getToken();
            account.setToken(token);
            account.setStatus(userData.getId());
        }

        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).saveAccount(account, password);
        }
        navigateAfterLogin();
    }

    private void onVerificationRequired(final Boolean required) {
        // The verification screen opens only when the stored user's mobile is unverified, and the
        // code goes to the secondary phone.
        if (required) {
            UserData user = AppConfig.getInstance().getUserData();
            if (user != null && !user.isMobileVerified()) {

                FragmentNavigator.showFragment(SendCodeVerificationFragment.newInstance(3,
                                        user.getSecondaryPhone()),
                        getParentFragmentManager(), R.id.container_login, true);
            }
        }
    }

    private void onPartnerDataReceived(final UserDataPayloadPartner payload) {
        //no implementation
    }

    private boolean isOnlyPhoneRegistration() {
        return getResources().getBoolean(R.bool.registration_only_with_phone);
    }

    private void openVerification(final boolean goBack) {
        // Inserted at index 0 and added to the back stack; goBack is passed on to the phone
        // screen.
        FragmentNavigator.showFragmentAt(PhoneAuthenticationFragment.newInstance(goBack),
                getParentFragmentManager(),
                R.id.container_login, true, 0);
    }

    private void navigateAfterLogin() {
        final UserData user = AppConfig.getInstance().getUserData();
        // Verification is forced only when the user exists, the mobile is unverified,
        // no_verify_mobile is set and show_skip_verify is not.
        if (user != null && !user.isMobileVerified() && getResources()
                .getBoolean(R.bool.no_verify_mobile) && !getResources()
                .getBoolean(R.bool.show_skip_verify)) {
            if (getResources().getBoolean(R.bool.no_verify_email)) {
                // The mobile is already known to be unverified, so only the email decides.
                // Example: with email verified this goes to MainActivity; with email unverified it
                // shows the code screen.
                if (!user.isEmailVerified() && !user.isMobileVerified()) {
                    FragmentNavigator.showFragment(
                            SendCodeVerificationFragment.newInstance(3,
                                    user.getSecondaryPhone()),
                            getParentFragmentManager(), R.id.container_login,
                            true);
                } else {
                    // Any deep link from the launching intent is forwarded, and this activity is
                    // finished so Back does not return to login.
                    MainActivity.startFromSplash(requireActivity(), false,
                            requireActivity().getIntent()
                                    .getStringExtra("deep_link_data"));
                    requireActivity().finish();
                }
            } else {
                FragmentNavigator.showFragment(SendCodeVerificationFragment.newInstance(3,
                                        user.getSecondaryPhone()),
                        getParentFragmentManager(), R.id.container_login, true);
            }
        } else {
            MainActivity.startFromSplash(requireActivity(), false,
                    requireActivity().getIntent().getStringExtra("deep_link_data"));
            requireActivity().finish();
        }
    }

    private void openRegistration() {
        // Order matters: the short form wins over phone-only registration, which wins over the
        // personal-data form.
        if (isRegistrationFieldsHidden()) {
            FragmentNavigator.showFragment(RegistrationFragment.newInstance(true),
                    getParentFragmentManager(), R.id.container_login, true);
        } else if (isOnlyPhoneRegistration()) {
            openVerification(false);
        } else {
            FragmentNavigator.showFragment(PersonalDataRegistrationFragment.newInstance(),
                    getParentFragmentManager(),
                    R.id.container_login, true);
        }
    }

    private void showLoginForm() {
        // defaultView is hidden first; the footer then becomes current only if a section is
        // already tracked, which showDefaultView in onViewCreated sets up before showSection runs.
        if (defaultView != null) {
            defaultView.setVisibility(View.GONE);
        }

        if (currentView != null) {
            currentView = binding.footer.rootLayout;
            currentView.setVisibility(View.VISIBLE);
        }
    }

    void showDefaultView() {
        // Tracked as current even when it is null.
        currentView = defaultView;
        if (defaultView != null) {
            defaultView.setVisibility(View.VISIBLE);
        }
    }

    private void onAuthCompleted(final boolean isAuthCompleted) {
        if (isAuthCompleted && getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).showAuthDialog();
        }
    }

    private void subscribeToViewModel() {
        // Scoped to this fragment; the observers below use the view lifecycle, so they stop when
        // the view is destroyed.
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.getUserData().observe(getViewLifecycleOwner(),
                this::onLoginSuccess);
        viewModel.getRegistrationRequired().observe(getViewLifecycleOwner(),
                this::onVerificationRequired);
        viewModel.getPartnerPayload().observe(getViewLifecycleOwner(),
                this::onPartnerDataReceived);
        viewModel.getLiveRedirect().observe(getViewLifecycleOwner(),
                this::onPasswordChangeRequired);
        viewModel.getTotoRedirect().observe(getViewLifecycleOwner(),
                this::onAuthCompleted);
        // The submit button follows getLoginInProgress values directly.
        viewModel.getLoginInProgress().observe(getViewLifecycleOwner(),
                this::setSubmitEnabled);
    }

    /**
     * Navigates to ChangePasswordFragment when the password must be changed.
     *
     * @param change Whether the password must be changed.
     */
    public void onPasswordChangeRequired(final Boolean change) {
        // Both the UserStatus flag and the emitted value must be true.
        if (UserStatus.isPasswordChangeRequired() && change) {
            FragmentNavigator.showFragment(ChangePasswordFragment.newInstanceForPasswordChange(true),
                    getParentFragmentManager(), R.id.container_login,
                    true);
        }
    }

    boolean isLoginFormVisible() {
        // True while defaultView is shown.
        return defaultView != null
                && defaultView.getVisibility() == View.VISIBLE;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Replaces any binding set by super.onCreateView; attachToParent is false because the
        // fragment manager adds the root itself.
        binding = AuthenticationBinding.inflate(inflater, container,
                false);
        return binding.getRoot();
    }

    void hideCurrentView() {
        // When currentView is the default view, it is hidden and then shown again.
        if (currentView != null) {
            currentView.setVisibility(View.GONE);
            showDefaultView();
        }
    }

    @Override
    public void onDestroy() {
        // Removes observers registered with this owner and drops view references; viewModel is
        // assigned in onViewCreated, so this relies on a view having been created.
        viewModel.removeObservers(this);
        defaultView = null;
        currentView = null;
        languageNames = null;
        usernameField = null;
        passwordField = null;
        super.onDestroy();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(final View view, final Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs before subscribeToViewModel because the observers use the fields and
        // buttons; showDefaultView runs before showSection so the section argument can replace it.
        setupViews();
        subscribeToViewModel();
        showDefaultView();
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setActive(true);
        }
        final Bundle arguments = getArguments();
        if (arguments != null) {
            showSection(arguments.getInt("sectionIdKey"));
        }
        binding.logo.setBackground(getResources()
                .getDrawable(R.drawable.login_background));
    }
}
