/*
 * Shows the registration complete screen, whose two buttons lead to the main activity. The primary
 * button opens it with a deposit tag, and the secondary one starts it as if from the splash
 * screen, passing on the deep link data string from the hosting activity's intent. The binding is
 * inflated in onCreateView and the listeners are attached in onViewCreated, so the buttons exist
 * before they are wired.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.BaseActivityFragment;
import app.binding.RegistrationCompleteBinding;

import com.selvetia.totogaming.application.main.MainActivity;

public final class MainMenuFragment extends BaseActivityFragment<RegistrationCompleteBinding> {

    public MainMenuFragment() {
    }

    public static MainMenuFragment newInstance() {
        return new MainMenuFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = RegistrationCompleteBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.secondaryButton.setOnClickListener(this::onDeepLinkClick);
        this.binding.primaryButton.setOnClickListener(this::onDepositTagClick);
    }

    private void onDepositTagClick(View view) {
        MainActivity.startWithDeposit(this.getContext(), "deposit_tag");
    }

    private void onDeepLinkClick(View view) {
        // requireActivity throws if the fragment is detached, and getStringExtra gives null when
        // the intent has no deep link data.
        MainActivity.startFromSplash(this.requireActivity(), false, this.requireActivity().getIntent().getStringExtra("deep_link_data"));
    }
}
