/*
 * Dialog fragment that shows an agreement text in a scrollable view, under a toolbar whose
 * navigation button closes the dialog. Create it with newInstance so that the text is stored in
 * the arguments. onCreateView inflates the layout. onViewCreated reloads the text from the
 * arguments and wires up the view. onDestroyView drops the text.
 */
package agreement;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.ui.BaseDialogFragment;

import app.binding.FragmentTransferAgreementBinding;

public class AgreementFragment extends BaseDialogFragment<FragmentTransferAgreementBinding> {

    /**
     * Set by newInstance, read again from the arguments in onViewCreated, and cleared in
     * onDestroyView.
     */
    private String agreementText;

    /**
     * Toolbar navigation handler; it ignores the clicked view and dismisses the dialog.
     */
    private void onNavigationClick(View v) {
        dismiss();
    }

    /**
     * The text is kept in the arguments, so it survives if the fragment is recreated.
     */
    public static AgreementFragment newInstance(String agreementText) {
        AgreementFragment fragment = new AgreementFragment();
        final Bundle args = new Bundle(1);
        args.putString("agreementText", agreementText);
        // The bundle is attached; the text is also handed over through the field.
        fragment.setArguments(args);
        fragment.agreementText = agreementText;
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Assigns the inherited binding that onViewCreated depends on; passing false leaves the
        // root unattached, so the caller attaches it.
        binding = FragmentTransferAgreementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        agreementText = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The arguments take precedence over the field; with no arguments, the value set by
            // newInstance (or null) is kept.
            agreementText = arguments.getString("agreementText");
        }
        // A ScrollingMovementMethod lets the text view scroll its own content.
        binding.agreementText.setMovementMethod(new ScrollingMovementMethod());
        // The agreement text is passed into the binding's title variable.
        binding.setTitle(agreementText);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }
}
