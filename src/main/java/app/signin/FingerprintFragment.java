/*
 * Shows a non-cancelable sign-in options dialog. Its binding gets a flag saying whether
 * fingerprint sign-in is configured, and the listener that receives the chosen option. The flag
 * travels in the fragment arguments set by newInstance, so it survives re-creation. The listener
 * is a plain field: setListener must run before onViewCreated for the binding to receive it, and
 * it must be set again after re-creation. onDestroyView clears it.
 */
package app.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.BaseDialogFragment;

import app.binding.SignInOptionsBinding;

public final class FingerprintFragment extends BaseDialogFragment<SignInOptionsBinding> {

    private static final String ARG_FINGER_PRINT_CONFIGURED = "fingerPrintConfiguredKey";

    @Nullable
    private ResultListener resultListener;

    public interface ResultListener {
        void onSelected(int selectedOption);
    }

    public static FingerprintFragment newInstance(final boolean isFingerPrintConfigured) {
        final var fingerprintFragment = new FingerprintFragment();
        final var arguments = new Bundle(1);
        arguments.putBoolean(ARG_FINGER_PRINT_CONFIGURED, isFingerPrintConfigured);
        fingerprintFragment.setArguments(arguments);

        return fingerprintFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SignInOptionsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        resultListener = null;
        super.onDestroyView();
    }

    public void setListener(@NonNull final ResultListener listener) {
        resultListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull final View view,  @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user must pick an option, because back presses and outside touches cannot dismiss
        // the dialog.
        setCancelable(false);

        // Missing arguments count as not configured, so the binding then gets false.
        binding.setLoggedIn(getArguments() != null && getArguments().getBoolean(ARG_FINGER_PRINT_CONFIGURED));
        // A null listener is handed to the binding as is when setListener was never called.
        binding.setOption(resultListener);
    }
}
