/*
 * Profile settings screen whose cards open other screens in the full-screen content holder through
 * FragmentNavigator. HiltBindingFragmentBase injects it on attach, and onCreateView inflates the
 * binding. onViewCreated gets the ProfileViewModel, binds it and wires each card's click handler.
 * When the show_responsible_games resource is true it also shows the responsible-gaming card. That
 * card asks UserViewModel for a bet-loss summary, and the result comes back through LiveData to
 * showClientBetLoss, which opens the loss detail screen.
 */
package app.profile2;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.phone.InnSnilsFragment;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.application.myprofile.attachdocument.AttachDocumentFragment;
import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;
import com.selvetia.totogaming.application.profile.ProfileViewModel;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;

import app.binding.FragmentProfileBinding;

import observers.LiveDataObserver;

import app.util.FragmentNavigator;

import ui.lossreport.LossDetailFragment;

public final class ProfileSettingsFragment extends HiltBindingFragmentBase<FragmentProfileBinding> implements InnSnilsFragment.SuccessCallback {

    private ProfileViewModel profileViewModel;

    private void onNavigationBack(View v) {
        requireActivity().onBackPressed();
    }

    private void openAttachDocument(View v) {
        FragmentNavigator.showFragment(AttachDocumentFragment.newInstance(), getParentFragmentManager(),
                R.id.content_holder_full, true);
    }

    private void openChangePassword(View v) {
        FragmentNavigator.showFragment(ChangePasswordFragment.newInstance(), getParentFragmentManager(),
                R.id.content_holder_full, true);
    }

    private void openSecondaryScreen(View v) {
        FragmentNavigator.showFragment(MyProfileFragment.newInstance(), getParentFragmentManager(),
                R.id.content_holder_full, true);
    }

    private void openPhoneAuthentication(View v) {
        InnSnilsFragment phoneAuthenticationFragment = InnSnilsFragment.newInstance();
        // This fragment registers as the success callback, so the phone authentication screen
        // reports back through onSuccess.
        phoneAuthenticationFragment.setSuccessCallback(this);
        int target = R.id.content_holder_full;
        FragmentNavigator.showFragment(phoneAuthenticationFragment, getParentFragmentManager(), target, true);
    }

    @Override
    public void onSuccess() {
    }

    private void showClientBetLoss(Pair data) {
        int target = R.id.content_holder_full;
        // The pair's second element must be a ClientBetLossResponse; any other type makes this
        // cast throw ClassCastException.
        FragmentNavigator.showFragment(LossDetailFragment.newInstance((ClientBetLossResponse) data.second), getParentFragmentManager(), target, true);
    }

    /**
     * The view argument is unused; each click passes true to fetchBetLossSummary, and the result
     * reaches showClientBetLoss only through the LiveData observed in onViewCreated.
     */
    private static void setResponsibleGaming(UserViewModel userViewModel, View v) {
        userViewModel.fetchBetLossSummary(true);
    }

    public static ProfileSettingsFragment newInstance() {
        return new ProfileSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // onViewCreated reads binding right away, so it has to be assigned here before the root
        // view is returned.
        binding = FragmentProfileBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Must run before super.onDestroyView, since removeObservers uses getViewLifecycleOwner.
        profileViewModel.removeObservers(getViewLifecycleOwner());

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // destroyed view; observers tied to the old view are removed in onDestroyView.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.setViewModel(profileViewModel);
        observeViewModel(profileViewModel);

        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        binding.cardPersonal.setOnClickListener(this::openAttachDocument);
        binding.cardLimits.setOnClickListener(this::openChangePassword);
        binding.cardPayment.setOnClickListener(this::openSecondaryScreen);
        binding.cardSecurity.setOnClickListener(this::openPhoneAuthentication);

        // When the boolean resource is false the card is hidden, and no UserViewModel or bet-loss
        // observer is created.
        if (getResources().getBoolean(R.bool.show_responsible_games)) {
            UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            binding.cardDocuments.setVisibility(View.VISIBLE);
            // The observer is tied to getViewLifecycleOwner, so results stop arriving once that
            // owner is gone.
            userViewModel.getBetLossStateLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver<>(this::showClientBetLoss));
            binding.cardDocuments.setOnClickListener(view1 -> setResponsibleGaming(userViewModel, view1));
        } else {
            binding.cardDocuments.setVisibility(View.GONE);
        }
    }
}
