/*
 * Screen for setting a new password, and in sync status 4 also a new login, for a user whose
 * accounts are being synced. setupFields picks which inputs are watched and fills the title from
 * the "login" argument or the stored username. areLayoutsFilled and onLayoutInactive check the
 * three inputs as the user types and leaves fields. On submit the login and trimmed password go to
 * CreateNewPasswordViewModel, whose success LiveData returns the user to the authentication screen
 * in guest mode -1. onViewCreated creates the view model before setupFields wires the click
 * listeners.
 */
package com.selvetia.totogaming.application.authentication.onelogin;

import app.binding.CreatePasswordBinding;
import app.core.AppConfig;
import app.util.FragmentNavigator;
import app.util.InputValidator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import util.StringUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationFragment;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.registration.BaseBindingFragment;

public final class CreateNewPasswordFragment extends BaseBindingFragment<CreatePasswordBinding> {

    /**
     * Created in initViewModel from onViewCreated and null until then, which submitNewPassword and
     * onDestroyView check for.
     */
    private CreateNewPasswordViewModel viewModel;

    /**
     * Reads the cached user once; a null user skips both the username title and the heading
     * resource, leaving the binding's defaults.
     */
    private void setupFields() {
        UserData userData = AppConfig.getInstance().getUserData();
        int titleResId = 0;

        // In sync status 4 phoneInput also counts toward input watching; in every other status, or
        // with no user, only the two password fields do, while focus is watched on all three.
        if (userData != null && userData.getSyncStatus() == 4) {
            watchLayoutFocus(binding.phoneInput, binding.emailInput, binding.nameInput);
            watchLayoutInputs(
                    binding.phoneInput,
                    binding.emailInput,
                    binding.nameInput
            );
        } else {
            watchLayoutFocus(binding.phoneInput, binding.emailInput, binding.nameInput);
            watchLayoutInputs(
                    binding.emailInput,
                    binding.nameInput
            );
        }

        binding.setClickListener(this::onSubmitClicked);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // A non-empty argument bundle from newInstanceWithLogin supplies the login as the title;
        // otherwise the username is used, except in status 4, where the title stays unset and the
        // login is later taken from phoneInput.
        if (getArguments() != null && !getArguments().isEmpty()) {
            binding.setTitle(getArguments().getString("login"));
        } else {
            if (userData != null && userData.getSyncStatus() != 4) {
                binding.setTitle(userData.getUsername());
            }
        }

        // Statuses 2, 3 and 4 map to their headings; any other status leaves titleResId at 0,
        // which is still passed to the binding.
        if (userData != null) {
            switch (userData.getSyncStatus()) {
                case 2:
                    titleResId = R.string.text_create_new_password;
                    break;
                case 3:
                    titleResId = R.string.text_choose_username;
                    break;
                case 4:
                    titleResId = R.string.text_create_new_password_new_username;
                    break;
            }
            binding.setTitleResId(titleResId);
        }
    }

    /**
     * The title is used as the login when it is not blank, else phoneInput's text; only the
     * password is trimmed, and nothing is sent if the view model is not yet created.
     */
    private void submitNewPassword() {
        hideKeyboardInView();
        String login = StringUtils.isBlank(binding.getTitle()) ? binding.phoneInput.getText() : binding.getTitle();
        String password = binding.emailInput.getText().trim();
        if (viewModel != null) {
            viewModel.changePassword(login, password);
        }
    }

    private void onSubmitClicked(View v) {
        runIfOnline(this::submitNewPassword);
    }

    private void onBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * The Boolean value is not read: any emission clears loading, sets guest mode to -1 and swaps
     * in AuthenticationFragment.newInstance(0) in container_login.
     */
    private void onPasswordSaved(Boolean saved) {
        setLoading(false);
        AppConfig.getInstance().setGuestMode(getContext(), -1);
        FragmentNavigator.showFragment(AuthenticationFragment.newInstance(0), getParentFragmentManager(), R.id.container_login, false);
    }

    public static CreateNewPasswordFragment newInstance() {

        return new CreateNewPasswordFragment();
    }

    /**
     * Stores the login under the "login" key that setupFields reads back as the title.
     */
    public static CreateNewPasswordFragment newInstanceWithLogin(String login) {
        Bundle bundle = new Bundle(1);
        bundle.putString("login", login);
        CreateNewPasswordFragment fragment = new CreateNewPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CreateNewPasswordViewModel.class);
        observeViewModel(viewModel);
        // Observed with getViewLifecycleOwner() as the owner, while onDestroyView removes observers registered under this
        // fragment.
        viewModel.getSuccess().observe(getViewLifecycleOwner(), this::onPasswordSaved);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CreatePasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected Button getSubmitButton() {
        return binding.confirmButton;
    }

    @Override
    protected void setLoading(boolean show) {
        binding.loadingView.setLoading(show);
    }

    /**
     * True only when the new password equals the confirmation, passes InputValidator, differs from
     * the login, and the login has more than five characters. Example: login "player7" (7 chars)
     * with new and confirm both "Secret99" gives true if the validator accepts it; login "abcde"
     * (5 chars) gives false whatever the passwords.
     */
    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] inputs) {
        String userInput = StringUtils.isBlank(binding.getTitle()) ? binding.phoneInput.getText() : binding.getTitle();
        String newPass = binding.emailInput.getText();
        String confirmPassword = binding.nameInput.getText();

        boolean matchingUserInput = userInput.equals(newPass);
        boolean matchingPass = newPass.equals(confirmPassword);
        boolean passwordValid = InputValidator.isPasswordValid(newPass);

        return matchingPass && passwordValid && !matchingUserInput && userInput.length() > 5;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewModel();
        setupFields();
    }

    @Override
    public void onLayoutInactive(CustomTextInputLayout passwordInput) {
        super.onLayoutInactive(passwordInput);
        // Unlike areLayoutsFilled, this always compares against phoneInput, even when the title is the
        // login.
        String userInput = binding.phoneInput.getText();
        String newPass = binding.emailInput.getText();
        String confirmPassword = binding.nameInput.getText();

        // Only the new-password and confirm-password layouts are checked; an id matching neither
        // does nothing beyond the base call.
        switch (passwordInput.getId()) {
            case R.id.one_new_password:
                // An empty new password skips the match check and falls through to the validity
                // check, so its error depends on whether InputValidator accepts an empty string.
                if (!TextUtils.isEmpty(newPass) && newPass.equals(userInput)) {
                    binding.emailInput.setError(getString(R.string.error_change_password_matches));
                } else if (!InputValidator.isPasswordValid(newPass)) {
                    binding.emailInput.setError(getString(R.string.error_password));
                } else {
                    binding.emailInput.setError(null);
                }
                break;

            case R.id.one_confirm_password:
                // The confirmation is compared exactly, without trimming, so a trailing space
                // counts as a mismatch.
                if (!newPass.equals(confirmPassword)) {
                    binding.nameInput.setError(getString(R.string.error_change_password_not_matches));
                } else {
                    binding.nameInput.setError(null);
                }
                break;
        }
    }

}
