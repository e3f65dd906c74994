package com.selvetia.totogaming.application.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvetia.totogaming.application.deposit.arca.ArcaCardSelectDialog;
import com.selvetia.totogaming.application.deposit.arca.ArcaDepositFragment;
import com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment;
import com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel;
import com.selvetia.totogaming.application.deposit.methods.DepositMethodsFragment;
import com.selvetia.totogaming.application.deposit.methods.DepositViewModel;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.application.withdrawal.WithdrawalPartnerViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.ArcaOnlineDepositBinding;
import app.binding.DepositHistoryFragmentBinding;
import app.binding.DepositMethodsBinding;
import app.binding.DepositPartnerPaymentBinding;
import app.binding.DepositWebViewBinding;
import app.binding.DepositsFilterBinding;
import app.binding.QrCodeDialogBinding;
import app.deposit.filter.DepositHistoryFilterFragment;
import app.payment.PaymentChooseFragment;
import app.qrcode.QrCodeFragment;
import app.util.FragmentNavigator;
import app.core.AppConfig;
import payment.deposit.DepositTabsFragment;
import payment.deposit.DepositWebFragment;
import stubserver.StubServer;

/**
 * The deposit tab of a signed-in user, its methods and history tabs, the gateway form and payment page
 * of a method, and the card deposit with saved cards. The method list and the history come from the DailyHash-signed
 * client (Payments/), so they end in the app's error path; the gateway form, the cards and the card deposit run on the
 * token client against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositJobsTest {

    private static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static int users;

    private StubServer server;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        server = GuestMain.server();
        users++;
        main = GuestMain.signIn(server, "depositor" + users, "+25471200000" + users);
    }

    @After
    public void signOut() {
        // lets a shown message time out: MessageDisplay shows one at a time (a static flag its dismissal clears)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        GuestMain.signOut();
    }

    private <B extends ViewDataBinding> B bindingOf(Class<? extends Fragment> type) {
        Fragment fragment = GuestMain.findFragment(main.getSupportFragmentManager(), type, false);
        return fragment == null || fragment.getView() == null ? null : DataBindingUtil.getBinding(fragment.getView());
    }

    /** The methods the stand-in's Payments/GetClientPaymentList holds for the user (the list the app's signed request would get). */
    private DepositItem method(String name) throws Exception {
        JsonNode list = JSON.readTree(GuestMain.post(server, "Payments/GetClientPaymentList", "application/json", "{}",
                "ClientToken", AppConfig.getInstance().getUserData().getToken())).get("ResponseObject");
        for (JsonNode item : list) {
            if (name.equals(item.get("PaymentName").asText())) return JSON.treeToValue(item, DepositItem.class);
        }
        throw new AssertionError("no method " + name);
    }

    /** Posts the form the deposit page loaded to the page it names, as the web view would, and returns where the page sends it. */
    private String submitPaymentForm(WebView webView) throws Exception {
        String page = shadowOf(webView).getLastLoadData().data;
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(page);
        assertTrue(page, action.find());
        StringBuilder form = new StringBuilder();
        Matcher input = Pattern.compile("name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
        while (input.find()) {
            form.append(form.length() == 0 ? "" : "&").append(input.group(1)).append('=')
                    .append(java.net.URLEncoder.encode(input.group(2), StandardCharsets.UTF_8));
        }
        String answer = GuestMain.post(server, action.group(1).substring(server.baseUrl().length()), "application/x-www-form-urlencoded", form.toString());
        Matcher refresh = Pattern.compile("url=([^\"]*)\"").matcher(answer);
        assertTrue(answer, refresh.find());
        return refresh.group(1);
    }

    /** Deposit tab, methods (plain client: error path), a method's gateway form, the payment page and its result. */
    @Test
    public void depositTabLeadsThroughTheGatewayFormToThePaymentPage() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_deposit);
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), DepositHistoryFragment.class, false) != null);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_holder) instanceof DepositTabsFragment);
        DepositMethodsFragment methods = GuestMain.findFragment(main.getSupportFragmentManager(), DepositMethodsFragment.class, false);
        DepositMethodsBinding methodsBinding = DataBindingUtil.getBinding(methods.getView());
        DepositViewModel methodsModel = new ViewModelProvider(methods).get(DepositViewModel.class);
        GuestMain.idleUntil(() -> Boolean.FALSE.equals(methodsModel.getLoadingLiveData().getValue()));
        // Payments/GetClientPaymentLimits + GetClientPaymentList are signed with DailyHash: the request never leaves, no list is shown.
        assertNull(methodsBinding.depositList.getAdapter());
        assertNull(methodsBinding.methodsList.getAdapter());
        // That failure shows as the screen's error message, which goes after its time and so leaves room for the payment's own.
        GuestMain.idleUntil(() -> GuestMain.texts(main.getWindow().getDecorView()).toString().contains("<secret-key-bytes>"));
        assertTrue(GuestMain.texts(main.getWindow().getDecorView()).toString().contains("<secret-key-bytes>"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        double before = GuestMain.balance(server);
        DepositItem mobileMoney = method("Mobile money");
        methods.onItemSelected(mobileMoney);
        GuestMain.idleUntil(() -> {
            DepositPartnerPaymentBinding form = bindingOf(DepositPartnerFragment.class);
            return form != null && form.container.getChildCount() > 0;
        });
        DepositPartnerPaymentBinding form = bindingOf(DepositPartnerFragment.class);
        CustomTextInputLayout amount = (CustomTextInputLayout) form.container.getChildAt(0);
        amount.setText("20");
        GuestMain.idleUntil(() -> amount.getErrTextView().length() > 0);
        assertEquals(main.getString(R.string.text_valid_amount, mobileMoney.getMinAmount(), mobileMoney.getMaxAmount()), amount.getErrTextView().getText().toString());
        assertTrue(!form.button.isEnabled());
        amount.setText("250");
        GuestMain.idleUntil(() -> form.button.isEnabled());
        assertTrue(form.button.isEnabled());
        assertEquals(View.GONE, amount.getErrTextView().getVisibility());
        form.button.performClick();
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), DepositWebFragment.class, false) != null);

        DepositWebFragment web = GuestMain.findFragment(main.getSupportFragmentManager(), DepositWebFragment.class, false);
        WebView webView = ((DepositWebViewBinding) DataBindingUtil.getBinding(web.getView())).webView;
        // No card-payment app is installed: its link leaves the payment page open instead of crashing.
        shadowOf(main.getApplication()).checkActivities(true);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "intent://pay.mironline.ru/inapp/1"));
        shadowOf(main.getApplication()).checkActivities(false);
        assertTrue(web.isAdded());
        String result = submitPaymentForm(webView);
        assertTrue(result, result.startsWith(server.baseUrl() + "payment/OnlinePaymentResult.aspx?r=1"));
        assertEquals(before + 250, GuestMain.balance(server), 0.001);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, result);
        GuestMain.idleUntil(() -> GuestMain.findText(main.getWindow().getDecorView(), "Mobile money deposit of 250.0 credited") != null);
        assertTrue(GuestMain.texts(main.getWindow().getDecorView()).toString(),
                GuestMain.findText(main.getWindow().getDecorView(), "Mobile money deposit of 250.0 credited") != null);
        assertNull(GuestMain.findFragment(main.getSupportFragmentManager(), DepositWebFragment.class, false));
    }

    /** A method whose form creates a deposit request first: Payments/CreateDepositRequest is signed with DailyHash. */
    @Test
    public void depositRequestOfABankTransferEndsInThePlainClientError() throws Exception {
        DepositPartnerPaymentBinding form = openBankTransferForm();
        ((CustomTextInputLayout) form.container.getChildAt(0)).setText("1000");
        GuestMain.idleUntil(() -> form.button.isEnabled());
        double before = GuestMain.balance(server);
        assertEquals(java.util.List.of(true, false), submitUntilLoaded(form));
        assertNull(GuestMain.findFragment(main.getSupportFragmentManager(), DepositWebFragment.class, false));
        assertEquals(before, GuestMain.balance(server), 0.001);
    }

    /** Paying with a saved card, an amount typed with decimals goes to Payments/PayDepositByBinding (signed with DailyHash: error path). */
    @Test
    public void savedCardDepositTakesAnAmountWithDecimals() throws Exception {
        DepositPartnerPaymentBinding form = openBankTransferForm();
        DepositPartnerFragment fragment = GuestMain.findFragment(main.getSupportFragmentManager(), DepositPartnerFragment.class, false);
        new ViewModelProvider(fragment).get(DepositPartnerViewModel.class).getDepositData().setValue(JSON.readValue("{\"description\":{\"en\":\"Bank transfer\"},"
                + "\"isCreateTransaction\":true,\"needClientCard\":true,\"paymentFields\":[{\"fieldType\":1,\"enable\":false,\"action\":1,"
                + "\"hint\":{\"en\":\"Card\"},\"url\":{\"en\":\"" + server.baseUrl() + "AccountService/getUpComingTournamentInfo\"}}]}", PaymentResponse.class));
        form.container.getChildAt(1).performClick();
        fragment.onItemChosen(new PaymentChooseItem(5, "4111********1111"));
        ((CustomTextInputLayout) form.container.getChildAt(0)).setText("1000.50");
        GuestMain.idleUntil(() -> form.button.isEnabled());
        assertEquals(java.util.List.of(true, false), submitUntilLoaded(form));
    }

    /** Submits the gateway form and returns the loading states of its request until it ends. */
    private java.util.List<Boolean> submitUntilLoaded(DepositPartnerPaymentBinding form) throws InterruptedException {
        DepositPartnerViewModel model = new ViewModelProvider(GuestMain.findFragment(main.getSupportFragmentManager(), DepositPartnerFragment.class, false))
                .get(DepositPartnerViewModel.class);
        java.util.List<Boolean> loading = new java.util.ArrayList<>();
        model.getLoadingLiveData().observeForever(loading::add);
        loading.clear();
        form.button.performClick();
        GuestMain.idleUntil(() -> loading.indexOf(Boolean.FALSE) > loading.indexOf(Boolean.TRUE) && loading.contains(Boolean.TRUE));
        return loading;
    }

    /** A form field whose options request answers an empty list (the stand-in's upcoming tournaments), then a list of options. */
    @Test
    public void gatewayFieldTakesOptionsAfterAnEmptyList() throws Exception {
        DepositPartnerPaymentBinding form = openBankTransferForm();
        DepositPartnerViewModel model = new ViewModelProvider(GuestMain.findFragment(main.getSupportFragmentManager(), DepositPartnerFragment.class, false))
                .get(DepositPartnerViewModel.class);
        model.getDepositData().setValue(JSON.readValue("{\"description\":{\"en\":\"Bank transfer\"},\"paymentFields\":[{\"fieldType\":1,\"enable\":false,\"action\":4,\"hint\":{\"en\":\"Bank\"},"
                + "\"url\":{\"en\":\"" + server.baseUrl() + "AccountService/getUpComingTournamentInfo\"}}]}", PaymentResponse.class));
        GuestMain.idleUntil(() -> model.getChooseItemsData().getValue() != null);
        assertTrue(model.getChooseItemsData().getValue().second.isEmpty());
        model.getChooseItemsData().setValue(new Pair<>(4, List.of(new PaymentChooseItem(7, "First Bank"))));
        form.container.getChildAt(1).performClick();
        GuestMain.idle();
        assertTrue(GuestMain.findFragment(main.getSupportFragmentManager(), PaymentChooseFragment.class, false) != null);
    }

    /** A chooser the system recreates (the device turns while it is open) lists its options again. */
    @Test
    public void paymentChooserKeepsItsOptionsWhenTheDeviceTurns() throws Exception {
        showChooser(new PaymentChooseItem(7, "First Bank"));
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(turnDevice().getView()).contains("First Bank")));
    }

    /** A saved option the server confirmed deleted stays deleted, and the others stay, when the device turns. */
    @Test
    public void paymentChooserTurnedAfterADeleteKeepsTheOtherOptions() throws Exception {
        PaymentChooseFragment chooser = showChooser(new PaymentChooseItem(7, "First Bank"), new PaymentChooseItem(8, "Second Bank"));
        chooser.onItemDelete(null, 0);
        // The server's answer (the plain client's signed request ends in the error path here).
        new ViewModelProvider(chooser).get(PaymentViewModel.class).getSuccessData().setValue(true);
        GuestMain.idle();
        View turned = turnDevice().getView();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(turned).contains("Second Bank")));
        assertFalse(GuestMain.texts(turned).contains("First Bank"));
    }

    /** Shows a chooser of the options on the main screen, as a payment form's field does. */
    private PaymentChooseFragment showChooser(PaymentChooseItem... options) {
        FragmentNavigator.showFragment(PaymentChooseFragment.newInstance(new ArrayList<>(List.of(options)), 4, "Bank"),
                main.getSupportFragmentManager(), R.id.content_holder_full, true);
        GuestMain.idle();
        return GuestMain.findFragment(main.getSupportFragmentManager(), PaymentChooseFragment.class, false);
    }

    /** The device turns: the main screen is built anew; returns the chooser on the new one. */
    private PaymentChooseFragment turnDevice() {
        main.recreate();
        GuestMain.idle();
        MainActivity turned = GuestMain.resumedMain();
        return GuestMain.findFragment(turned.getSupportFragmentManager(), PaymentChooseFragment.class, false);
    }

    /** A stored card picked for the form fills the inputs named after its fields; one it has no value for is left empty. */
    @Test
    public void storedCardWithoutABankNameFillsTheFormWithAnEmptyBank() throws Exception {
        DepositPartnerPaymentBinding form = openBankTransferForm();
        DepositPartnerFragment fragment = GuestMain.findFragment(main.getSupportFragmentManager(), DepositPartnerFragment.class, false);
        new ViewModelProvider(fragment).get(DepositPartnerViewModel.class).getDepositData().setValue(JSON.readValue("{\"description\":{\"en\":\"Bank transfer\"},\"paymentFields\":["
                + "{\"fieldType\":1,\"enable\":false,\"action\":6,\"hint\":{\"en\":\"Card\"},\"url\":{\"en\":\"" + server.baseUrl() + "cards\"}},"
                + "{\"fieldType\":1,\"enable\":true,\"fillKey\":\"mCardNumber\",\"maxCharacterLength\":16,\"hint\":{\"en\":\"Card number\"}},"
                + "{\"fieldType\":1,\"enable\":true,\"fillKey\":\"mBankName\",\"maxCharacterLength\":40,\"hint\":{\"en\":\"Bank\"}}]}", PaymentResponse.class));
        new ViewModelProvider(fragment).get(WithdrawalPartnerViewModel.class).getCardsData()
                .setValue(List.of(JSON.readValue("{\"Id\":5,\"CardNumber\":\"4111********1111\"}", ClientCard.class)));
        form.container.getChildAt(1).performClick();
        fragment.onItemChosen(new PaymentChooseItem(5, "4111********1111"));
        assertEquals("4111********1111", ((CustomTextInputLayout) form.container.getChildAt(2)).getText());
        assertEquals("", ((CustomTextInputLayout) form.container.getChildAt(3)).getText());
    }

    /** Opens the Bank transfer gateway form once its fields are built. */
    private DepositPartnerPaymentBinding openBankTransferForm() throws Exception {
        main.onMenuAction(R.id.action_deposit);
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), DepositMethodsFragment.class, false) != null);
        GuestMain.findFragment(main.getSupportFragmentManager(), DepositMethodsFragment.class, false).onItemSelected(method("Bank transfer"));
        GuestMain.idleUntil(() -> {
            DepositPartnerPaymentBinding form = bindingOf(DepositPartnerFragment.class);
            return form != null && form.container.getChildCount() > 0;
        });
        return bindingOf(DepositPartnerFragment.class);
    }

    /** Without a general config the methods screen sends item 24 to the card screen (with one, every item goes to the gateway form). */
    private void selectWithoutConfig(DepositItem item) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        AppConfig.getInstance().setGeneralConfig(null);
        GuestMain.findFragment(main.getSupportFragmentManager(), DepositMethodsFragment.class, false).onItemSelected(item);
        AppConfig.getInstance().setGeneralConfig(config);
    }

    /** Opens the card deposit for the item and waits until it selects the user's saved card; returns that card's number. */
    private String openCardDepositOnItsSavedCard(DepositItem card) throws Exception {
        main.onMenuAction(R.id.action_deposit);
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), DepositMethodsFragment.class, false) != null);
        selectWithoutConfig(card);
        String savedCard = "4111********" + String.format("%04d", AppConfig.getInstance().getUserData().getId() % 10000);
        GuestMain.idleUntil(() -> {
            ArcaOnlineDepositBinding form = bindingOf(ArcaDepositFragment.class);
            return form != null && savedCard.contentEquals(form.selectedCardText.getText());
        });
        return savedCard;
    }

    /** The card deposit offers the saved cards, pays with one directly, and with a new card through the payment page. */
    @Test
    public void cardDepositPaysWithASavedCardOrANewCardThroughThePaymentPage() throws Exception {
        DepositItem card = JSON.readValue("{\"PartnerPaymentSettingId\":24,\"PaymentSystemId\":2,\"MinDeposit\":100,"
                + "\"MaxDeposit\":300000,\"PaymentName\":\"Bank card\",\"Description\":\"Card payment\"}", DepositItem.class);
        String savedCard = openCardDepositOnItsSavedCard(card);
        ArcaOnlineDepositBinding form = bindingOf(ArcaDepositFragment.class);
        assertEquals(savedCard, form.selectedCardText.getText().toString());

        double before = GuestMain.balance(server);
        form.amountInput.setText("500");
        GuestMain.idleUntil(form.submitButton::isEnabled);
        form.submitButton.performClick();
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), ArcaDepositFragment.class, false) == null);
        assertNull(GuestMain.findFragment(main.getSupportFragmentManager(), ArcaDepositFragment.class, false));
        assertEquals(before + 500, GuestMain.balance(server), 0.001);

        selectWithoutConfig(card);
        GuestMain.idleUntil(() -> {
            ArcaOnlineDepositBinding next = bindingOf(ArcaDepositFragment.class);
            return next != null && savedCard.contentEquals(next.selectedCardText.getText());
        });
        ArcaOnlineDepositBinding newCard = bindingOf(ArcaDepositFragment.class);
        newCard.formContainer.performClick();
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), ArcaCardSelectDialog.class, false) != null);
        ArcaCardSelectDialog dialog = GuestMain.findFragment(main.getSupportFragmentManager(), ArcaCardSelectDialog.class, false);
        assertTrue(GuestMain.texts(dialog.getView()).toString(), GuestMain.clickCard(dialog.getView(), main.getString(R.string.arca_new_card)));
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), ArcaCardSelectDialog.class, false) == null);
        assertEquals(main.getString(R.string.arca_new_card), newCard.selectedCardText.getText().toString());
        newCard.amountInput.setText("300");
        GuestMain.idleUntil(newCard.submitButton::isEnabled);
        newCard.submitButton.performClick();
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), DepositWebFragment.class, false) != null);
        DepositWebFragment web = GuestMain.findFragment(main.getSupportFragmentManager(), DepositWebFragment.class, false);
        WebView webView = ((DepositWebViewBinding) DataBindingUtil.getBinding(web.getView())).webView;
        String result = submitPaymentForm(webView);
        assertTrue(result, result.startsWith(server.baseUrl() + "payment/OnlinePaymentResult.aspx?r=1"));
        assertEquals(before + 800, GuestMain.balance(server), 0.001);
    }

    /** A card deposit whose view is built again (back from the payment page) still selects the first saved card. */
    @Test
    public void cardDepositKeepsTheSavedCardSelectedWhenItsViewIsBuiltAgain() throws Exception {
        DepositItem card = JSON.readValue("{\"PartnerPaymentSettingId\":24,\"MinDeposit\":100,\"MaxDeposit\":300000}", DepositItem.class);
        String savedCard = openCardDepositOnItsSavedCard(card);
        ArcaDepositFragment arca = GuestMain.findFragment(main.getSupportFragmentManager(), ArcaDepositFragment.class, false);
        arca.getParentFragmentManager().beginTransaction().detach(arca).commitNow();
        arca.getParentFragmentManager().beginTransaction().attach(arca).commitNow();
        ArcaOnlineDepositBinding form = bindingOf(ArcaDepositFragment.class);
        assertEquals(savedCard, form.selectedCardText.getText().toString());
    }

    /** A lone decimal point typed as the card deposit's amount is an amount out of range. */
    @Test
    public void cardDepositTakesALoneDecimalPointAsOutOfRange() throws Exception {
        DepositItem card = JSON.readValue("{\"PartnerPaymentSettingId\":24,\"MinDeposit\":100,\"MaxDeposit\":300000}", DepositItem.class);
        main.onMenuAction(R.id.action_deposit);
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), DepositMethodsFragment.class, false) != null);
        selectWithoutConfig(card);
        GuestMain.idleUntil(() -> bindingOf(ArcaDepositFragment.class) != null);
        ArcaOnlineDepositBinding form = bindingOf(ArcaDepositFragment.class);
        form.amountInput.setText(".");
        assertEquals(main.getString(R.string.text_valid_amount, 100L, 300000L), form.amountInput.getErrTextView().getText().toString());
    }

    /** The history tab (plain client: error path), its filter sheet, and the QR code a row opens. */
    @Test
    public void depositHistoryFilterAndQrCode() throws Exception {
        main.onMenuAction(R.id.action_deposit);
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), DepositHistoryFragment.class, false) != null);
        DepositHistoryFragment history = GuestMain.findFragment(main.getSupportFragmentManager(), DepositHistoryFragment.class, false);
        DepositHistoryFragmentBinding list = DataBindingUtil.getBinding(history.getView());
        // Payments/GetPaymentRequestsNew is signed with DailyHash: the loading ends with no rows.
        DepositHistoryViewModel historyModel = new ViewModelProvider(history).get(DepositHistoryViewModel.class);
        GuestMain.idleUntil(() -> Boolean.FALSE.equals(historyModel.getLoadingLiveData().getValue()));
        assertNull(list.list.getAdapter());

        list.fab.performClick();
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), DepositHistoryFilterFragment.class, false) != null);
        DepositHistoryFilterFragment filter = GuestMain.findFragment(main.getSupportFragmentManager(), DepositHistoryFilterFragment.class, false);
        DepositsFilterBinding sheet = DataBindingUtil.getBinding(filter.getView());
        sheet.applyButton.performClick();
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), DepositHistoryFilterFragment.class, false) == null);
        assertNull(GuestMain.findFragment(main.getSupportFragmentManager(), DepositHistoryFilterFragment.class, false));

        String link = server.baseUrl() + "payment/receipt/42";
        QrCodeFragment.showQrCode(history.getChildFragmentManager(), link);
        GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), QrCodeFragment.class, false) != null);
        QrCodeDialogBinding qr = DataBindingUtil.getBinding(GuestMain.findFragment(main.getSupportFragmentManager(), QrCodeFragment.class, false).getView());
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) qr.qrImage.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(link, new com.google.zxing.qrcode.QRCodeReader().decode(image).getText());
        // No installed app opens the value: tapping it leaves the dialog open instead of crashing.
        shadowOf(main.getApplication()).checkActivities(true);
        qr.messageText.performClick();
        assertTrue(GuestMain.findFragment(main.getSupportFragmentManager(), QrCodeFragment.class, false).isAdded());
    }
}
