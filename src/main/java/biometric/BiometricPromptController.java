/*
 * The availability check runs once, inside the constructor, so the listener must be ready for
 * onAuthResult before construction returns. The prompt is built on the first authenticate and then
 * reused, so all later calls share one callback that forwards success and errors to the listener.
 */
package biometric;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.Jambobet.sport.R;

/**
 * Wraps the androidx biometric prompt. On creation it reports through onAuthResult whether a
 * biometric credential can be used (1) or not (0); authenticate shows the prompt.
 */
public final class BiometricPromptController {

    private final FragmentActivity activity;
    private final BiometricResultListener listener;
    private BiometricPrompt biometricPrompt;

    public BiometricPromptController(@NonNull FragmentActivity activity,
                                     @NonNull BiometricResultListener listener) {
        this.activity = activity;
        this.listener = listener;

        final int status = BiometricManager.from(activity)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        // Any status other than success, such as no hardware or nothing enrolled, reports 0.
        listener.onAuthResult(status == BiometricManager.BIOMETRIC_SUCCESS ? 1 : 0);
    }

    public void authenticate() {
        if (biometricPrompt == null) {
            biometricPrompt = new BiometricPrompt(activity,
                    ContextCompat.getMainExecutor(activity),
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                            listener.onAuthSucceeded(result);
                        }

                        @Override
                        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                            // Cancelling, including a tap on the negative button, arrives here as
                            // well, so the listener gets text instead of a separate cancel signal.
                            // Failed scans the prompt retries are not forwarded, because
                            // onAuthenticationFailed is not overridden.
                            listener.onAuthError(errString.toString());
                        }
                    });
        }

        // The prompt info is built fresh on each call. It needs a negative button text because it
        // allows no device credential, and the builder rejects such a prompt without one.
        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.label_unlock_face_id_finger_print))
                .setNegativeButtonText(activity.getString(android.R.string.cancel))
                .build();
        biometricPrompt.authenticate(promptInfo);
    }

    public void cancelAuthentication() {
        // Does nothing if authenticate was never called.
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
        }
    }
}
