/*
 * Exposes an account authenticator to the system through a bound service, and onBind returns the
 * binder of the one Authenticator made in onCreate. Adding an account returns an intent for
 * AuthenticationActivity that carries the caller's response object, so the activity can answer the
 * request when it finishes. Token requests are answered at once from data already stored on the
 * account. The other operations refuse, report no features, or return no bundle.
 */
package com.selvetia.totogaming.application.authentication.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;

/**
 * Authenticator of the app's own account type (res/xml/authenticator.xml). AccountManager only lets
 * AuthenticationActivity store the signed-in account when this type is registered; adding an
 * account from the system settings opens the sign-in screen.
 */
public final class AccountAuthenticatorService extends Service {

    private Authenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        // The authenticator is created once per service instance, so every bind shares it.
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    /**
     * Keeps the context to build the sign-in intent and to reach AccountManager when reading
     * stored user data.
     */
    private static final class Authenticator extends AbstractAccountAuthenticator {

        private final Context context;

        Authenticator(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            // No account is created here. The bundle carries only KEY_INTENT, which makes
            // AccountManager launch the sign-in screen. The response object rides in the intent so
            // the activity can report success or cancellation.
            Intent intent = new Intent(context, AuthenticationActivity.class);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            Bundle result = new Bundle();
            result.putParcelable(AccountManager.KEY_INTENT, intent);
            return result;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                   Bundle options) {
            // The token is never fetched from a server. It is whatever string was stored on the
            // account under "user_token_key", or null when nothing was stored there.
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, AccountManager.get(context).getUserData(account, "user_token_key"));
            return result;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                        Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            Bundle result = new Bundle();
            // Every requested feature list is answered with false, including an empty one.
            result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
            return result;
        }
    }
}
