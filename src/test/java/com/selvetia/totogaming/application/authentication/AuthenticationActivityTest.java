/*
 * Drives the sign-in activity under Robolectric against a StubServer that each test starts and
 * stops. Each test builds the activity from GuestMain.launch(server) and then clicks views and
 * inspects the results: the next started activity, the fragment in container_login, the error and
 * loading LiveData of the view models, and the server's outbox. submitLogin, submitButton and
 * waitForError are shared by the login tests. submitLogin takes the fragment's view model before
 * it clicks, so that waitForError can observe the same instance.
 */
package com.selvetia.totogaming.application.authentication;

import static com.selvetia.totogaming.application.main.GuestMain.bindingOf;
import static com.selvetia.totogaming.application.main.GuestMain.idle;
import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.recover.password.RecoverPasswordFragment;
import com.selvetia.totogaming.application.authentication.recover.password.ResetPasswordViewModel;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;
import com.selvetia.totogaming.application.authentication.registration.PersonalDataRegistrationFragment;
import com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.AuthenticationBinding;
import app.core.AppConfig;
import app.util.ApiResponse;
import event.Event;
import stubserver.StubServer;

/** The sign-in screen the launcher opens, its guest button, login form, registration and password recovery. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    /**
     * A new server per test, so no state such as sent codes or accounts carries over between
     * tests.
     */
    private StubServer server;
    private AuthenticationActivity activity;

    @Before
    public void openSignIn() throws Exception {
        server = StubServer.start(0);
        // Robolectric's setup() takes the activity through create, start and resume before any
        // test step runs.
        activity = Robolectric.buildActivity(AuthenticationActivity.class, GuestMain.launch(server)).setup().get();
        idle();
    }

    @After
    public void stopServer() {
        // As an @After step this runs even when a test fails, so no server outlives its test.
        server.stop();
    }

    @Test
    public void guestButtonOpensTheMainScreenWithoutUser() throws Exception {
        View guest = activity.findViewById(R.id.button_guest);
        assertEquals(activity.getString(R.string.label_guest), ((android.widget.TextView) guest).getText().toString());
        guest.performClick();
        idle();
        // getNextStartedActivity hands over the intent the activity started, which lets the same
        // intent build MainActivity below.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the guest button opened no screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A guest enters the main screen with no user data stored in AppConfig.
        assertNull(AppConfig.getInstance().getUserData());
        MainActivity shell = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        assertTrue(shell.getWindow().getDecorView().isShown());
    }

    @Test
    public void backgroundShowsAndTheBrandImageFollowsIsToto() throws Exception {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        AuthenticationBinding binding = (AuthenticationBinding) bindingOf(fragment);
        // logo holds the background view (id background); the isToto flag (false) belongs to the tagged image.
        assertEquals(View.VISIBLE, binding.logo.getVisibility());
        assertEquals(View.GONE, binding.backIcon.getVisibility());
        assertNull(binding.backIcon.getTag());
    }

    @Test
    public void loginStopsAtTheSignedPlatformCall() throws Exception {
        // Both fields are filled, so the request gets past the empty-field check and reaches the
        // signed call.
        AuthenticationViewModel viewModel = submitLogin("0712345678", "secret1");
        ApiResponse error = waitForError(viewModel);
        // The plain client signs each request with DailyHash, whose key is a redacted placeholder:
        // the login request never leaves the device and the form shows the app's own error.
        assertEquals(8, error.getStatus());
        assertTrue(error.getMessage(), error.getMessage().contains("<secret-key-bytes>"));
        assertNull(AppConfig.getInstance().getUserData());
        // A null here means the failed login opened no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The submit button is enabled again after the error, so the user can retry.
        assertTrue(submitButton(activity.findViewById(R.id.password_edit_text)).isEnabled());
    }

    @Test
    public void emptyFieldsGiveTheEmptyLoginError() throws Exception {
        // An empty password alone, with the login filled in, is enough to give the empty-login
        // error.
        AuthenticationViewModel viewModel = submitLogin("0712345678", "");
        ApiResponse error = waitForError(viewModel);
        assertEquals(R.string.error_login_empty, error.getCode());
        // The error carries the message string id in its code and the label id in its result code.
        assertEquals(R.string.label_login, error.getResultCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void passwordRecoveryStopsAtTheSignedPlatformCall() throws Exception {
        activity.findViewById(R.id.button_recover_password).performClick();
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        // String.valueOf shows the actual fragment, or "null", if the assertion fails.
        assertTrue(String.valueOf(shown), shown instanceof RecoverPasswordFragment);
        ResetPasswordViewModel viewModel = new ViewModelProvider(shown).get(ResetPasswordViewModel.class);
        // mobile_number_edit_text is a CustomTextInputLayout, so the text goes to its inner
        // EditText.
        CustomTextInputLayout identity = activity.findViewById(R.id.mobile_number_edit_text);
        identity.getEditText().setText("jane@example.com");
        idle();
        View next = activity.findViewById(R.id.button_next);
        // The next button must be enabled once an identity is typed, or the click below would do
        // nothing.
        assertTrue(next.isEnabled());
        next.performClick();
        // Loading turning false marks the end of the send-code request, whatever its outcome.
        waitFor(() -> Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue()));
        // The send-code request fails inside the DailyHash signer; the view model only logs it,
        // so the screen stays on the identity step with no error and no code is sent.
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_login) instanceof RecoverPasswordFragment);
        assertNull(viewModel.getErrorLiveData().getValue());
        // An empty outbox shows that no code was delivered by the server.
        assertTrue(server.outbox().isEmpty());
    }

    @Test
    public void registrationOpensTheFirstPageThenTheSecond() throws Exception {
        GuestMain.findText(activity.getWindow().getDecorView(), activity.getString(R.string.text_registration)).performClick();
        idle();
        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        assertTrue(String.valueOf(first), first instanceof PersonalDataRegistrationFragment);
        GuestMain.idleFor(1000);
        Object binding = bindingOf(first);
        ((View) binding.getClass().getField("registerButton").get(binding)).performClick();
        idle();
        Fragment second = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        assertTrue(String.valueOf(second), second instanceof RegistrationFragment);
        // The view model is scoped to the activity, so both registration pages share this one
        // instance.
        RegistrationViewModel registration = new ViewModelProvider(activity).get(RegistrationViewModel.class);
        Object page = bindingOf(second);
        ((View) page.getClass().getField("submitButton").get(page)).performClick();
        waitFor(() -> Boolean.FALSE.equals(registration.getLoadingLiveData().getValue()));
        // Client/Register goes through the DailyHash-signed client: the error only clears loading,
        // the form stays and no account exists on the server.
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_login) instanceof RegistrationFragment);
        // Nothing in the outbox means no registration went through.
        assertTrue(server.outbox().isEmpty());
    }

    /** The login field, made read-only and then editable again, can take the focus from a tap once more. */
    @Test
    public void loginFieldMadeEditableAgainCanBeFocusedByATap() {
        activity.findViewById(R.id.button_login).performClick();
        CustomTextInputEditText login = activity.findViewById(R.id.login_edit_text);
        // Switching to read-only and back is the sequence that must restore touch focus.
        login.setEditable(false);
        login.setEditable(true);
        assertTrue(login.isFocusableInTouchMode());
    }

    private AuthenticationViewModel submitLogin(String user, String password) throws Exception {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        // The view model is fetched before the click so that waitForError watches the instance the
        // form uses.
        AuthenticationViewModel viewModel = new ViewModelProvider(fragment).get(AuthenticationViewModel.class);
        // The first button_login in the tree opens the form; the submit is a different
        // button_login, which submitButton finds near the password field.
        activity.findViewById(R.id.button_login).performClick();
        EditText passwordField = activity.findViewById(R.id.password_edit_text);
        ((EditText) activity.findViewById(R.id.login_edit_text)).setText(user);
        passwordField.setText(password);
        idle();
        // This clicks the form's own button_login, not the one that opened the form.
        submitButton(passwordField).performClick();
        return viewModel;
    }

    /** The form's own submit button: the nearest button_login around the password field. */
    private static View submitButton(View field) {
        // The search starts at the field's parent and climbs until a subtree holds button_login;
        // the field must sit under some View that contains one, or the cast fails at the top of
        // the tree.
        View parent = (View) field.getParent();
        while (parent.findViewById(R.id.button_login) == null) parent = (View) parent.getParent();
        return parent.findViewById(R.id.button_login);
    }

    private static ApiResponse waitForError(AuthenticationViewModel viewModel) throws Exception {
        // The loop waits until the error LiveData holds an Event, so the value read next is never
        // null.
        waitFor(() -> viewModel.getErrorLiveData().getValue() != null);
        Event<ApiResponse> event = viewModel.getErrorLiveData().getValue();
        // Returns the ApiResponse that the Event carries.
        return event.peekContent();
    }
}
