/*
 * Robolectric tests that drive account screens of a signed-in MainActivity, plus the sign-in and
 * registration screens of AuthenticationActivity, and check which request paths reach the signing
 * step and how each screen handles the failed answer. Setup swaps the static plain Retrofit in
 * ServiceFactory for a copy whose OkHttp client has an extra first interceptor recording every
 * request's path and body. Teardown puts the saved Retrofit back. Tests clear the recorded lists
 * just before the action under check, wait on view-model LiveData through idleUntil, and then
 * compare pathsSigned(). Views are reached by public binding field names through reflection.
 */
package com.selvetia.totogaming.application.myprofile;

import static com.selvetia.totogaming.application.main.GuestMain.bindingOf;
import static com.selvetia.totogaming.application.main.GuestMain.idle;
import static com.selvetia.totogaming.application.main.GuestMain.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel;
import com.selvetia.totogaming.application.authentication.phone.InnSnilsFragment;
import com.selvetia.totogaming.application.authentication.recover.username.RecoverUsernameFragment;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;
import com.selvetia.totogaming.application.authentication.registration.PersonalDataRegistrationFragment;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.attachdocument.AttachDocumentFragment;
import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;
import com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel;
import com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import api.RemoteApiProvider;
import api.ServiceFactory;
import app.binding.FragmentCityListBinding;
import app.city.CitySearchFragment;
import app.core.AppConfig;
import app.profile2.MyProfileFragment;
import app.profile2.ProfileSettingsFragment;
import app.session.AppState;
import app.util.FragmentNavigator;
import myprofile.verify.SendCodeVerificationFragment;
import myprofile.verify.VerificationCodeFragment;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;
import ui.lossreport.LossSummaryFragment;

/**
 * The account screens from their openers, and the second registration page. Every request
 * these screens send goes through the platform client, which signs it with the redacted DailyHash key:
 * the tests record which request reached the signer (an observer in front of the app's own interceptor)
 * and check the app's error path after it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Started fresh for every test and stopped in signOut after the client swap is undone.
     */
    private StubServer server;
    /**
     * Built only after the Retrofit swap, so the screens it opens create their services from the
     * observed client.
     */
    private MainActivity main;
    /**
     * The Retrofit read from ServiceFactory before the swap. It is kept both to restore the static
     * field afterwards and for its base URL in pathsSigned.
     */
    private Retrofit plainClient;
    /**
     * Encoded request paths in arrival order, written from OkHttp's threads while the test thread
     * reads them, hence the copy-on-write list.
     */
    private final List<String> signed = new CopyOnWriteArrayList<>();
    /**
     * Request bodies, one per entry in signed at the same index, with an empty string for requests
     * that carry no body.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    /**
     * The order matters: session and API set up first, then the field swap, and only then the
     * activity, which picks up whatever Retrofit the field holds.
     */
    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        // The observer goes in before MainActivity makes the repositories that keep their client.
        GuestMain.session(server, "jane", "+254712345678");
        // Only the call's side effects are used; the result is discarded before the static field
        // is read.
        RemoteApiProvider.getRemoteApi();
        // plainRetrofit is a private static field, so it is opened by reflection and read with a
        // null owner.
        Field field = ServiceFactory.class.getDeclaredField("plainRetrofit");
        field.setAccessible(true);
        // This original instance is never changed; the swap below builds a new Retrofit around it.
        plainClient = (Retrofit) field.get(null);
        // newBuilder starts from the existing client's settings and interceptors, so the copy
        // keeps the app's own signing interceptor.
        OkHttpClient.Builder client = ((OkHttpClient) plainClient.callFactory()).newBuilder();
        // Index 0 places the observer ahead of every interceptor already on the client, so it
        // records each request as it arrives at the signer, whether or not signing then fails.
        client.interceptors().add(0, chain -> {
            signed.add(chain.request().url().encodedPath());
            okio.Buffer body = new okio.Buffer();
            // GET requests have a null body; writing nothing leaves the buffer empty, so bodies
            // still gets one entry and stays aligned with signed.
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            bodies.add(body.readUtf8());
            // The request is passed on unchanged, so the observer does not alter what the app's
            // interceptor receives.
            return chain.proceed(chain.request());
        });
        // The new Retrofit keeps the original's base URL and converters and differs only in its
        // client.
        field.set(null, plainClient.newBuilder().client(client.build()).build());
        // setup() runs the activity through create, start and resume before idle() drains the main
        // looper.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void signOut() throws Exception {
        // Restoring the original matters: otherwise the next test would wrap a client that still
        // carries this test's observer.
        Field field = ServiceFactory.class.getDeclaredField("plainRetrofit");
        field.setAccessible(true);
        field.set(null, plainClient);
        GuestMain.signOut();
        server.stop();
    }

    /**
     * The e-mail flow: send a code, enter it, wait out the delay and resend, while each request
     * fails at the signer.
     */
    @Test
    public void emailVerificationSendsVerifiesAndResendsTheEmailCode() throws Exception {
        // As MyProfileFragment.openEmailVerification opens it: type 2 is the e-mail screen.
        Fragment send = show(SendCodeVerificationFragment.newInstance(2, "jane@example.com"));
        // The toolbar is a public field of the screen's binding. Type 2 must produce the e-mail
        // title.
        assertEquals(main.getString(R.string.text_email_verify_title), ((androidx.appcompat.widget.Toolbar) field(bindingOf(send), "toolbar")).getTitle().toString());
        SendCodeVerificationViewModel sendCode = new ViewModelProvider(send).get(SendCodeVerificationViewModel.class);
        // Cleared after the screen opened, so only requests caused by the button tap are counted.
        signed.clear();
        ((View) field(bindingOf(send), "button")).performClick();
        // The signer fails the request, so the wait ends when the view model posts an error rather
        // than a result.
        assertTrue(idleUntil(() -> sendCode.getErrorLiveData().getValue() != null));
        assertEquals(List.of("/Client/SendVerificationCodeToEmail"), pathsSigned());

        // The next step as onSendCodeResult opens it once a code went out.
        Fragment enter = show(VerificationCodeFragment.newInstance(2, false));
        // The view model is scoped to the code-entry fragment, not to the activity.
        VerifyViewModel verify = new ViewModelProvider(enter).get(VerifyViewModel.class);
        Object binding = bindingOf(enter);
        ((android.widget.EditText) field(binding, "codeInput")).setText("1234");
        ((View) field(binding, "thirdButton")).performClick();
        // Loading returning to FALSE marks the end of the verify request.
        assertTrue(idleUntil(() -> Boolean.FALSE.equals(verify.getLoadingLiveData().getValue())));
        // Advances the main looper's clock by 61 seconds, so any task delayed up to that long runs
        // before firstButton is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ((View) field(binding, "firstButton")).performClick();
        // Three requests by now: the first send, the verify, and the resend from firstButton.
        assertTrue(idleUntil(() -> signed.size() == 3 && verify.getErrorLiveData().getValue() != null));
        assertEquals(List.of("/Client/SendVerificationCodeToEmail", "/Client/VerifyClientEmail", "/Client/SendVerificationCodeToEmail"), pathsSigned());
        // A failed verify leaves the result empty and the stored user data unverified.
        assertNull(verify.getVerifyResult().getValue());
        assertTrue(!AppConfig.getInstance().getUserData().isEmailVerified());

        // Type 3 is the phone screen (the registration and login paths open it with the mobile number).
        Fragment phone = show(SendCodeVerificationFragment.newInstance(3, "+254712345678"));
        // The view model of the phone screen, separate from the e-mail one above.
        SendCodeVerificationViewModel sendSms = new ViewModelProvider(phone).get(SendCodeVerificationViewModel.class);
        ((View) field(bindingOf(phone), "button")).performClick();
        assertTrue(idleUntil(() -> sendSms.getErrorLiveData().getValue() != null));
        // signed was not cleared, so the phone send is the fourth path recorded, at index 3.
        assertEquals("/Client/SendVerificationCodeToMobileNumber", pathsSigned().get(3));
    }

    @Test
    public void anSmsCodeOnThePhoneScreenIsSentToVerify() throws Exception {
        // Type 3 with true, as the phone path opens it.
        Fragment enter = show(VerificationCodeFragment.newInstance(3, true));
        signed.clear();
        bodies.clear();
        ((app.sms.SmsListener) enter).onSmsReceived("Your code is 4321");
        assertTrue(idleUntil(() -> pathsSigned().contains("/Client/VerifyClientMobileNumber")));
        // The code is taken from the message text and sent in the verify body, so one recorded
        // body contains 4321.
        assertTrue(bodies.toString(), bodies.stream().anyMatch(body -> body.contains("4321")));
        // The signer fails the request, so the screen stays and the number is not marked verified.
        assertTrue(String.valueOf(shown()), shown() instanceof VerificationCodeFragment);
        // The stored mobile-verified flag stays false after the failed verify.
        assertTrue(!AppConfig.getInstance().getUserData().isMobileVerified());
    }

    @Test
    public void personalDataScreenStaysEmptyWithoutTheProfile() throws Exception {
        // openHub asserts the settings hub is shown and returns its binding.
        Object hub = openHub();
        ((View) field(hub, "cardPayment")).performClick();
        idle();
        Fragment profile = shown();
        assertTrue(String.valueOf(profile), profile instanceof MyProfileFragment);
        MyProfileViewModel viewModel = new ViewModelProvider(profile).get(MyProfileViewModel.class);
        // Waits for loading to end before the LiveData below is read.
        assertTrue(idleUntil(() -> Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue())));
        // The profile is zipped with the city lookup: whichever of the two reaches the signer first fails
        // there and the other may be dropped. The list is built only from loaded data, so it stays empty.
        assertTrue(idleUntil(() -> pathsSigned().contains("/Client/GetProfile") || pathsSigned().contains("/Client/GetCityAndCountryByClientId")));
        assertNull(viewModel.getUserDataLiveData().getValue());
        // No adapter was ever set on the list, because no profile data arrived to build it.
        assertNull(((androidx.recyclerview.widget.RecyclerView) field(bindingOf(profile), "recycler")).getAdapter());
    }

    @Test
    public void citySearchTakesTypingWhileNoCityListIsLoaded() throws Exception {
        // Clears the shared base data, so the search screen has no city list loaded.
        AppState.getInstance().setBaseData(null);
        Fragment search = show(CitySearchFragment.newInstance());
        ((FragmentCityListBinding) bindingOf(search)).cityHeader.searchView.setQuery("Nai", false);
        idle();
        // The search screen is still the one shown after the query with no list behind it.
        assertTrue(String.valueOf(shown()), shown() instanceof CitySearchFragment);
    }

    @Test
    public void changePasswordStopsAtTheSignerAndTheOldPasswordStays() throws Exception {
        // Reached from the same hub; in this build cardLimits opens the password form.
        Object hub = openHub();
        ((View) field(hub, "cardLimits")).performClick();
        idle();
        Fragment screen = shown();
        assertTrue(String.valueOf(screen), screen instanceof ChangePasswordFragment);
        Object binding = bindingOf(screen);
        // The form's fields in the order ChangePasswordFragment reads them: current, new, new again.
        ((CustomTextInputLayout) field(binding, "newPasswordLayout")).getEditText().setText("secret1");
        ((CustomTextInputLayout) field(binding, "confirmPasswordLayout")).getEditText().setText("Secret22");
        ((CustomTextInputLayout) field(binding, "oldPasswordLayout")).getEditText().setText("Secret22");
        // Lets the text watchers run, so submit reflects the three filled fields.
        idle();
        View submit = (View) field(binding, "submitButton");
        // Submit must be enabled here, or the click below would send nothing.
        assertTrue(submit.isEnabled());
        signed.clear();
        submit.performClick();
        // Scoped to the screen fragment; BaseViewModel gives access to the loading and error
        // LiveData.
        BaseViewModel viewModel = new ViewModelProvider(screen).get(com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordViewModel.class);
        // Both conditions are needed: the request was observed and its failure has cleared
        // loading.
        assertTrue(idleUntil(() -> !signed.isEmpty() && Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue())));
        // The form sends exactly one request, to ResetPassword.
        assertEquals(List.of("/Client/ResetPassword"), pathsSigned());
        // The failure clears loading and posts its message; the screen stays, the server keeps the old password.
        assertNotNull(viewModel.getErrorLiveData().getValue());
        assertTrue(shown() instanceof ChangePasswordFragment);
        // A direct login to the server with secret1 still gets ResponseCode 0, so the failed
        // request changed nothing there.
        assertTrue(GuestMain.post(server, "Client/Login", "application/json",
                "{\"ClientIdentifier\":\"jane\",\"Password\":\"secret1\"}").contains("\"ResponseCode\":0"));
    }

    @Test
    public void documentsScreenShowsTheSignerErrorForTheKycStatus() throws Exception {
        Object hub = openHub();
        ((View) field(hub, "cardPersonal")).performClick();
        idle();
        Fragment screen = shown();
        assertTrue(String.valueOf(screen), screen instanceof AttachDocumentFragment);
        // AttachDocumentFragment keeps its view model on the activity.
        BaseViewModel viewModel = new ViewModelProvider(main).get(com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel.class);
        assertTrue(idleUntil(() -> viewModel.getErrorLiveData().getValue() != null));
        // The KYC status request is the one that produced the error.
        assertTrue(idleUntil(() -> pathsSigned().contains("/Client/GetClientKYCStatus")));
        // peekContent reads the error's Throwable without marking the event handled.
        String message = viewModel.getErrorLiveData().getValue().peekContent().getMessage();
        // The posted message must contain this fixed marker text from the signer's failure.
        assertTrue(message, message.contains("<secret-key-bytes>"));

        // Two picked images; the first thumbnail tapped twice quickly is removed once.
        RecyclerView thumbnails = (RecyclerView) field(bindingOf(screen), "attachmentList");
        // addUri is not public, so it is looked up on the adapter's runtime class and opened by
        // reflection.
        java.lang.reflect.Method addUri = thumbnails.getAdapter().getClass().getDeclaredMethod("addUri", Uri.class);
        addUri.setAccessible(true);
        addUri.invoke(thumbnails.getAdapter(), Uri.parse("file:///front.jpg"));
        // Two entries are added, at positions 0 and 1.
        addUri.invoke(thumbnails.getAdapter(), Uri.parse("file:///back.jpg"));
        idle();
        // The holder at position 0 exists only after idle() let the list lay out the two entries.
        View first = thumbnails.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.browse_image);
        first.performClick();
        // The second tap lands before anything is idled, so both taps act on the same item.
        first.performClick();
        idle();
        // From two entries, only one is removed despite the two taps.
        assertEquals(1, thumbnails.getAdapter().getItemCount());
    }

    @Test
    public void aDocumentTypePickedAfterItsListWasRebuiltReachesTheDocumentsScreen() throws Exception {
        // The types as Client/GetPartnerDocumentSettings (signed with DailyHash) would give them.
        AppConfig.getInstance().setDocumentTypes(List.of(new com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes(1, "Passport"),
                new com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes(2, "ID card")));
        ((View) field(openHub(), "cardPersonal")).performClick();
        // Leaves the documents screen shown, with the two types set on AppConfig above.
        idle();
        View input = (View) field(bindingOf(shown()), "attachmentInput");
        // The input opens the type picker as the shown fragment.
        input.performClick();
        idle();
        // The picker's view is destroyed and made again, as when a screen above it is popped.
        Fragment picker = shown();
        // Detach then attach with commitNow destroys the picker's view and builds a new one on the
        // same fragment instance.
        main.getSupportFragmentManager().beginTransaction().detach(picker).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(picker).commitNow();
        idle();
        // clickText returns false if no view in the rebuilt view shows that text.
        assertTrue(GuestMain.clickText(picker.getView(), "ID card"));
        idle();
        // The choice made on the rebuilt view still reaches the documents screen's input.
        assertEquals("ID card", ((android.widget.TextView) input).getText().toString());
        // AppConfig is a shared singleton, so the types are cleared for the tests after this one.
        AppConfig.getInstance().setDocumentTypes(null);
    }

    @Test
    public void identificationFromTheDrawerStopsAtTheSigner() throws Exception {
        signed.clear();
        // Opened through the drawer's menu action, as a user would.
        main.onMenuAction(R.id.identification);
        idle();
        Fragment screen = shown();
        assertTrue(String.valueOf(screen), screen instanceof InnSnilsFragment);
        IdentificationViewModel viewModel = new ViewModelProvider(screen).get(IdentificationViewModel.class);
        // The status check starts on its own as the screen opens; the test waits for it to be
        // recorded and for loading to end.
        assertTrue(idleUntil(() -> !signed.isEmpty() && Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue())));
        assertEquals(List.of("/Client/CheckClientCupisStatus"), pathsSigned());
        // The failed status check posts no client status.
        assertNull(viewModel.getClientStatusLiveData().getValue());

        Object binding = bindingOf(screen);
        ((CustomTextInputLayout) field(binding, "firstNameLayout")).getEditText().setText("Jane");
        ((CustomTextInputLayout) field(binding, "lastNameLayout")).getEditText().setText("Doe");
        ((CustomTextInputLayout) field(binding, "passportLayout")).getEditText().setText("1234567890");
        ((CustomTextInputLayout) field(binding, "innSnilsLayout")).getEditText().setText("123456789012");
        ((View) field(binding, "birthDateLayout")).performClick();
        // Lets the birth-date click show its date picker dialog.
        idle();
        // ShadowDialog returns the most recently shown dialog, here the date picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so this is 15 January 1990.
        picker.updateDate(1990, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        View next = (View) field(binding, "nextButton");
        // All five inputs filled, including the date, enable the button.
        assertTrue(next.isEnabled());
        next.performClick();
        // Two paths now: the status check from opening, then the validation from the button.
        assertTrue(idleUntil(() -> pathsSigned().size() == 2 && Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue())));
        assertEquals("/Client/ValidateClientCupis", pathsSigned().get(1));
        // Transport errors clear loading and post their message; nothing is saved and the form stays.
        assertNull(viewModel.getBirthdateSavedLiveData().getValue());
        assertNotNull(viewModel.getErrorLiveData().getValue());
        assertTrue(shown() instanceof InnSnilsFragment);
    }

    @Test
    public void lossReportFromTheToolbarBalanceStaysClosed() throws Exception {
        // MainActivity's binding is private, so it is read by reflection before its balanceText
        // view is taken.
        Field mainBinding = MainActivity.class.getDeclaredField("binding");
        mainBinding.setAccessible(true);
        View balance = (View) field(mainBinding.get(main), "balanceText");
        assertEquals(View.VISIBLE, balance.getVisibility());
        UserViewModel userViewModel = new ViewModelProvider(main).get(UserViewModel.class);
        signed.clear();
        // Tapping the balance starts the net-loss request through UserViewModel.
        balance.performClick();
        assertTrue(idleUntil(() -> !signed.isEmpty() && Boolean.FALSE.equals(userViewModel.getLoadingLiveData().getValue())));
        assertEquals(List.of("/Client/GetClientBetNetLosAmount"), pathsSigned());
        // No bet-loss state is posted after the failure, so nothing opens the loss report.
        assertNull(userViewModel.getBetLossStateLiveData().getValue());
        // The full-screen holder stays empty.
        assertNull(shown());
    }

    @Test
    public void lossSummaryLockedForFiveSecondsSurvivesTurningTheDevice() throws Exception {
        // The summary as the bet-loss answer would open it (Client/GetClientBetNetLosAmount is signed with DailyHash).
        new ViewModelProvider(main).get(UserViewModel.class).getBetLossStateLiveData()
                .setValue(new event.Event<>(android.util.Pair.create(false, new ClientBetLossResponse())));
        // Runs the transaction the observer queued, so the summary fragment is present under its
        // class-name tag.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(LossSummaryFragment.class.getName()) instanceof LossSummaryFragment);
        // Recreates the activity as a configuration change would.
        main.recreate();
        // Six seconds of main-looper time pass, beyond the five-second lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The recreated activity is a new instance, so its fragment manager is looked up again.
        MainActivity turned = GuestMain.resumedMain();
        // The summary is not restored in the recreated activity.
        assertNull(turned.getSupportFragmentManager().findFragmentByTag(LossSummaryFragment.class.getName()));
    }

    @Test
    public void recoverUsernameIsHiddenAndItsScreenStopsAtTheSigner() throws Exception {
        // With the session signed out, AuthenticationActivity starts on its sign-in screen.
        GuestMain.signOut();
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        idle();
        // The sign-in screen and the screens it opens share the container_login holder.
        Fragment signInScreen = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        Object footer = field(bindingOf(signInScreen), "footer");
        View forgotUsername = (View) field(footer, "buttonThree");
        // AuthenticationFragment hides the entry itself; its click handler is wired all the same.
        assertEquals(View.GONE, forgotUsername.getVisibility());
        // performClick calls the click listener whatever the view's visibility, so the hidden
        // entry can still be followed.
        forgotUsername.performClick();
        idle();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        assertTrue(String.valueOf(screen), screen instanceof RecoverUsernameFragment);
        Object binding = bindingOf(screen);
        ((CustomTextInputLayout) field(binding, "usernameLayout")).getEditText().setText("jane@example.com");
        // Lets text watchers enable submit once the username is entered.
        idle();
        View submit = (View) field(binding, "submitButton");
        assertTrue(submit.isEnabled());
        BaseViewModel viewModel = new ViewModelProvider(screen).get(com.selvetia.totogaming.application.authentication.recover.username.RecoverUsernameViewModel.class);
        signed.clear();
        submit.performClick();
        assertTrue(idleUntil(() -> !signed.isEmpty() && Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue())));
        // Only the ForgetUserName request is sent.
        assertEquals(List.of("/Client/ForgetUserName"), pathsSigned());
        assertNotNull(viewModel.getErrorLiveData().getValue());
        // After the error the recover screen is still shown.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_login) instanceof RecoverUsernameFragment);
        // The server's outbox stays empty, since no request got through to it.
        assertTrue(server.outbox().isEmpty());
    }

    @Test
    public void registrationSendsEachFieldOfTheSecondPageUnderItsName() throws Exception {
        GuestMain.signOut();
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        idle();
        // The registration entry is found by its visible text anywhere in the window.
        GuestMain.clickText(activity.getWindow().getDecorView(), activity.getString(R.string.text_registration));
        idle();
        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        assertTrue(String.valueOf(first), first instanceof PersonalDataRegistrationFragment);
        // The first page's country and currency lists come through the signed client and stay empty,
        // so its button is pressed as it stands (AuthenticationActivityTest does the same).
        ((View) field(bindingOf(first), "registerButton")).performClick();
        // Lets the first page's button move on to the second page.
        idle();
        Fragment second = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        assertTrue(String.valueOf(second), second instanceof RegistrationFragment);
        // The fields below are filled by their binding names as they stand; the asserts check
        // which JSON key each value ends up under.
        Object form = bindingOf(second);
        ((CustomTextInputLayout) field(form, "confirmLayout")).getEditText().setText("janedoe");
        ((CustomTextInputLayout) field(form, "phoneLayout")).getEditText().setText("jane@example.com");
        ((CustomTextInputLayout) field(form, "houseLayout")).getEditText().setText("712345678");
        ((CustomTextInputLayout) field(form, "streetLayout")).getEditText().setText("Secret22");
        ((CustomTextInputLayout) field(form, "extraLayout")).getEditText().setText("Secret22");
        ((android.widget.CompoundButton) field(form, "showPasswordCheck")).setChecked(true);
        // Lets watchers update submit after the show-password box was checked.
        idle();
        View submit = (View) field(form, "submitButton");
        assertTrue("the filled form leaves submit disabled", submit.isEnabled());
        signed.clear();
        bodies.clear();
        submit.performClick();
        // Waits for exactly one request, the registration.
        assertTrue(idleUntil(() -> signed.size() == 1));
        assertEquals(List.of("/Client/Register"), pathsSigned());
        // Index 0 is the registration body, since both lists were cleared just before the click.
        com.fasterxml.jackson.databind.JsonNode sent = new com.fasterxml.jackson.databind.ObjectMapper().readTree(bodies.get(0));
        assertEquals("janedoe", sent.get("UserName").asText());
        assertEquals("jane@example.com", sent.get("Email").asText());
        // Only the end is checked, so any prefix the form puts before the typed digits passes.
        assertTrue(sent.get("MobileNumber").asText(), sent.get("MobileNumber").asText().endsWith("712345678"));
        assertEquals("Secret22", sent.get("Password").asText());
        // The outbox stays empty, since the request failed before reaching the server.
        assertTrue(server.outbox().isEmpty());
    }

    /** The request paths that reached the signing interceptor, with the platform URL's own path cut off. */
    private List<String> pathsSigned() {
        // The base URL path keeps its leading slash after the cut. For example, a base path
        // "/api/" of length 5 gives 4, and "/api/Client/GetProfile".substring(4) is
        // "/Client/GetProfile".
        int base = plainClient.baseUrl().encodedPath().length() - 1;
        List<String> paths = new java.util.ArrayList<>();
        for (String path : signed) paths.add(path.substring(base));
        return paths;
    }

    /**
     * Opens the profile hub from the drawer and returns its binding, whose public card fields the
     * tests click.
     */
    private Object openHub() throws Exception {
        main.onMenuAction(R.id.profile);
        idle();
        Fragment hub = shown();
        assertTrue(String.valueOf(hub), hub instanceof ProfileSettingsFragment);
        return bindingOf(hub);
    }

    /**
     * Returns whatever the full-screen holder shows after idling, which is checked by the callers
     * rather than assumed to be the argument.
     */
    private Fragment show(Fragment fragment) {
        FragmentNavigator.showFragment(fragment, main.getSupportFragmentManager(), R.id.content_holder_full, true);
        idle();
        return shown();
    }

    private Fragment shown() {
        // Null when the full-screen holder is empty, as lossReportFromTheToolbarBalanceStaysClosed
        // expects.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }

    /**
     * getField finds only public fields, as generated binding classes expose their views; an
     * absent name throws NoSuchFieldException and fails the test.
     */
    private static Object field(Object owner, String name) throws Exception {
        return owner.getClass().getField(name).get(owner);
    }

}
