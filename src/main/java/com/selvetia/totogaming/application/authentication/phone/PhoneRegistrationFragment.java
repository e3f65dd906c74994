/*
 * Runs one registration form step. It checks fields against email, password-length, password-match
 * and username rules, and enables submit only while the whole form passes. Values go to an
 * activity-scoped PhoneAuthenticationViewModel. Text and focus watchers call onInputTextChanged
 * and onLayoutInactive, which in turn use isLayoutFilled, areLayoutsFilled and setFieldError. The
 * view model answers through LiveData. Prefill info may start a partner login, and user data marks
 * success: the account is saved and the next screen is chosen. The terms line is built as
 * spannable text with three links, each opening a web page in the login container.
 */
package com.selvetia.totogaming.application.authentication.phone;

import app.core.AppPreferences;
import app.core.AppConfig;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import app.util.InputValidator;
import app.util.DateUtils;

import myprofile.verify.SendCodeVerificationFragment;

import app.profile.WebViewFragment;

import app.util.FragmentNavigator;
import app.util.DialogHelper;

import option.OptionAdapter;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.binding.RegistrationEmailDobBinding;

public final class PhoneRegistrationFragment extends HiltBaseFragment<RegistrationEmailDobBinding> implements OptionAdapter.OptionClickListener {

    /**
     * Taken from the activity's ViewModelProvider in onAttach, so it is shared with anything else
     * in that activity asking for the same class and exists before onViewCreated observes it.
     */
    private PhoneAuthenticationViewModel viewModel;
    /**
     * While true, areLayoutsFilled fails and submit stays disabled; leaving the email field resets
     * it to false.
     */
    private boolean requestInProgress = false;
    /**
     * Null until a date is picked; areLayoutsFilled requires it, and showBirthDatePicker passes it
     * back in as the preselected date.
     */
    private Calendar selectedBirthDate;
    /**
     * Filled in setupInputLayouts; the terms checkbox listener reuses it to recompute the submit
     * state.
     */
    private CustomTextInputLayout[] inputLayouts;

    @Override
    protected void setLoading(final boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onOptionClick(final BaseData baseData) {
    }

    @Override
    public void watchLayoutInputs(final CustomTextInputLayout... inputTextLayouts) {
        for (CustomTextInputLayout layout : inputTextLayouts) {
            // Each layout gets its own subscription that carries the whole array, so any keystroke
            // re-evaluates the full form; RxBinding's textChanges also emits the current text on
            // subscribe, which sets the initial submit state.
            RxTextView.textChanges(layout.getEditText())
                    .subscribe(text -> onInputTextChanged(layout, inputTextLayouts, text));
        }
    }

    @Override
    protected Button getSubmitButton() {
        return binding.button;
    }

    @Override
    public boolean isLayoutFilled(final CustomTextInputLayout inputLayout) {

        // Keys on the view ID of the layout passed in, so any ID not listed falls through and
        // counts as unfilled.
        switch (inputLayout.getId()) {
            case R.id.promo_code:
                return InputValidator.isUsernameValid(inputLayout.getText());

            case R.id.text_input_password:
                return inputLayout.getTextLength() >= 8;
            case R.id.text_input_repeat_password:
                // The repeat field passes only when its text equals inputCountry's text exactly,
                // so two empty fields also match.
                return inputLayout.getText().equals(binding.inputCountry.getText());

            case R.id.text_email:
                return InputValidator.isEmailValid(inputLayout.getText());
        }

        return false;
    }

    @Override
    public boolean areLayoutsFilled(final CustomTextInputLayout[] inputLayouts) {
        // Every condition must hold: inputMonth is a valid email, terms are checked, inputDay is
        // not empty, inputEmail is empty or a valid username, no request is in flight, and a birth
        // date was picked. For example, an empty inputEmail passes, while "a b" fails if the
        // username rule rejects spaces.
        return InputValidator.isEmailValid(binding.inputMonth.getText())
                && binding.checkBox.isChecked()
                && !TextUtils.isEmpty(binding.inputDay.getText())
                && (TextUtils.isEmpty(binding.inputEmail.getText()) || InputValidator.isUsernameValid(binding.inputEmail.getText()))
                && !isRequestInProgress()
                && selectedBirthDate != null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are registered before the inputs are set up, so view-model events reach
        // handlers that may touch the bound fields.
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);

        observeViewModel();

        setupSubmitButton();

        setupInputLayouts();

        setupBirthDateListeners();

        // Only an AuthenticationActivity host is told to go inactive; other hosts are left alone.
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setActive(false);
        }
        setupTermsText();
    }

    @Override
    public void onLayoutInactive(final CustomTextInputLayout inputLayout) {
        final boolean validInput = isLayoutFilled(inputLayout);
        final String inputText = inputLayout.getText();
        switch (inputLayout.getId()) {
            case R.id.promo_code:
                setFieldError(binding.inputEmail, R.string.error_promo_code, !validInput);
                break;

            case R.id.text_input_password:

                // The mismatch error is rechecked from the password side only once the repeat
                // field holds at least two characters, so a barely started repeat entry is not
                // flagged.
                if (binding.inputCity.getTextLength() >= 2) {
                    setFieldError(binding.inputCity, R.string.error_change_password_not_matches, !binding.inputCity.getText().equals(binding.inputCountry.getText()));
                }

                setFieldError(binding.inputCountry, R.string.error_password, !validInput);

                break;

            case R.id.text_input_repeat_password:

                // The mismatch error shows only when the repeat text fails to match and the
                // password is not empty. For example, password "secret12" with repeat "sec" gives
                // validInput false and condition false, so the error shows; an empty password with
                // repeat "x" makes condition true and hides it.
                final boolean condition = !validInput && binding.inputCountry.getText().isEmpty();
                setFieldError(binding.inputCity, R.string.error_change_password_not_matches, !(validInput || condition));

                break;

            case R.id.text_email:
                // Editing the email clears the in-flight flag, which lets areLayoutsFilled pass
                // again.
                requestInProgress = false;
                // An empty email gets the "empty" message and a malformed one the general email
                // message; the error goes on inputMonth, the layout that areLayoutsFilled checks
                // as the email.
                final int errorResId = inputText.isEmpty() ? R.string.error_email_empty : R.string.error_email;
                setFieldError(binding.inputMonth, errorResId, !validInput);

                break;
        }
    }

    private void setupSubmitButton() {
        setGuardedClick(binding.button, this::submitRegistration);
    }

    private boolean isRequestInProgress() {
        return requestInProgress;
    }

    private void setupBirthDateListeners() {

        binding.inputYear.setOnClickListener(this::onBirthDateLayoutClicked);
        binding.inputYear.getEditText().setOnClickListener(this::onBirthDateEditTextClicked);
    }

    private void setupInputLayouts() {
        // Submit starts disabled, and the text subscriptions made just below recompute it at once
        // from the current texts.
        setSubmitEnabled(false);

        final List<CustomTextInputLayout> textInputLayouts = new ArrayList<>(2);
        textInputLayouts.add(binding.inputMonth);
        textInputLayouts.add(binding.inputYear);
        textInputLayouts.add(binding.inputCountry);
        textInputLayouts.add(binding.inputCity);
        textInputLayouts.add(binding.inputEmail);
        textInputLayouts.add(binding.inputDay);

        // The order is inputMonth, inputYear, inputCountry, inputCity, inputEmail, inputDay; the
        // same array feeds the focus watchers, the text watchers and the checkbox listener.
        inputLayouts = textInputLayouts.toArray(new CustomTextInputLayout[0]);

        watchLayoutFocus(inputLayouts);
        watchLayoutInputs(inputLayouts);

        binding.checkBox.setOnCheckedChangeListener(this::onTermsCheckedChanged);
    }

    private void onInputTextChanged(final CustomTextInputLayout layout, final CustomTextInputLayout[] inputTextLayouts, CharSequence text) {

        // The promo code is optional, so its edits only re-run the full-form check.
        if (layout.getId() == R.id.promo_code) {
            // An empty or valid promo code enables submit only when the rest of the form passes.
            setSubmitEnabled(areLayoutsFilled(inputTextLayouts));
        } else {
            // For required fields the edited text itself must also be non-empty, on top of the
            // full-form check.
            setSubmitEnabled(!TextUtils.isEmpty(text) && areLayoutsFilled(inputTextLayouts));
        }
    }

    private void submitRegistration(View view) {
        hideKeyboardInView();

        // An empty promo field falls back to the tag stored in AppPreferences; otherwise the typed
        // text is sent.
        final String bTag = TextUtils.isEmpty(binding.inputEmail.getText()) ? AppPreferences.getBTag() : binding.inputEmail.getText();

        // The birth date is not passed here, because onBirthDateSelected already sent it; the
        // outcome comes back through getUserLiveData.
        viewModel.setRegistrationDetails(binding.inputMonth.getText(),
                binding.inputCountry.getText(),
                binding.inputDay.getText(),
                bTag);
    }

    private void onBirthDateLayoutClicked(View view) {
        showBirthDatePicker();
    }

    private void onBirthDateEditTextClicked(View view) {
        showBirthDatePicker();
    }

    private void onTermsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox is not a text layout, so toggling it has to trigger the full-form check
        // directly.
        setSubmitEnabled(areLayoutsFilled(inputLayouts));
    }

    private void onNavigateBack(View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * The date is stored here for areLayoutsFilled and for the picker's next preselection, and is
     * also passed on to the view model.
     */
    private void onBirthDateSelected(Calendar birthDate) {
        // Stored first so that areLayoutsFilled and the next picker opening both see the new date.
        selectedBirthDate = birthDate;
        binding.inputYear.setText(DateUtils.formatCalendar(birthDate, false));
        viewModel.setBirthDate(birthDate);
    }

    private void onPrefillInfoReceived(RegistrationTwoStepUserInfo info) {
        // Only a record with both a mobile number and a password starts an automatic partner
        // login; a null or partial record is ignored.
        if (info != null && !TextUtils.isEmpty(info.getMobileNumber()) && !TextUtils.isEmpty(info.getPassword())) {
            viewModel.loginWithPartner(info.getMobileNumber(), info.getPassword(), null);
        }
    }

    public static PhoneRegistrationFragment newInstance() {
        return new PhoneRegistrationFragment();
    }

    private void onRegistrationSuccess(UserData data) {

        // getContext here returns the Hilt-wrapped context from the base class.
        AppConfig.getInstance().setGuestMode(getContext(), 1);

        final FragmentActivity activity = getActivity();

        if (activity instanceof AuthenticationActivity) {
            // The account is built from the server's username and full name, its status is set
            // from the user id, and it is saved with inputCountry's text.
            final SelvetiaAccount value = new SelvetiaAccount(data.getUsername(), data.getFullName());

            value.setStatus(data.getId());

            ((AuthenticationActivity) activity).saveAccount(value, binding.inputCountry.getText());
        }

        navigateAfterRegistration();
    }

    private void showBirthDatePicker() {

        hideKeyboardInView();

        final GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();
        // With no general config loaded, the minimum age falls back to 0; the last picked date, if
        // any, is preselected.
        final int minAge = generalConfig != null ? generalConfig.getMinAge() : 0;
        DialogHelper.showMaxDatePicker(getContext(), R.style.DarkDialogTheme_DatePicker, minAge, selectedBirthDate, this::onBirthDateSelected);
    }

    private void navigateAfterRegistration() {
        final UserData userData = AppConfig.getInstance().getUserData();

        if (userData != null
                && !userData.isMobileVerified()
                && getResources().getBoolean(R.bool.no_verify_mobile)
                && !getResources().getBoolean(R.bool.show_skip_verify)) {

            if (getResources().getBoolean(R.bool.no_verify_email)) {
                // The mobile number is already known to be unverified here, so this effectively
                // tests the email. For example, with no_verify_email true and a verified email,
                // the main screen opens; an unverified email leads to the code verification
                // screen.
                if (userData.isEmailVerified() || userData.isMobileVerified()) {
                    // The deep-link extra from the current intent is forwarded, and the activity
                    // is finished so back does not return to registration.
                    MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
                    requireActivity().finish();
                } else {
                    final Fragment fragment = SendCodeVerificationFragment.newInstance(3, userData.getSecondaryPhone());
                    // The code screen is shown in the login container, fed with the user's
                    // secondary phone.
                    FragmentNavigator.showFragment(fragment, getParentFragmentManager(), R.id.container_login, true);
                }

            } else {
                final Fragment fragment = SendCodeVerificationFragment.newInstance(3, userData.getSecondaryPhone());
                FragmentNavigator.showFragment(fragment, getParentFragmentManager(), R.id.container_login, true);
            }

        } else {
            MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
            requireActivity().finish();
        }

    }

    /**
     * Passing false does not always clear the error. The error is removed only when the field
     * itself passes isLayoutFilled, so a field still failing its own check keeps its current error.
     */
    private void setFieldError(CustomTextInputLayout inputLayout, int messageId, boolean shouldDisplay) {
        if (shouldDisplay) {
            inputLayout.setError(getString(messageId));
        } else if(isLayoutFilled(inputLayout)) {
            inputLayout.setError(null);
        }
    }

    private void observeViewModel() {
        observeViewModel(viewModel);
        // Bound to the view's lifecycle, so these observers stop when the view is destroyed.
        viewModel.getStepInfo().observe(getViewLifecycleOwner(), this::onPrefillInfoReceived);
        viewModel.getUserLiveData().observe(getViewLifecycleOwner(), this::onRegistrationSuccess);
    }

    public void setupTermsText() {

        final String mainLabel = getResources().getString(R.string.text_terms_and_conditions);
        final String firstLabel = getResources().getString(R.string.text_one_link);
        final String secondLabel = getResources().getString(R.string.text_two_link);
        final String threeLabel = getResources().getString(R.string.text_tree_link);

        // Each link span is set right after its label is appended, so it spans the last
        // label-length characters. For example, a main label of 10 characters plus " " plus a
        // 5-character label gives length 16 and a span from 11 to 16.
        SpannableStringBuilder mainString = new SpannableStringBuilder(mainLabel);

        mainString.append(" ").append(firstLabel);

        mainString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                hideKeyboardFrom(view);

                FragmentNavigator.showFragment(WebViewFragment.newInstanceWithRules(R.string.menu_item_responsible_gaming,
                                R.string.resp_gaming_url),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true);

            }
        }, mainString.length() - firstLabel.length(), mainString.length(), 0);


        // Fixed text is appended before the second label so the span computed next still ends at
        // the builder's end.
        mainString.append(" " + "правилами букмекерской конторы, " + secondLabel);

        mainString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                hideKeyboardFrom(view);

                FragmentNavigator.showFragment(WebViewFragment.newInstanceWithRules(R.string.menu_item_betting_shops,
                                R.string.betting_shops),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true);

            }
        }, mainString.length() - secondLabel.length(), mainString.length(), 0);

        // Fixed text and then the third label are appended, and the third span again ends at the
        // current length.
        mainString.append(". Данный аккаунт является первым. Также даю свое ");

        mainString.append(threeLabel);

        mainString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                hideKeyboardFrom(view);

                FragmentNavigator.showFragment(WebViewFragment.newInstanceWithRules(R.string.menu_item_sports_regulation,
                                R.string.sport_regulation_url),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true);

            }
        }, mainString.length() - threeLabel.length(), mainString.length(), 0);

        mainString.append(". ");
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleText.setText(mainString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        viewModel = new ViewModelProvider(requireActivity()).get(PhoneAuthenticationViewModel.class);

        observeViewModel(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RegistrationEmailDobBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the view model and this fragment's observers are
        // still registered.
        viewModel.resetRegistration();
        viewModel.removeObservers(this);
        super.onDestroyView();
    }
}
