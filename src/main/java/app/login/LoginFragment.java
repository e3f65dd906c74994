/*
 * Shows the recover-username success layout. Clicking its back control puts an
 * AuthenticationFragment built with 1 into the container_login container through the child
 * fragment manager, using FragmentNavigator with false as the last argument.
 */
package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.BaseActivityFragment;
import app.binding.RecoverUsernameSuccessBinding;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.authentication.AuthenticationFragment;

public final class LoginFragment extends BaseActivityFragment<RecoverUsernameSuccessBinding> {

    /**
     * The string goes into a one-entry Bundle under the emailOrPhone key and is attached as the
     * fragment's arguments.
     */
    public static LoginFragment newInstance(String s) {
        Bundle args = new Bundle(1);
        args.putString("emailOrPhone", s);
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    private void bindClickListeners() {
        // Only the binding's back listener is wired, and it routes to onLoginClicked.
        binding.setBackClickListener(v -> onLoginClicked(v));
    }

    private void onLoginClicked(View v) {
        FragmentNavigator.showFragment(AuthenticationFragment.newInstance(1),
                getChildFragmentManager(),
                com.Jambobet.sport.R.id.container_login,
                false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is assigned to the inherited field here, before onViewCreated calls
        // bindClickListeners, which reads it to attach the click listener.
        binding = RecoverUsernameSuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }
}
