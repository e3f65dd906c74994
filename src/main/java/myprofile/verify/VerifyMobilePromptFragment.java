/*
 * Completion screen shown after a code is verified, with a single continue button whose target
 * depends on the host. Inside MainActivity it pops the back stack through the entry named after
 * SendCodeVerificationFragment. Under any other activity it either starts MainActivity when
 * no_verify_mobile is set or posts true to the activity-scoped AuthenticationViewModel's
 * navigation target. With no activity, a click does nothing.
 */
package myprofile.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivityFragment;

import app.binding.VerificationCompleteBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;
import com.selvetia.totogaming.application.main.MainActivity;

public final class VerifyMobilePromptFragment extends BaseActivityFragment<VerificationCompleteBinding> {
    public VerifyMobilePromptFragment() {
    }

    private void onMobileVerifyClicked(View view) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                // POP_BACK_STACK_INCLUSIVE removes the named entry itself as well as everything
                // above it.
                this.getParentFragmentManager().popBackStack(SendCodeVerificationFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (this.getResources().getBoolean(R.bool.no_verify_mobile)) {
                // Forwards any deep_link_data extra from the host activity's intent to the new
                // MainActivity.
                MainActivity.startFromSplash(this.requireActivity(), false, activity.getIntent().getStringExtra("deep_link_data"));
            } else {
                (new ViewModelProvider(activity)).get(AuthenticationViewModel.class).getNavigationTarget().postValue(true);
            }
        }

    }

    public static VerifyMobilePromptFragment newInstance() {
        return new VerifyMobilePromptFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated without attaching to the container; the fragment framework adds the
        // returned root.
        this.binding = VerificationCompleteBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.continueButton.setOnClickListener((v) -> {
            this.onMobileVerifyClicked(v);
        });
    }
}
