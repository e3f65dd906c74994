/*
 * onAuthError receives only the prompt's message text, not its numeric code, so a cancel and a
 * failure can be told apart only by that text.
 */
package biometric;

import androidx.biometric.BiometricPrompt;

/**
 * Receives the outcome of a {@link BiometricPromptController}: the availability check, a
 * successful scan, or an error message.
 */
public interface BiometricResultListener {

    void onAuthResult(int result);

    void onAuthSucceeded(BiometricPrompt.AuthenticationResult result);

    void onAuthError(String error);
}
