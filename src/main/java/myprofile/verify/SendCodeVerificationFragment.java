/*
 * First verification step. It shows the email or phone number passed in, and on a button press
 * asks SendCodeVerificationViewModel to send a code for the stored verification type. When a
 * send-code result arrives, it opens VerificationCodeFragment in the activity's container, passing
 * the type and whether this is a phone check. newInstance packs the type and value into the
 * arguments that onViewCreated reads back; without arguments the view is left unconfigured.
 */
package myprofile.verify;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.binding.VerificationBinding;

import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

public final class SendCodeVerificationFragment extends HiltBaseFragment<VerificationBinding> {
    private SendCodeVerificationViewModel sendCodeViewModel;
    /**
     * Read from the arguments; 2 selects the email layout, and any other value selects the phone
     * layout.
     */
    private int verificationType;
    /**
     * Set to true in onViewCreated for every type other than 2, then forwarded to the code-entry
     * screen.
     */
    private boolean isPhoneVerification = false;

    public SendCodeVerificationFragment() {
    }

    private int getContainerId() {
        // Inside MainActivity the next screen goes into the full-screen holder; under any other
        // activity it goes into the login container.
        return getActivity() instanceof MainActivity ? R.id.content_holder_full : R.id.container_login;
    }

    private void onSendCodeClicked(View view) {
        this.sendCodeViewModel.requestCode(this.verificationType);
    }

    private void onBackClicked(View view) {
        this.hideKeyboardInView();
        this.requireActivity().onBackPressed();
    }

    private void onSendCodeResult(ResponseData data) {
        // Any emitted result moves on to the code-entry screen; the response data itself is not
        // inspected.
        FragmentNavigator.showFragment(VerificationCodeFragment.newInstance(this.verificationType, this.isPhoneVerification), this.getParentFragmentManager(), this.getContainerId(), true);
    }

    public static SendCodeVerificationFragment newInstance(int type, String value) {
        SendCodeVerificationFragment fragment = new SendCodeVerificationFragment();
        // Capacity 2 matches the two entries put below, and onViewCreated reads the same keys
        // back.
        Bundle args = new Bundle(2);
        args.putInt("my_profile_separator", type);
        args.putString("my_profile_resource", value);
        fragment.setArguments(args);
        return fragment;
    }

    private void observeViewModel() {
        this.sendCodeViewModel = new ViewModelProvider(this).get(SendCodeVerificationViewModel.class);
        this.observeViewModel(this.sendCodeViewModel);
        // Observed with the view lifecycle owner, so delivery stops once the view is destroyed.
        this.sendCodeViewModel.getSendCodeResult().observe(this.getViewLifecycleOwner(), (data) -> {
            this.onSendCodeResult(data);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = VerificationBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        this.sendCodeViewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        this.binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.getArguments() != null) {
            this.verificationType = this.getArguments().getInt("my_profile_separator");
            String description = this.getArguments().getString("my_profile_resource");
            // The ViewModel is set up before the click listener, so sendCodeViewModel is already
            // non-null when a click calls requestCode.
            this.observeViewModel();
            // The passed value is only displayed; requestCode receives just the type, not the text
            // in this field.
            this.binding.codeInput.setText(description);
            this.binding.button.setOnClickListener((v) -> {
                this.onSendCodeClicked(v);
            });
            if (this.verificationType == 2) {
                // Only the email branch switches the field to plain text; the phone branch keeps
                // the layout's input type.
                this.binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
                this.binding.toolbar.setTitle(this.getString(R.string.text_email_verify_title));
                this.binding.codeInputLayout.setHint(this.getString(R.string.text_enter_email));
                this.binding.statusText.setText(this.getResources().getString(R.string.text_sms_verification_email));
            } else {
                this.isPhoneVerification = true;
                this.binding.toolbar.setTitle(this.getString(R.string.text_number_verify_title));
                this.binding.codeInputLayout.setHint(this.getString(R.string.text_enter_phone_number));
                this.binding.statusText.setText(this.getResources().getString(R.string.text_sms_verification_mobile));
            }

            this.binding.toolbar.setNavigationOnClickListener((v) -> {
                this.onBackClicked(v);
            });
        }

    }
}
