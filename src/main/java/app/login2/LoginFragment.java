/*
 * Shows a screen where the user picks one of two login names, then opens the password-creation
 * screen for that choice. The view is inflated from ChooseUsernameBinding and filled from the
 * stored UserData once created, and the click handlers are bound last. Picking a name shows
 * CreateNewPasswordFragment in the login container, and the toolbar's navigation button goes back.
 */
package app.login2;

import app.core.AppConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.onelogin.CreateNewPasswordFragment;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.util.FragmentNavigator;

import app.base.ui.BaseActivityFragment;

import app.binding.ChooseUsernameBinding;

public final class LoginFragment extends BaseActivityFragment<ChooseUsernameBinding> {

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle args) {
        super.onCreateView(inflater, parent, args);
        binding = ChooseUsernameBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);

        // With no stored user data the title and subtitle stay unset, but the listeners are still
        // bound.
        UserData userData = AppConfig.getInstance().getUserData();
        if (userData != null) {
            binding.setTitle(userData.getCasinoLogin());
            binding.setSubtitle(userData.getUsername());
        }

        bindListeners();
    }

    private void bindListeners() {
        binding.setClickListener(this::onLoginClicked);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    private void onLoginClicked(View view) {
        // Only firstOption is tested, so whenever it is not checked the text of secondOption is
        // used, even when neither option is checked.
        String username = binding.firstOption.isChecked() ?
                binding.firstOption.getText().toString() : binding.secondOption.getText().toString();

        FragmentNavigator.showFragment(CreateNewPasswordFragment.newInstanceWithLogin(username),
                getParentFragmentManager(),
                R.id.container_login,
                true);
    }

    private void onNavigationClicked(View view) {
        requireActivity().onBackPressed();
    }
}
