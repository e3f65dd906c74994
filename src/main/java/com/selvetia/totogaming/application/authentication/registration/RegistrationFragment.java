/*
 * Drives a multi-field registration form. Boolean resources decide which input layouts are
 * collected for validation. Each layout is checked locally when it goes inactive, and valid values
 * are passed to the activity-scoped RegistrationViewModel through its update calls. Error codes
 * from the view model's validation list set four "exists" flags, and those flags feed both the
 * field errors and whether the submit button is enabled. Non-focusable inputs open
 * OptionListFragment pickers, whose choice comes back through onOptionClick. When user data
 * arrives, the flow either shows a bet-shop dialog or saves the account and moves on to mobile
 * verification.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.signin.BetShopFragment;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import app.core.AppConfig;

import app.binding.RegistrationCreatePasswordBinding;

import observers.LiveDataObserver;

import option.OptionAdapter;
import option.OptionListFragment;

import api.player.SessionResult;

import myprofile.verify.SendCodeVerificationFragment;

import app.util.CollectionUtils;
import app.util.DeviceUtils;
import app.util.FragmentNavigator;
import app.util.InputValidator;

import myprofile.verify.VerifyMobilePromptFragment;

import app.profile.WebViewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own OptionClickListener, so every picker it opens reports the chosen option
 * back to onOptionClick.
 */
public final class RegistrationFragment extends HiltBindingFragment<RegistrationCreatePasswordBinding>
        implements OptionAdapter.OptionClickListener {
    private RegistrationCreatePasswordBinding binding;
    private RegistrationViewModel viewModel;
    /**
     * Built in setupFields from the enabled-field flags and passed to areLayoutsFilled to decide
     * the submit state. It is null until onViewCreated runs and is nulled again in onDestroy.
     */
    private CustomTextInputLayout[] inputLayouts;

    /**
     * These four flags are set to true only in applyServerErrors. Each is reset to false when its
     * field is validated again in onLayoutInactive, and phoneExists is also reset when a country
     * is picked. While any of them is true, hasServerErrors keeps submit disabled.
     */
    private boolean usernameExists;
    private boolean emailExists;
    private boolean phoneExists;
    private boolean passportIdExists;

    /**
     * Stores the flag in the arguments bundle under the key "isFirstPage".
     */
    public static RegistrationFragment newInstance(boolean isFirstPage) {
        Bundle args = new Bundle(1);
        args.putBoolean("isFirstPage", isFirstPage);
        RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

	/**
	 * Package-private so that RegistrationFragmentAccessor in the same package can assign it.
	 */
	MutableLiveData<SessionResult> registrationObserver;

	@Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The view model is taken from the activity's ViewModelProvider, so the same instance and
        // its registration data are shared with the activity's other fragments and outlive this
        // fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup parent,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        binding = RegistrationCreatePasswordBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        inputLayouts = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment's observers from the view model. The stored phone code is cleared
        // only when the country field flag is off.
        viewModel.removeObservers(this);
		if(!getResources().getBoolean(R.bool.registration_show_country_field)) {
			viewModel.clearPhoneCode();
		}
        super.onDestroyView();
    }

    @Override
    protected void setLoading(final boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        viewModel.getCountryList().observe(getViewLifecycleOwner(), this::onPhoneCodesLoaded);
        // These inputs are made non-focusable so they cannot be typed into. They only react to
        // clicks, which open pickers.
        binding.emailInput.setFocusable(false);
        binding.confirmInput.setFocusable(false);
        binding.passwordInput.setFocusable(false);
        // emailInput opens the country picker, and onOptionClick writes the country code into it.
        // emailLayout and confirmInput both open picker type 2, and passwordInput opens picker
        // type 3 (cities).
        setGuardedClick(binding.emailInput, this::onPhoneCodeClick);
        setGuardedClick(binding.emailLayout, this::onDocumentClick);
        setGuardedClick(binding.confirmInput, this::onDocumentTypeClick);
        setGuardedClick(binding.passwordInput, this::onCityClick);

        // setupFields starts with submit disabled. The observers registered just before it can
        // re-enable submit later through showServerErrors.
        setupObservers();
        setupSubmitButton();
        setupFields();
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setActive(false);
        }
        setupTermsText();
    }

    /**
     * Picks a validity rule by layout id, and any id not listed returns false. Examples: a
     * password must pass isPasswordValid, have at least 2 characters and differ from
     * confirmLayout's text. A login of "abc" fails because it is shorter than 5 characters. A card
     * number must be exactly 16 characters, so "1234" fails.
     */
    @Override
    public boolean isLayoutFilled(CustomTextInputLayout layout) {
        boolean isValid = false;
        switch (layout.getId()) {
            case R.id.text_input_email:
                isValid = InputValidator.isEmailValid(layout.getText());
                break;

            case R.id.text_input_password:
                isValid = InputValidator.isPasswordValid(layout.getText())
                        && layout.getTextLength() >= 2
                        && !layout.getText().equals(binding.confirmLayout.getText());
                break;

            case R.id.text_input_repeat_password:
                // The repeat field passes only when its text exactly equals streetLayout's text.
                isValid = layout.getText().equals(binding.streetLayout.getText());
                break;

            case R.id.login_input:
                isValid = layout.getTextLength() >= 5
                        && !layout.getText().equals(binding.streetLayout.getText());
                break;

            case R.id.text_input_phone_number:
                isValid = isPhoneValid();
                break;

            case R.id.text_input_passport_id:
				isValid = layout.getText().length() >= 5 && !TextUtils.isEmpty(layout.getText());
                break;
            case R.id.account_holder_layout:
                isValid = !TextUtils.isEmpty(layout.getText());
                break;
            case R.id.account_number_layout:
                isValid = layout.getText().length() >= 5 && !TextUtils.isEmpty(layout.getText());
                break;
            case R.id.card_bank_no_layout:
                // Only the length is tested, not the characters, so any 16 characters pass.
                isValid = layout.getText().length() == 16;
                break;
			case R.id.address_input_layout:
				isValid = layout.getText().length() >= 1 && !TextUtils.isEmpty(layout.getText());
				break;
            case R.id.text_input_referral_id:
                isValid = isReferralIdValid();
                break;
        }
        return isValid;
    }

	/**
	 * Which layouts count toward the submit state depends on boolean resources. streetLayout and
	 * extraLayout are always included.
	 */
	private void setupFields() {
        setSubmitEnabled(false);
        List<CustomTextInputLayout> inputLayoutList = new ArrayList<>();
        if (getResources().getBoolean(R.bool.registration_show_username))
            inputLayoutList.add(binding.confirmLayout);
        if (getResources().getBoolean(R.bool.registration_show_passport))
            inputLayoutList.add(binding.cityLayout);
        if (getResources().getBoolean(R.bool.registration_show_email))
            inputLayoutList.add(binding.phoneLayout);
        if (getResources().getBoolean(R.bool.registration_show_card_bank_no)) inputLayoutList.add(binding.thirdLayout);
        if (getResources().getBoolean(R.bool.registration_show_account_holder)) inputLayoutList.add(binding.firstLayout);
        if (getResources().getBoolean(R.bool.registration_show_account_number)) inputLayoutList.add(binding.secondLayout);
        // The city picker input gets only a watcher. Its emptiness is checked by isCityValid, not
        // by isLayoutFilled.
        if (getResources().getBoolean(R.bool.registration_show_city1_field)) watchTextInputs(binding.passwordInput);
        if (getResources().getBoolean(R.bool.registration_show_mobile)) inputLayoutList.add(binding.houseLayout);
        inputLayoutList.add(binding.streetLayout);
        inputLayoutList.add(binding.extraLayout);
        // After this line the array is fixed, so a flag that changes later has no effect until the
        // view is created again.
        inputLayouts = inputLayoutList.toArray(new CustomTextInputLayout[0]);
        watchLayoutInputs(inputLayouts);
        watchLayoutFocus(inputLayouts);
        // Ticking or unticking the checkbox recomputes the submit state, because areLayoutsFilled
        // requires the box to be checked.
        binding.showPasswordCheck.setOnCheckedChangeListener(this::onTermsCheckedChanged);
    }

    @Override
    public boolean areTextsFilled(EditText[] editTexts) {
        return super.areTextsFilled(editTexts);
    }

    /**
     * On top of the base check, submit also needs the checkbox ticked, no exists flag set, and a
     * city chosen when the city field is shown.
     */
    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] inputLayouts) {
        return super.areLayoutsFilled(inputLayouts)
                && binding.showPasswordCheck.isChecked()
                && !hasServerErrors()
                && isCityValid();
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

	private boolean isPasswordSameAsUsername() {
		return binding.streetLayout.getText().equals(binding.confirmLayout.getText());
	}

    /**
     * When the city field is hidden this always returns true, so the city never blocks submit.
     */
    private boolean isCityValid() {
        boolean isValid = true;
        if (getResources().getBoolean(R.bool.registration_show_city1_field)) {
            isValid = !TextUtils.isEmpty(binding.passwordInput.getText());
        }
        return isValid;
    }

    /**
     * The two bounds accept exactly 9 characters only: "12345678" and "1234567890" both fail.
     */
    private boolean isPhoneValid() {
        return binding.houseLayout.getTextLength() >= 9
                && binding.houseLayout.getTextLength() <= 9;
    }

    /**
     * Because && binds tighter than ||, this reads as empty OR (6 to 10 characters). So "" passes,
     * "12345" fails and "1234567" passes.
     */
    private boolean isReferralIdValid() {
        final String referralId = binding.flatLayout.getText();
        return TextUtils.isEmpty(referralId)
                || referralId.length() >= 6
                && referralId.length() <= 10;
    }

    /**
     * Validates the layout that just went inactive and shows or clears its error. For fields
     * checked against existing accounts, the matching exists flag is reset first, and only a
     * locally valid value is sent to the view model, inside runIfOnline.
     */
    @Override
    public void onLayoutInactive(final CustomTextInputLayout layout) {
        boolean isValid = isLayoutFilled(layout);
        final String layoutText = layout.getText();
        switch (layout.getId()) {
            case R.id.text_input_password:
                // The "same as username" message is used only when the password equals
                // confirmLayout's text and is not empty. Otherwise the generic password error is
                // shown.
                int errorMessageRes = isPasswordSameAsUsername() && !layoutText.isEmpty()
						? R.string.error_user_name_and_password_equals
						: R.string.error_password;
                // Once the repeat field holds at least 2 characters, changing the password also
                // re-checks the repeat field, so a new mismatch shows at once.
                if (binding.extraLayout.getTextLength() >= 2) {
                    showFieldError(binding.extraLayout,
                            R.string.error_change_password_not_matches,
                            !binding.extraLayout.getText().equals(binding.streetLayout.getText()));
                }
                showFieldError(binding.streetLayout, errorMessageRes, !isValid);
                break;

            case R.id.text_input_repeat_password:
                // An empty password field counts as a match, so no mismatch error appears before a
                // password has been typed.
                if (isValid || binding.streetLayout.getText().isEmpty()) {
                    isValid = true;
                }
                showFieldError(binding.extraLayout,
                        R.string.error_change_password_not_matches,
                        !isValid);
                break;

            case R.id.text_input_email:
                emailExists = false;
                showFieldError(binding.phoneLayout,
                        layoutText.isEmpty() ? R.string.error_email_empty : R.string.error_email,
                        !isValid);
				if(isValid) runIfOnline(() -> checkEmailExists(layoutText));
                break;

            case R.id.login_input:
                usernameExists = false;
                showFieldError(binding.confirmLayout,
                        isPasswordSameAsUsername() && !layoutText.isEmpty()
                                ? R.string.error_user_name_and_password_equals
                                : R.string.error_user_name,
                        !isValid);
				if(isValid) runIfOnline(() -> checkUsernameExists(layoutText));
                break;

            case R.id.text_input_phone_number:
                phoneExists = false;
                showFieldError(binding.houseLayout,
                        R.string.error_phone,
                        !isValid);
				// checkPhoneExists puts emailInput's text, the country code, in front of the
				// number before passing it on.
				if(isValid) runIfOnline(() -> checkPhoneExists(layoutText));
                break;

            case R.id.text_input_passport_id:
                passportIdExists = false;
				showFieldError(binding.cityLayout,
						R.string.error_passport_id,
						!isValid);
				if(isValid) runIfOnline(() -> checkPassportExists(layoutText));
                break;
            // The referral field has no exists flag. A server rejection is shown directly by
            // applyServerErrors.
            case R.id.text_input_referral_id:
                showFieldError(binding.flatLayout,
                        R.string.error_referral_id,
                        !isValid);
                if (isValid) runIfOnline(() -> checkReferralExists(layoutText));
                break;
            case R.id.card_bank_no_layout:
                showFieldError(binding.thirdLayout, R.string.error_card_bank_no, !isValid);
                break;
            case R.id.account_holder_layout:
                showFieldError(binding.firstLayout, R.string.error_field_empty, !isValid);
                break;
            case R.id.account_number_layout:
                showFieldError(binding.secondLayout, R.string.error_account_number, !isValid);
                break;
        }
    }

    /**
     * Shows an error for each exists flag that is set. For a flag that is false, showFieldError
     * clears the error only if the layout passes isLayoutFilled, so a local error stays visible.
     * The submit state is then recomputed.
     */
    private void showServerErrors() {
        showFieldError(binding.phoneLayout, R.string.email_exists_error, emailExists);
		showFieldError(binding.cityLayout, R.string.passport_id_exists_error, passportIdExists);
		showFieldError(binding.houseLayout, R.string.phone_num_exists_error, phoneExists);
		showFieldError(binding.confirmLayout, R.string.user_name_exists_error, usernameExists);
        setSubmitEnabled(areLayoutsFilled(inputLayouts));
    }

	private boolean hasServerErrors() {
        return emailExists || phoneExists || passportIdExists || usernameExists;
    }

	/**
	 * Builds the terms sentence with a clickable span over the link part. In an RTL locale the
	 * link comes first with no space, and the span covers 0 to secondPart.length. Otherwise the
	 * span runs from firstPart.length to the end. For example, "Accept" + " " + "Terms" gives the
	 * span 6 to 12, which covers " Terms", space included.
	 */
	private void setupTermsText() {
		String firstPart = getResources().getString(R.string.text_terms_and_conditions);
		String secondPart = getResources().getString(R.string.text_terms_and_conditions_link) ;

		int startSpan;
		int endSpan;

		final String text;
		if (DeviceUtils.isRtlLocale(Locale.getDefault())) {
			text = secondPart + firstPart;
			startSpan = 0;
			endSpan = secondPart.length();
		} else {
			text = firstPart + " " + secondPart;
			startSpan = firstPart.length();
			endSpan = text.length();
		}

		final SpannableString spannableString = new SpannableString(text);
		spannableString.setSpan(new ClickableSpan() {
							@Override
							public void onClick(@NonNull View widget) {
								// The keyboard is hidden first, then the terms WebViewFragment is
								// shown in container_login and added to the back stack.
								hideKeyboardFrom(widget);

								FragmentNavigator.showFragment(
										WebViewFragment.newInstanceWithRules(
												R.string.menu_item_terms_and_conditions,
												R.string.terms_conditions_url
										),
										getParentFragmentManager(),
										R.id.container_login,
										true);
							}
						},
				startSpan,
				endSpan,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		binding.errorText.setText(spannableString);
		// LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpan. Without
		// it the link would not react.
		binding.errorText.setMovementMethod(LinkMovementMethod.getInstance());
		binding.errorText.setHighlightColor(getResources().getColor(R.color.input_layout_floating_hint_color));
	}

    /**
     * All observers are tied to the view lifecycle owner, so they stop when the view is destroyed.
     * The navigation target comes from the activity-scoped AuthenticationViewModel.
     */
    private void setupObservers() {
        observeViewModel(viewModel);
        viewModel.getValidationErrors().observe(getViewLifecycleOwner(), new LiveDataObserver<>(this::applyServerErrors));
        viewModel.getBlockedState().observe(getViewLifecycleOwner(),
                registrationState -> showMobileVerifyIfNeeded(registrationState));
        viewModel.getUserData().observe(getViewLifecycleOwner(), this::onUserDataLoaded);

        new ViewModelProvider(requireActivity())
                .get(AuthenticationViewModel.class)
                .getNavigationTarget()
                .observe(getViewLifecycleOwner(), this::onUserReady);
    }

    // Maps server validation error codes to the matching field errors
    private void applyServerErrors(final List<String> errors) {
        // Codes only ever set flags to true here. Each flag is cleared only when its field is
        // validated again.
        if (errors.contains("2")
                || errors.contains("36")) {
            emailExists = true;
        }
		if (errors.contains("69") || errors.contains("37")) {
			passportIdExists = true;
		}
        if (errors.contains("10")
				|| errors.contains("38")) {
            phoneExists = true;
        }
        // The referral error is shown at once and has no flag, so hasServerErrors does not count
        // it.
        if (errors.contains("143")) {
            showFieldError(binding.flatLayout, R.string.error_wrong_referral_id, true);
        }
        if (errors.contains("5")
                || errors.contains("35")
				|| errors.contains("170")) {
            // When the username field is hidden, onSubmitClick sends phoneLayout's text as the
            // username. These codes then set phoneExists instead of usernameExists.
            if(!getResources().getBoolean(R.bool.registration_show_username)) {
                phoneExists = true;
            } else {
				usernameExists = true;
            }
        }
        // Applying the errors in one call means every field error and the submit state are updated
        // together after each list of codes.
        showServerErrors();
    }

    private void onBackClick(final View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    private void onTermsCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        setSubmitEnabled(areLayoutsFilled(inputLayouts));
    }

    /**
     * The username is confirmLayout's text when the username flag is on, and phoneLayout's text
     * otherwise.
     */
    private void onSubmitClick(final View view) {
        hideKeyboardInView();
        final String userName = binding.confirmLayout.getText();
		final String phoneNumber = binding.phoneLayout.getText();
        final String username = getResources().getBoolean(R.bool.registration_show_username) ? userName : phoneNumber;

        // Optional bank fields are trimmed and stored on the view model before register is called,
        // and only when their flag is on.
        if (getResources().getBoolean(R.bool.registration_show_card_bank_no)) {
            final String cardBankNo = binding.thirdLayout.getEditText().getTextString().trim();
            viewModel.updateCardNumber(cardBankNo);
        }

        if (getResources().getBoolean(R.bool.registration_show_account_holder)) {
            final String accountHolder = binding.firstLayout.getEditText().getTextString().trim();
            viewModel.updateAccountHolder(accountHolder);
        }

        if (getResources().getBoolean(R.bool.registration_show_account_number)) {
            final String accountNumber = binding.secondLayout.getEditText().getTextString().trim();
            viewModel.updateAccountNumber(accountNumber);
        }

        // Each register argument reads the layout shown here. The order of the arguments must
        // match register's parameter order.
        final String phoneCode = binding.houseLayout.getText();
		final String emailAddress = binding.emailInput.getText().toString();
		final String passportId = binding.cityLayout.getText();
		final String password = binding.streetLayout.getText();
		final String repeatPassword = binding.flatLayout.getText();

		viewModel.register(username, phoneNumber, phoneCode, passportId, password, repeatPassword, emailAddress);
    }

    private void checkUsernameExists(final String login) {
        viewModel.updateUserName(login);
    }

    private void checkPhoneExists(final String phoneCode) {
		// emailInput holds the country code set by onOptionClick or onPhoneCodesLoaded. For
		// example, "+41" and "791234567" give "+41791234567".
		final String phoneNumber = binding.emailInput.getText() + phoneCode;
		viewModel.updatePhoneNumber(phoneNumber);
    }

    private void checkEmailExists(final String email) {
        viewModel.updateEmail(email);
    }

	private void checkPassportExists(final String passportId) {
		viewModel.updatePassportId(passportId);
	}

    private void checkReferralExists(final String referralId) {
        viewModel.updateReferralId(referralId);
    }

    private void onPhoneCodeClick(final View view) {
        openCountryPicker();
    }

    private void onDocumentClick(final View view) {
        openPicker(2);
    }

    private void onDocumentTypeClick(final View view) {
        openPicker(2);
    }

    private void onCityClick(final View view) {
        openPicker(3);
    }

    private void openCountryPicker() {
        hideKeyboardInView();
        final OptionListFragment fragment = OptionListFragment.newInstance(0);
        FragmentNavigator.showFragment(fragment, getParentFragmentManager(), R.id.container_login, true);
        fragment.setOptionClickListener(this);
    }

    /**
     * A country id of 0 means no country has been chosen, so the general config's default country
     * is used. If the general config is null, the id stays 0. Cities are loaded before the picker
     * opens, whatever the type, and the listener is set after the fragment is shown.
     */
    public void openPicker(final int type) {
        hideKeyboardInView();
		int defaultCountry = 0;
		if (AppConfig.getInstance().getGeneralConfig() != null) {
            if (viewModel.getCountryId() == 0) {
                defaultCountry = AppConfig.getInstance().getGeneralConfig().getDefaultCountry();
            } else {
                defaultCountry = viewModel.getCountryId();
            }
        }
		viewModel.loadCities(defaultCountry);
		final OptionListFragment fragment = OptionListFragment.newInstance(type);
		FragmentNavigator.showFragment(fragment, getParentFragmentManager(), R.id.container_login, true);
        fragment.setOptionClickListener(this);
    }

    /**
     * Dispatches on the runtime type of the chosen option. After handling it, the picker is popped
     * off the back stack.
     */
    @Override
    public void onOptionClick(final BaseData selectedOption) {
        if (selectedOption instanceof Country) {
            final Country country = (Country) selectedOption;
            // If a phone number is already typed, it is sent again with the new country code and
            // phoneExists is cleared, so an old duplicate error does not block submit.
            if (!TextUtils.isEmpty(binding.houseLayout.getText())) {
                final String phoneNumber = binding.houseLayout.getText();
				final String phoneNumberWithCountryCode = country.getCountryCodeWithPlus() + phoneNumber;
				phoneExists = false;
                viewModel.updatePhoneNumber(phoneNumberWithCountryCode);
            }
            // The picked country is always stored.
            viewModel.updateCountry(country);
            binding.emailInput.setText(country.getCountryCodeWithPlus());
        } else if (selectedOption instanceof DocumentTypes) {
            binding.confirmInput.setText(selectedOption.getName());
            viewModel.updateDocumentType((DocumentTypes) selectedOption);
        } else if (selectedOption instanceof CityModel) {
            binding.passwordInput.setText(selectedOption.getName());
            viewModel.updateCity((CityModel) selectedOption);
        }

        FragmentNavigator.popBackStackIfAny(getParentFragmentManager());
    }

    /**
     * Null user data is ignored. When isToto is set, a bet-shop dialog is shown and every fragment
     * is popped. Otherwise the account is saved with the password from streetLayout, then the flow
     * goes to mobile verification.
     */
    private void onUserDataLoaded(UserData userData) {
        if (userData != null) {
            if (getResources().getBoolean(R.bool.isToto)) {
                BetShopFragment.newInstance().show(getParentFragmentManager());
                FragmentNavigator.popAllFragments(getParentFragmentManager());
            } else {
                final SelvetiaAccount account = new SelvetiaAccount(userData.getUsername(),
                        userData.getFullName());
                if (getActivity() instanceof AuthenticationActivity) {
                    String password = binding.streetLayout.getText();
                    ((AuthenticationActivity) getActivity()).saveAccount(account, password);
                }
                // When no_verify_mobile is true, SendCodeVerificationFragment opens with type 3
                // and the registered mobile number and goes on the back stack. Otherwise the
                // prompt is shown without a back-stack entry.
                if (getResources().getBoolean(R.bool.no_verify_mobile)) {
                    FragmentNavigator.showFragment(SendCodeVerificationFragment.newInstance(3,
                            viewModel.getRegistrationInfo().getMobileNumber()), getParentFragmentManager(), R.id.container_login, true);
                } else {
                    FragmentNavigator.showFragment(VerifyMobilePromptFragment.newInstance(), getParentFragmentManager(), R.id.container_login, false);
                }
            }
        }
    }

    /**
     * Opens code verification only when the state is true and the stored user data has a mobile
     * number that is not yet verified.
     */
    private void showMobileVerifyIfNeeded(boolean registrationState) {
        if (registrationState) {
            final UserData userData = AppConfig.getInstance().getUserData();
            if (userData != null && !userData.isMobileVerified()) {
                FragmentNavigator.showFragment(SendCodeVerificationFragment.newInstance(3,
                        userData.getSecondaryPhone()), getParentFragmentManager(), R.id.container_login, true);
            }
        }
    }

    /**
     * The Boolean is unboxed here. User data is handed to the view model only when the target is
     * ready and AppConfig holds user data.
     */
    private void onUserReady(final Boolean isReady) {
        if (isReady && AppConfig.getInstance().getUserData() != null) {
            viewModel.handleUserData(AppConfig.getInstance().getUserData());
        }
    }

    /**
     * When the country list is null or empty, the code input shows just "+". Otherwise it shows
     * the phone code stored in the registration info.
     */
    private void onPhoneCodesLoaded(final List<BaseData> phoneCodes) {
        binding.emailInput.setText(!CollectionUtils.isNullOrEmptyList(phoneCodes)
                ? viewModel.getRegistrationInfo().getPhoneCode()
                : "+");
    }

    /**
     * When shouldShowError is false, the existing error is cleared only if the layout passes
     * isLayoutFilled, so a message from another failing check is not wiped.
     */
    private void showFieldError(@NonNull final CustomTextInputLayout inputLayout,
                                @StringRes final int errorRes,
                                final boolean shouldShowError) {
        if (shouldShowError) {
            inputLayout.setError(getString(errorRes));
        } else if (isLayoutFilled(inputLayout)) {
            inputLayout.setError(null);
        }
    }

	/**
	 * Submit clicks go through setGuardedClick to onSubmitClick.
	 */
	private void setupSubmitButton() {
		setGuardedClick(binding.submitButton, this::onSubmitClick);
	}
}
