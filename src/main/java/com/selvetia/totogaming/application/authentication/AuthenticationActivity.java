/*
 * Hosts the sign-in screens and sends a finished login on to the main screen. The static launchers
 * start it as the root of a fresh task. Their extras, read in onCreate, pick the section, a dialog
 * to open, or a stored account for quick sign-in. AuthenticationViewModel performs the login, and
 * this activity reacts to its LiveData: it shows the initial or refresh fragment, retries with
 * stored user data, or starts MainActivity with any deep-link extra. It also opens live chat
 * according to the configured chat type, and it replaces the stored accounts of the app's type
 * when saving a new one.
 */
package com.selvetia.totogaming.application.authentication;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.AppPreferences;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.signin.BetShopFragment;
import app.binding.FragmentChatBinding;
import app.chat.LiveChatManager;
import app.chat.ZopimChatHelper;
import refresh.RefreshFragment;
import app.util.DialogHelper;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.chatvmprovide.ChatVmProvideActivity;
import com.selvetia.totogaming.jivosite.sdk.JivoActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.onlineChat.TalkMeChatActivity;

/**
 * Implements ChatIntentLauncher so LiveChatManager can start chat intents through launchIntent,
 * with their results coming back to onActivityResult.
 */
public final class AuthenticationActivity extends AuthenticationBaseActivity implements LiveChatManager.ChatIntentLauncher {

    private FragmentChatBinding binding;

    private AuthenticationViewModel viewModel;
    /**
     * The fragment last shown by showInitialFragment or openLiveChat; onBackPressed uses it to
     * return to its default view before offering to exit.
     */
    private AuthenticationFragment currentFragment;
    /**
     * Set only when loginWithAccount shows quick sign-in, so activity results can be forwarded to
     * it.
     */
    private QuickSignInFragment signInFragment;

    /**
     * Held in a field so the same instance given to observeWindowVisible can be handed to
     * removeWindowVisibleObserver in onDestroy.
     */
    private final Observer<Boolean> liveChatObserver;
    /**
     * When false, onGameTokenRequested ignores requests; it changes only through setActive.
     */
    private boolean active = true;
    /**
     * Section passed to AuthenticationFragment. It becomes 1 once quick sign-in is shown, is reset
     * to 0 when back returns to the default view, and is checked by openLiveChat.
     */
    private int authSectionId;
    /**
     * When 1, showInitialFragment opens the bet-shop dialog over the fragment; the field is not
     * reset, so each later call shows the dialog again.
     */
    private int authDialog;

    public AuthenticationActivity() {
        liveChatObserver = this::onChatWindowVisibilityChanged;

        authSectionId = 0;
        authDialog = 0;
    }

    /**
     * NEW_TASK with CLEAR_TASK clears the task that held the activity and starts it as the root of
     * a new one, without animation; the other launchers use the same flags and add extras.
     */
    public static void launch(final Context context) {
        final Intent i = new Intent(context, AuthenticationActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(i);
    }

    public static void launchWithSection(final Context context,
                                          final int sectionId) {
        final Intent i = new Intent(context, AuthenticationActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // onCreate reads this key only when there is no saved state.
        i.putExtra("authSectionIdKey", sectionId);
        context.startActivity(i);
    }

    public static void launchWithAccount(final Context context,
                                         final Account account) {
        final Intent i = new Intent(context, AuthenticationActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Read in onCreate; when present, loginWithAccount tries quick sign-in instead of showing
        // the default fragment.
        i.putExtra("accountKey", account);
        context.startActivity(i);
    }

    public static void launchWithDeepLink(final Context context,
                                          final int sectionId,
                                          final String data) {
        final Intent i = new Intent(context, AuthenticationActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("authSectionIdKey", sectionId);
        // onCreate does not read this extra; it stays on the intent until navigateToMain passes it
        // to MainActivity after login.
        i.putExtra("deep_link_data", data);
        context.startActivity(i);
    }

    public static void launchWithDialog(final Context context,
                                        final int dialogId) {
        final Intent i = new Intent(context, AuthenticationActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // onCreate reads this as authDialog; the value 1 opens the bet-shop dialog.
        i.putExtra("auth_dialog", dialogId);
        context.startActivity(i);
    }

    /**
     * Only called from onBackPressed after the back stack is found empty, so from there it shows
     * the exit dialog.
     */
    private void exitOnBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            DialogHelper.showExitDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    public void showAuthDialog() {
        BetShopFragment.newInstance().show(getSupportFragmentManager());
    }

    /**
     * Wires the view model to this activity. A finished login starts MainActivity, a locked user
     * brings back the initial fragment, a navigation request retries login with stored user data,
     * and the global refresh flag shows RefreshFragment.
     */
    private void setupViewModel() {
        observeViewModel(viewModel = new ViewModelProvider(this)
                .get(AuthenticationViewModel.class));

        viewModel.getUserData().observe(this, this::navigateToMain);
        viewModel.getUserLocked().observe(this, this::onInitialFragmentRequested);
        viewModel.getNavigationTarget().observe(this, this::onGameTokenRequested);

        AppLiveData.getInstance().getRefreshFlag().observe(this, this::onSecondaryFragmentRequested);
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public void launchIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The embedded chat view receives the result first. Loading is then cleared, and the quick
        // sign-in fragment also receives the result if it was created.
        binding.chatView.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        showLoading(false);

        if (signInFragment != null) {
            signInFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // If the embedded chat view handles back, nothing else happens.
        if (binding.chatView.onBackPressed()) return;

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            // With an empty back stack, a shown fragment that is not on its login form returns to
            // its default view; only otherwise is the exit dialog offered.
            if (currentFragment != null
                    && currentFragment.isAdded()
                    && !currentFragment.isLoginFormVisible()) {
                currentFragment.showDefaultView();
                authSectionId = 0;
            } else {
                exitOnBack();
            }
        }
    }

    /**
     * Builds a new AuthenticationFragment for the current authSectionId on every call, including
     * each time the view model reports a locked user.
     */
    private void showInitialFragment() {
        currentFragment = AuthenticationFragment.newInstance(authSectionId);
        FragmentNavigator.showFragmentAt(currentFragment, getSupportFragmentManager(), R.id.container_login, false, 0);
        if (authDialog == 1) {
            showAuthDialog();
        }
    }

    private void onInitialFragmentRequested(final Boolean shouldLoad) {
        showInitialFragment();
    }

    private void onGameTokenRequested(final Boolean requested) {
        // Retries only when the request is true, the activity is active and AppConfig still holds
        // user data; loginWithUserData then chooses between game-token exchange and product
        // launch.
        if (!requested || !active || AppConfig.getInstance().getUserData() == null) {
            return;
        }

        viewModel.loginWithUserData(AppConfig.getInstance().getUserData());
    }

    private void onSecondaryFragmentRequested(final Boolean secondary) {
        if (secondary) {
            // RefreshFragment goes into the same container as the login fragments.
            FragmentNavigator.showFragment(RefreshFragment.newInstance(), getSupportFragmentManager(), R.id.container_login, false);
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read only on first creation; after recreation from saved state both fields
        // keep their constructor value of 0.
        if (getIntent() != null && savedInstanceState == null) {
            authSectionId = getIntent().getIntExtra("authSectionIdKey", 0);
            authDialog = getIntent().getIntExtra("auth_dialog", 0);
        }

        binding = (FragmentChatBinding) DataBindingUtil.setContentView(this, R.layout.activity_authentication);

        setupViewModel();
        registerNetworkListener();

        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        // The embedded chat window is set up only for chat type 0, the same type that openLiveChat
        // shows in that view.
        if (config != null && config.getLiveChat() != null
                && config.getLiveChat().getType() == 0) {
            LiveChatManager.getInstance().initChatWindow(binding.chatView);
            LiveChatManager.getInstance().setLauncher(this);
            LiveChatManager.getInstance().observeWindowVisible(this, liveChatObserver);
        }

        // A stored account from launchWithAccount takes precedence over the default fragment.
        if (getIntent() != null) {
            final Account account = getIntent().getParcelableExtra("accountKey");
            if (account != null) {
                loginWithAccount(account);
            } else {
                showInitialFragment();
            }
        }

        // The first-login info dialog appears while the preference flag is set; dismissing it
        // clears the flag.
        if (AppPreferences.isTwoStepLoginPartner()) {
            DialogHelper.showTextDialog(this, "",
                    getString(R.string.first_login_info),
                    (dialog, which) -> onFirstLoginDismissed(dialog, which));
        }
    }

    /**
     * Reads the stored credentials and user data of the given account. If both email and password
     * are non-empty, it shows QuickSignInFragment with them and sets authSectionId to 1; otherwise
     * it falls back to the initial fragment.
     */
    private void loginWithAccount(final Account account) {
        final AccountManager am = AccountManager.get(this);
        final String email = account.name;
        final String password = am.getPassword(account);
        final String name = am.getUserData(account, "user_full_name_key");
        final String id = am.getUserData(account, "user_id_key");
        // A missing id becomes 0; a stored id that is not a decimal integer makes parseInt throw
        // NumberFormatException.
        final int userId = Integer.parseInt(id == null ? "0" : id);
        final String token = am.getUserData(account, "user_token_key");
        final String clientId = am.getUserData(account, "client_id");

        final boolean exists = !TextUtils.isEmpty(password) && !TextUtils.isEmpty(email);
        if (exists) {
            signInFragment = QuickSignInFragment.newInstance(name, email, password, userId, token, clientId);
            FragmentNavigator.showFragment(signInFragment, getSupportFragmentManager(), R.id.container_login, false);
            authSectionId = 1;
        } else {
            showInitialFragment();
        }
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            // removeObservers is called here to detach this activity's observers from the view
            // model before it is destroyed.
            viewModel.removeObservers(this);
        }

        currentFragment = null;
        signInFragment = null;

        // Removal runs whether or not the observer was registered in onCreate, which happens only
        // for chat type 0.
        LiveChatManager.getInstance().removeWindowVisibleObserver(liveChatObserver);
        // The binding is cleared only after the chat observer is removed, because
        // onChatWindowVisibilityChanged reads binding.chatView.
        binding.unbind();
        binding = null;

        super.onDestroy();
    }

    /**
     * Closes the keyboard over the chat view when the window becomes hidden; true and null values
     * are ignored.
     */
    private void onChatWindowVisibilityChanged(final Boolean visible) {
        if (visible != null
                && !visible) {
            closeKeyboard(binding.chatView);
        }
    }

    /**
     * Type 0 shows the embedded chat view, 1 uses the base class, 2 to 4 start their chat screens,
     * and 5 opens TalkMeChatActivity for a logged-in user. Nothing happens when the config or its
     * live-chat entry is missing, or when the type is outside 0 to 5.
     */
    public void openLiveChat() {
        final GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config == null
                || config.getLiveChat() == null) {
            return;
        }

        switch (config.getLiveChat().getType()) {
            case 0:
                LiveChatManager.getInstance().setWindowVisible(binding.chatView, true);
                break;
            case 1:
                super.openLiveChat();
                break;
            case 2:
                ZopimChatHelper.startChatWithoutConfig(this);
                break;
            case 3:
                startActivity(new Intent(this, JivoActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, ChatVmProvideActivity.class));
                break;
            case 5:
                if (AppConfig.getInstance().getUserData() != null) {
                    startActivity(new Intent(this, TalkMeChatActivity.class));
                } else if (authSectionId != 1) {
                    currentFragment = AuthenticationFragment.newInstance(1);
                    FragmentNavigator.showFragmentAt(currentFragment, getSupportFragmentManager(), R.id.container_login, false, 0);
                }
                break;
        }
    }

    /**
     * The deep-link extra is null unless the activity was started through launchWithDeepLink.
     */
    private void navigateToMain(final UserData userData) {
        MainActivity.startFromSplash(this,
                false,
                getIntent().getStringExtra("deep_link_data"));
    }

    /**
     * Clearing the flag stops onCreate from showing the first-login dialog again.
     */
    private static void onFirstLoginDismissed(DialogInterface dialog, int which) {
        AppPreferences.setTwoStepLoginPartner(false);
        dialog.dismiss();
    }

    private static void onAccountRemoved(AccountManagerFuture future){}

    private static void onAccountRemovedLegacy(AccountManagerFuture future){}

    /**
     * Stores the signed-in account and reports the outcome to the account authenticator. The token
     * and the account status go into the account's user data, the status as a decimal string under
     * client_id, and loginWithAccount reads them back later. On success the result bundle carries
     * name, type and password; on failure it carries an error message. RESULT_OK is set in both
     * cases.
     */
    public void saveAccount(final SelvetiaAccount account, final String password) {
        final AccountManager accountManager = AccountManager.get(this);
        final Bundle data = new Bundle(3);
        final Bundle extraData = new Bundle(1);

        // Existing accounts of the type are removed before the new one is added.
        removeExistingAccounts(accountManager);

        extraData.putString("user_token_key", account.getToken());
        extraData.putString("client_id", String.valueOf(account.getStatus()));
        if (accountManager.addAccountExplicitly(account, password, extraData)) {
            data.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            data.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            data.putString(AccountManager.KEY_PASSWORD, password);
        } else {
            data.putString(AccountManager.KEY_ERROR_MESSAGE, getString(R.string.error_text_account_already_exist));
        }

        setAccountAuthenticatorResult(data);
        setResult(RESULT_OK);
    }

    private void removeExistingAccounts(final AccountManager accountManager) {
        // Every account of the app's account type is removed, not only one matching the new
        // account's name.
        final Account[] accounts = accountManager.getAccountsByType("com.Jambobet.sport");
        for (Account account : accounts) {
            // The synchronous removal exists only from API 22; older devices use the asynchronous
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(account);
            } else {
                accountManager.removeAccount(account, AuthenticationActivity::onAccountRemovedLegacy, new Handler());
            }
        }
    }
}
