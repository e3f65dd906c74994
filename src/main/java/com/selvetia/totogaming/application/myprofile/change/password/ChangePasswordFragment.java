/*
 * Form for changing the account password, with three fields read in the order new, confirm, old.
 * areLayoutsFilled decides whether the form counts as filled, and onLayoutInactive sets the
 * matching error messages. Submitting sends the request through ChangePasswordViewModel. The view
 * model's passwordChanged signal ends the screen. With the PasswordChange argument set, it
 * restarts MainActivity and passes on the current intent's "deep_link_data" extra; without it, it
 * goes back. The flag is read in onViewCreated before the view model is observed.
 */
package com.selvetia.totogaming.application.myprofile.change.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentChangePasswordBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

import app.registration.BaseBindingFragment;

import app.util.InputValidator;

public final class ChangePasswordFragment extends BaseBindingFragment<FragmentChangePasswordBinding> {

    private ChangePasswordViewModel viewModel;
    /**
     * Set from the "PasswordChange" argument in onViewCreated; it stays false for instances made
     * by newInstance.
     */
    private boolean isPasswordChange = false;

    private void setupViews() {
        // The layouts are listed as new, confirm, old, and areLayoutsFilled reads its array by
        // index in that order, so reordering them changes which field each check applies to.
        watchLayoutFocus(binding.newPasswordLayout, binding.confirmPasswordLayout, binding.oldPasswordLayout);
        watchLayoutInputs(binding.newPasswordLayout, binding.confirmPasswordLayout, binding.oldPasswordLayout);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationBackClick);
        binding.setClickListener(this::onSubmitClick);
    }

    private void onNavigationBackClick(View v) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    private void submitForm() {
        final String newPassword = binding.newPasswordLayout.getText();
        final String confirmPassword = binding.confirmPasswordLayout.getText();
        // Sends only when both the new and confirm fields are non-empty; the old-password field is
        // not read here.
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword)) {
            // The new-password field is sent as the old password and the confirm field as the new
            // one, matching the checks in areLayoutsFilled.
            viewModel.changePassword(newPassword, confirmPassword);
            hideKeyboardInView();
        }
    }

    private void onSubmitClick(View v) {
        runIfOnline(this::submitForm);
    }

    /**
     * The Boolean value is ignored, since the view model only ever sets it to true, after a
     * successful change.
     */
    private void onPasswordChanged(Boolean isSuccess) {
        // Skips everything if the fragment is no longer attached to an activity when the result
        // arrives.
        if (getActivity() != null) {
            if (isPasswordChange) {
                MainActivity.startFromSplash(getActivity(),
                        false,
                        getActivity().getIntent().getStringExtra("deep_link_data"));
            } else {
                hideKeyboardInView();
                getActivity().onBackPressed();
            }
        }
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }


    /**
     * Stores the flag in a one-entry Bundle under "PasswordChange"; true makes a successful change
     * restart MainActivity instead of going back.
     */
    public static ChangePasswordFragment newInstanceForPasswordChange(boolean isPasswordChange) {
        final Bundle bundle = new Bundle(1);
        bundle.putBoolean("PasswordChange", isPasswordChange);
        final ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        observeViewModel(viewModel);
        // Observed with the view's lifecycle owner, so the observer stops with the view, not with
        // the fragment.
        viewModel.getPasswordChanged().observe(getViewLifecycleOwner(), this::onPasswordChanged);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] views) {
        // The array order is assumed to be new, confirm, old, as passed in setupViews.
        final String password = views[0].getText();
        final String confirmPassword = views[1].getText();
        final String oldPassword = views[2].getText();

        // Example: new "Abc12345", confirm "Xyz98765", old "Xyz98765" passes if the base check and
        // isPasswordValid("Xyz98765") pass; making the confirm value "Abc12345" fails, because it
        // then equals the new field.
        final boolean confirmEqualsNew = password.equals(confirmPassword);
        final boolean confirmEqualsOld = confirmPassword.equals(oldPassword);
        final boolean confirmValid = InputValidator.isPasswordValid(confirmPassword);

        // Valid only if the confirm field equals the old field, passes the password rules, and
        // differs from the new field.
        return super.areLayoutsFilled(views) && confirmEqualsOld && confirmValid && !confirmEqualsNew;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Instances from newInstance carry no arguments, so the flag keeps its false default.
        if (getArguments() != null) {
            isPasswordChange = getArguments().getBoolean("PasswordChange");
        }

        setupViews();
        initViewModel();
    }

    @Override
    public void onLayoutInactive(CustomTextInputLayout view) {
        super.onLayoutInactive(view);
        // Reads all three fields again each time, so errors reflect the current text, not only the
        // field that changed.
        String passwordText = binding.newPasswordLayout.getText();
        String confirmPasswordText = binding.confirmPasswordLayout.getText();
        String oldPasswordText = binding.oldPasswordLayout.getText();

        final int id = view.getId();
        // Leaving the new field checks the confirm field again. Leaving the confirm field checks
        // the old field again. The rules are those of areLayoutsFilled.
        if (id == R.id.new_password) {
            // The "matches" error is checked first, so a confirm value equal to the new one gets
            // that message even if it would also fail the password rules.
            if (!TextUtils.isEmpty(confirmPasswordText) && confirmPasswordText.equals(passwordText)) {
                binding.confirmPasswordLayout.setError(getString(R.string.error_change_password_matches));
            } else if (!InputValidator.isPasswordValid(confirmPasswordText)) {
                binding.confirmPasswordLayout.setError(getString(R.string.error_password));
            } else {
                binding.confirmPasswordLayout.setError(null);
            }
        } else if (id == R.id.confirm_password) {
            // Only an exact match with the old field clears the error; leaving other fields never
            // touches it.
            if (!confirmPasswordText.equals(oldPasswordText)) {
                binding.oldPasswordLayout.setError(getString(R.string.error_change_password_not_matches));
            } else {
                binding.oldPasswordLayout.setError(null);
            }
        }
    }
}
