/*
 * Connects an activity to the account authenticator flow. onCreate picks up the response object
 * that the authenticator put in the launch intent. finish() then reports either the stored result
 * or a cancel error to that object, once only.
 */
package com.selvetia.totogaming.application.authentication.account;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import com.selvetia.totogaming.base.view.activities.BaseActivity;

/**
 * Base for an activity that can be started by an account authenticator: the result set through
 * setAccountAuthenticatorResult is handed to the waiting AccountAuthenticatorResponse on finish().
 */
public abstract class SupportAccountAuthenticatorActivity extends BaseActivity {

    private AccountAuthenticatorResponse accountAuthenticatorResponse;

    private Bundle resultBundle;

    /**
     * Set the result that is to be sent as the result of the request that caused this activity to
     * be launched. Without a result the request is reported as canceled.
     */
    public final void setAccountAuthenticatorResult(Bundle result) {
        resultBundle = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launch without this extra leaves the field null, and the activity then behaves like
        // any other BaseActivity.
        accountAuthenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (accountAuthenticatorResponse != null) {
            // Tells the waiting caller that the request is still in progress while the user works
            // in this screen.
            accountAuthenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish() {
        if (accountAuthenticatorResponse != null) {
            if (resultBundle != null) {
                accountAuthenticatorResponse.onResult(resultBundle);
            } else {
                accountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // The field is cleared after reporting, so a second finish() call does not answer the
            // same request again.
            accountAuthenticatorResponse = null;
        }
        super.finish();
    }
}
