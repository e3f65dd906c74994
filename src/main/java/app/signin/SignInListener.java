/*
 * Declares a single inject method that receives a QuickSignInFragment instance.
 */
package app.signin;

import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;

public interface SignInListener {
    void inject(QuickSignInFragment quickSignInFragment);
}
