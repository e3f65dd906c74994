/*
 * Phone-number entry screen used for both login and registration. The flag passed to newInstance
 * picks the toolbar title and the button label, and a prefix resource is shown before the single
 * input field. Submit starts disabled, and the field is registered with the base class's input and
 * focus watchers. On submit, the prefix and the trimmed text are joined and handed to an
 * activity-scoped view model. When that model's registration-complete value arrives as true, the
 * screen swaps in the registration fragment.
 */
package app.auth.phone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import app.binding.AuthenticationWithPhoneBinding;
import app.util.DeviceUtils;
import app.util.FragmentNavigator;
import app.registration.BaseBindingFragment;
import option.OptionAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PhoneAuthenticationFragment extends BaseBindingFragment<AuthenticationWithPhoneBinding> implements OptionAdapter.OptionClickListener {

	/**
	 * Shared with the host activity (see setupViewModel) and null until the view is created, which
	 * is why onDestroy checks it.
	 */
	private PhoneAuthenticationViewModel phoneViewModel;

	public PhoneAuthenticationFragment() {
		// Default constructor
	}

	@Override
	protected void setLoading(boolean isLoading) {
		binding.loadingContainerView.setLoading(isLoading);
	}

	@Override
	public void onOptionClick(BaseData option) {

	}

	@Override
	protected Button getSubmitButton() {
		return binding.button;
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public boolean isLayoutFilled(CustomTextInputLayout customTextInputLayout) {
		boolean isValid;
		if (DeviceUtils.isEmulator()) {
			isValid = binding.inputLayout.getEditText().getTextString().startsWith("9");
		} else {
			isValid = isPhoneNumberComplete();
		}
		return isValid;
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onLayoutInactive(CustomTextInputLayout customTextInputLayout) {
		// Shows the phone error resource when the field is invalid and clears it otherwise.
		boolean isValid = isLayoutFilled(customTextInputLayout);
		showFieldError(binding.inputLayout, R.string.error_phone, !isValid);
	}

	private boolean isPhoneNumberComplete() {
		int enteredLength = binding.inputLayout.getTextLength();
		return enteredLength == 10;
	}

	private void setupSubmitButton() {
		setGuardedClick(binding.button, this::onSubmitClicked);
	}

	private void onSubmitClicked(View view) {
		hideKeyboardInView();
		// Joins the visible prefix with the trimmed input; for example, input " 9123456789 "
		// contributes "9123456789" after the prefix.
		String phoneNumber = binding.inputLayout.getInputLayout().getPrefixText() +
				binding.inputLayout.getEditText().getTextString().trim();
		// Only hands the number to the view model; navigation happens later through the
		// registration-complete observer, not here.
		phoneViewModel.setMobileNumber(phoneNumber);
	}

	private void onBackClicked(View view) {
		hideKeyboardInView();
		requireActivity().onBackPressed();
	}

	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returning true for the Next action consumes it, so the keyboard hides and focus does not
		// move on; other actions return false and keep the default handling.
		if (actionId == EditorInfo.IME_ACTION_NEXT) {
			hideKeyboardInView();
			return true;
		}
		return false;
	}

	private void onNavigationRequested(Boolean shouldNavigate) {
		// Unboxes the LiveData value, and navigation happens only on true.
		if (shouldNavigate) {
			FragmentNavigator.showFragment(PhoneRegistrationFragment.newInstance(), getParentFragmentManager(), R.id.container_login, true);
		}
	}

	/**
	 * The flag is stored under "fromLogin" and read back in onViewCreated, where a missing bundle
	 * or key means registration mode.
	 */
	public static PhoneAuthenticationFragment newInstance(boolean isLoginMode) {
		Bundle fragmentArgs = new Bundle(1);
		fragmentArgs.putBoolean("fromLogin", isLoginMode);
		PhoneAuthenticationFragment fragment = new PhoneAuthenticationFragment();
		fragment.setArguments(fragmentArgs);
		return fragment;
	}

	/**
	 * When showError is false, the error is cleared only if the field also passes isLayoutFilled.
	 * Called from onLayoutInactive, that check repeats the one that produced showError, so the
	 * error always clears there.
	 */
	private void showFieldError(CustomTextInputLayout inputLayout, int errorResId, boolean showError) {
		if (showError) {
			inputLayout.setError(getString(errorResId));
		} else {
			if (isLayoutFilled(inputLayout)) {
				inputLayout.setError(null);
			}
		}
	}

	private void setupViewModel() {
		// Scoped to the activity, so the model instance outlives this fragment and is the same one
		// other fragments of that activity get from such a provider.
		ViewModelProvider viewModelFactory = new ViewModelProvider(requireActivity());
		phoneViewModel = viewModelFactory.get(PhoneAuthenticationViewModel.class);
		observeViewModel(phoneViewModel);
		// Observed with the view lifecycle owner, so the observer is removed when the view is
		// destroyed and re-added if the view is recreated.
		phoneViewModel.getRegistrationComplete().observe(getViewLifecycleOwner(), this::onNavigationRequested);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The base onCreateView runs first; its return value is discarded, and binding is replaced
		// with this layout.
		binding = AuthenticationWithPhoneBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		boolean isLoginMode = false;
		Bundle arguments = getArguments();
		if (arguments != null) {
			isLoginMode = arguments.getBoolean("fromLogin", false);
		}

		binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
		int titleResId = isLoginMode ? R.string.label_login : R.string.label_registration;
		binding.toolbar.setTitle(titleResId);

		int buttonTextResId = isLoginMode ? R.string.label_login : R.string.label_registration;
		binding.button.setText(buttonTextResId);

		// The prefix must be set here because onSubmitClicked reads it back from the layout.
		binding.inputLayout.getInputLayout().setPrefixText(getString(R.string.phoneNumberDefaultCode));

		// Submit starts disabled; the one-element field list is passed as an array to the base
		// input and focus watchers.
		setSubmitEnabled(false);
		List<CustomTextInputLayout> fieldsList = new ArrayList<>();
		fieldsList.add(binding.inputLayout);
		watchLayoutInputs(fieldsList.toArray(new CustomTextInputLayout[0]));
		watchLayoutFocus(fieldsList.toArray(new CustomTextInputLayout[0]));

		// Must run after the binding exists and before submit can fire, since onSubmitClicked
		// dereferences phoneViewModel.
		setupViewModel();
		setupSubmitButton();
		binding.inputLayout.getEditText().setOnEditorActionListener(this::onEditorAction);
	}

	@Override
	public void onDestroy() {
		// phoneViewModel is null if the view was never created. The activity-scoped model outlives
		// this fragment, so its registration state is reset here.
		if (phoneViewModel != null) {
			phoneViewModel.resetRegistration();
		}
		super.onDestroy();
	}
}
