/*
 * Username recovery screen. Text changes in one field are validated as an email or a phone number
 * and turn the submit button on or off. Submit runs through runIfOnline, hides the keyboard and
 * asks RecoverUsernameViewModel to recover by that text. When the view model's usernameSent value
 * becomes true, the login screen opens prefilled with the entered text. The view model is created
 * and observed in onViewCreated before the listeners are attached, and its observers for this
 * fragment are removed in onDestroyView.
 */
package com.selvetia.totogaming.application.authentication.recover.username;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;

import app.login.LoginFragment;

import app.util.FragmentNavigator;
import app.util.InputValidator;

import app.base.ui.BaseActivityFragment;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.binding.RecoverUsernameFragmentBinding;

public final class RecoverUsernameFragment extends BaseActivityFragment<RecoverUsernameFragmentBinding> {

    private RecoverUsernameViewModel viewModel;

    private void setupListeners() {
        binding.setClickListener(this::onSubmitClicked);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.usernameLayout.setOnFocusChangeListener(this::onFocusChanged);
        RxTextView.textChanges(binding.usernameLayout.getEditText()).subscribe(this::validateEmailInput);
    }

    /**
     * Follows the same rules as the email-or-phone branch of the password recovery screen: a valid
     * email or valid phone enables submit, and any other non-empty text disables it and shows the
     * combined error.
     */
    private void validateEmailInput(CharSequence charSequence) {
        if ((!charSequence.toString().isEmpty() && InputValidator.isEmailValid(charSequence))
                || InputValidator.isPhoneFormatValid(charSequence)) {
            binding.submitButton.setEnabled(true);
            binding.usernameLayout.setError(null);
        }
        else if ((!charSequence.toString().isEmpty() && !InputValidator.isEmailValid(charSequence)))
        {
            binding.submitButton.setEnabled(false);
            binding.usernameLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
        }
        else if (!charSequence.toString().isEmpty() && !charSequence.toString().contains("[a-zA-Z]+") && !InputValidator.isPhoneFormatValid(charSequence)) {
            binding.submitButton.setEnabled(false);
            binding.usernameLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
        }
    }

    private void submitRecovery() {
        hideKeyboardInView();
        // Guards against a click that arrives before observeViewModel has set the view model.
        if (viewModel != null) {
            viewModel.recoverUsername(binding.usernameLayout.getText());
        }
    }

    private void onSubmitClicked(View view) {
        runIfOnline(this::submitRecovery);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboardInView();
        }
    }

    /**
     * The LiveData starts as false, so the first delivery on observe does nothing; only a
     * successful response posts true and triggers navigation.
     */
    private void onRecoverResult(Boolean isSuccessful) {
        if (isSuccessful) {
            FragmentNavigator.showFragment(LoginFragment.newInstance(binding.usernameLayout.getText()), getParentFragmentManager(),
                    R.id.container_login, false);
        }
    }

    public static RecoverUsernameFragment newInstance() {
        return new RecoverUsernameFragment();
    }

    private void observeViewModel() {
        // The assignment happens inside the call, so viewModel is set before the base observation
        // and before the usernameSent observer is added.
        observeViewModel(viewModel = new ViewModelProvider(this).get(RecoverUsernameViewModel.class));
        viewModel.getUsernameSent().observe(getViewLifecycleOwner(), this::onRecoverResult);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RecoverUsernameFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes observers registered with this fragment as owner before the base class tears
        // down the view.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        setupListeners();
    }
}
