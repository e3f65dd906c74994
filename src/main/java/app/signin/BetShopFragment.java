/*
 * Shows a cancelable dialog with a confirm button. The button opens a betting-shop web view inside
 * the login container and then closes the dialog. onCreateView inflates the view through a
 * generated binding and stores it in the base class's binding field. onViewCreated reads that
 * binding when it wires the click handler.
 */
package app.signin;

import app.profile.WebViewFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jambobet.sport.R;

import app.util.FragmentNavigator;

import app.base.ui.BaseDialogFragment;

import app.binding.ChangeBetShopDialogBinding;

public final class BetShopFragment extends BaseDialogFragment<ChangeBetShopDialogBinding> {

    public static BetShopFragment newInstance() {
        return new BetShopFragment();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ChangeBetShopDialogBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);

        binding.confirmButton.setOnClickListener(this::showBetShop);
    }

    private void showBetShop(@NonNull final View view) {
        // The web view is added through the parent fragment manager into R.id.container_login, the
        // same container that holds the sign-in screens, and not into this dialog's own child
        // manager.
        FragmentNavigator.showFragment(
                WebViewFragment.newInstanceWithRules(R.string.text_betshop, R.string.betting_shops),
                getParentFragmentManager(),
                R.id.container_login,
                true
        );

        // Dismissed only after the navigation call, so the dialog does not remain on top of the
        // newly shown web view.
        dismiss();
    }
}
