/*
 * Shows a dialog pinned to the top of the screen that offers three bet types. Tapping a card
 * records the choice in BetTypeViewModel and closes the dialog. The entry point is showDialog,
 * which does nothing unless special bets are available. onCreateDialog places the window just
 * below the action bar height, and onCreateView creates the view model and binding. onViewCreated
 * then attaches the click listeners, which need that binding to exist.
 */
package ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.bettype.BetTypeViewModel;

import app.util.UserStatus;

import app.binding.BetTypeChooserDialogBinding;

public class BetTypeDialogFragment extends DialogFragment {

    private BetTypeChooserDialogBinding binding;
    private BetTypeViewModel viewModel;

    /**
     * Each handler passes its choice to the view model before dismissing, so the selection is
     * recorded even though the dialog closes at once.
     */
    private void onFirstButtonClick(View view) {
        viewModel.selectTypeOne();
        dismiss();
    }

    private void onSecondButtonClick(View view) {
        viewModel.selectTypeTwo();
        dismiss();
    }

    private void onThirdButtonClick(View view) {
        viewModel.selectTypeThree();
        dismiss();
    }

    /**
     * Requires binding to be set, which is why it is called from onViewCreated after onCreateView
     * has run.
     */
    private void bindClickListeners() {
        binding.secondTypeItem.card.setOnClickListener(this::onFirstButtonClick);
        binding.firstTypeItem.card.setOnClickListener(this::onSecondButtonClick);
        binding.thirdTypeItem.card.setOnClickListener(this::onThirdButtonClick);
    }

    @Override
    public int getTheme() {
        return R.style.ThemeOverlay_MaterialComponents_Dialog_FromTop;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);

            // Place the dialog just below the action bar
            WindowManager.LayoutParams params = window.getAttributes();
            TypedValue typedValue = new TypedValue();
            // If the theme has no actionBarSize, resolveAttribute returns false and params.y keeps
            // its current value.
            if (requireActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                // Turns the resolved dimension into pixels for this display, for example 56dp at
                // density 2.0 becomes 112 px of top offset.
                params.y = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
            }
            window.setAttributes(params);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes but not the dialog itself.
        viewModel = new ViewModelProvider(this).get(BetTypeViewModel.class);
        binding = BetTypeChooserDialogBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Using the view lifecycle lets LiveData-backed binding expressions update and stop with
        // the view rather than with the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindClickListeners();
    }

    public static void showDialog(FragmentManager fragmentManager) {
        // When special bets are unavailable, the method returns without creating or showing
        // anything.
        if (!UserStatus.isSpecialBetAvailable()) {
            return;
        }

        BetTypeDialogFragment fragment = new BetTypeDialogFragment();
        // The class name is used as the fragment tag, so callers can find the shown dialog by that
        // tag.
        fragment.show(fragmentManager, BetTypeDialogFragment.class.getName());
    }
}
