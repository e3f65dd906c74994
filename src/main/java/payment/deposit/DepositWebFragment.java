/*
 * Shows a deposit payment page in a WebView. The page is either a given URL or an HTML form
 * template filled from the fragment arguments and the current user data. The static factories pack
 * the arguments into a Bundle, onViewCreated reads them back into fields, and setupWebView uses
 * those fields to build the page and a WebView client. That client inspects each navigation: it
 * hands some links to external apps depending on payment type, shows a message when the result
 * page is reached, and closes the screen through finishDeposit, which notifies the DepositCallback
 * on success. On emulators it also builds a trust manager from two bundled certificates.
 */
package payment.deposit;

import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.MessageDisplay;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.base.ui.BaseActivityFragment;
import app.binding.DepositWebViewBinding;
import app.util.ApiResponse;
import app.util.DeviceUtils;
import app.util.UrlProvider;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Locale;

import javax.net.ssl.TrustManagerFactory;

public final class DepositWebFragment extends BaseActivityFragment<DepositWebViewBinding> {

    /**
     * Set by setCallback and cleared in onDestroyView. finishDeposit notifies it only on success,
     * so a success after the view is gone reaches no one.
     */
    private DepositCallback callback;
    /**
     * Selects which link-handling rules in shouldOverrideUrlLoading apply. It is 0 when the
     * arguments carry no payment type.
     */
    private int paymentType;

    private int transactionId;
    private boolean transactionAction;
    private String extraParam;
    /**
     * When non-empty, this URL is loaded directly and the HTML form template is not used at all.
     */
    private String url;
    private String paymentName;
    private String additionalParameter;
    private String convertCurrencyId;
    /**
     * Saved as the first deposit amount after success. newUrlInstance never sets it, so in that
     * case it reads back as 0.0.
     */
    private double amount;

    private InputStream decodeBase64Stream(final String base64EncodedString) {
        // Decodes the whole string into memory at once, so the returned stream holds no external
        // resource.
        return new ByteArrayInputStream(Base64.decode(base64EncodedString, Base64.NO_WRAP));
    }

    /**
     * Removes line feeds and the public-key and certificate BEGIN/END marker lines, so that only
     * the base64 body is left for decoding.
     */
    private String stripPemHeaders(final String str) {
        return str.replace("\\s+", "")
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replace("-----BEGIN CERTIFICATE-----", "")
                .replace("-----END CERTIFICATE-----", "");
    }

    private InputStream openDecodedCertificate(String base64Certificate) {
        return decodeBase64Stream(stripPemHeaders(base64Certificate));
    }

    /**
     * Looks up the raw resource by name at run time. An unknown name resolves to id 0, and
     * openRawResource then throws.
     */
    private String readRawResource(String filename) {
        final InputStream inputStream = getResources()
                .openRawResource(getResources().getIdentifier(filename,
                        "raw", requireContext().getPackageName()));

        final StringBuilder stringBuilder = new StringBuilder();
        // Reads as UTF-8 one character at a time. try-with-resources closes the reader and,
        // through it, the resource stream.
        try (Reader reader = new BufferedReader(
                new InputStreamReader(inputStream, Charset.forName(StandardCharsets.UTF_8.name())))) {
            int character;

            while ((character = reader.read()) != -1) {
                stringBuilder.append((char) character);
            }

        } catch (IOException e) {
            // On a read error, whatever was read so far is returned, possibly nothing, and
            // certificate parsing then fails in createTrustManagerFactory.
            Log.d("WEB_VIEW_EXAMPLE", "read pem error");
        }

        return stringBuilder.toString();
    }

    private InputStream openCertificate(String filename) {
        return openDecodedCertificate(readRawResource(filename));
    }

    /**
     * Builds a trust manager factory whose only trust anchors are the "sub" and "root"
     * certificates read from raw resources.
     */
    private TrustManagerFactory createTrustManagerFactory() throws Exception {

        try {
            final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            final Certificate certificateSub = certificateFactory.generateCertificate(openCertificate("sub"));
            final Certificate certificateRoot = certificateFactory.generateCertificate(openCertificate("root"));

            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A KeyStore must be loaded before entries can be set; null arguments create it empty.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("sub", certificateSub);
            keyStore.setCertificateEntry("root", certificateRoot);

            final TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            return trustManagerFactory;
        } catch (Exception e) {
            // Any failure, such as a missing resource or an unparsable certificate, surfaces as
            // this single generic exception. setupWebView logs it and carries on without the
            // factory.
            throw new Exception("Error during TrustManagerFactory initialization");
        }

    }

    /**
     * Does nothing while the fragment is detached from an activity. The result code is always the
     * deposit label resource, and status is passed through unchanged.
     */
    private void showDepositMessage(int messageResId, int status, String message) {
        if (getActivity() != null) {
            final ApiResponse.Builder builder = ApiResponse.newBuilder()
                    .withResultCode(R.string.navigation_label_deposit)
                    .withStatus(status);

            // Uses the server message when it is present, with each semicolon turned into a space:
            // "Paid;Thanks" is shown as "Paid Thanks". Otherwise the given string resource is
            // shown.
            if (TextUtils.isEmpty(message)) {
                builder.withCode(messageResId);
            } else {
                builder.withMessage(message.replaceAll(";", " "));
            }

            MessageDisplay.showMessage(getActivity(), builder.build());
        }

    }

    @SuppressLint({"SetJavaScriptEnabled", "StringFormatMatches"})
    private void setupWebView() {
        // Loading stays on until onPageFinished of the client set below.
        setLoading(true);
        String data = "";
        final UserData userModel = AppConfig.getInstance().getUserData();

        final String template = getResources().getString(R.string.deposit_web_view_html_form);

        // Without user data the template is never filled and data stays empty, so only a non-empty
        // url then yields a page.
        if (userModel != null) {
            String language = AppConfig.getInstance().getLanguageCode().toUpperCase();
            String currencyCode = TextUtils.isEmpty(convertCurrencyId)
                    ? AppConfig.getCurrencyCode() : convertCurrencyId;
            // The form type value is "1120" unless the isToto boolean resource is true, in which
            // case it is "1".
            String type = "1120";

            if (getContext().getResources().getBoolean(R.bool.isToto)) {
                type = "1";
            }

            // Placeholders are filled in exactly this order, so the template resource must expect
            // these nine arguments in the same order. Locale.US keeps number formatting
            // independent of the device locale.
            data = String.format(Locale.US, template, paymentName, transactionId,
                    language, currencyCode, additionalParameter, type, userModel.getId(),
                    UrlProvider.paymentUrl(), userModel.getUsername());
        }

        final WebView webView = binding.webView;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);

        CookieManager.allowFileSchemeCookies();
        CookieManager.setAcceptFileSchemeCookies(true);

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            webView.loadData(data, "text/html", "UTF-8");
        }

        // The factory is built only on emulators; on other devices the client receives null.
        TrustManagerFactory trustManagerFactory = null;
        if(DeviceUtils.isEmulator()) {
            try {
                trustManagerFactory = createTrustManagerFactory();
            } catch (Exception e) {
                Log.d("WEB_VIEW_EXAMPLE", e.getMessage());
            }
        }

        webView.setWebViewClient(new SecureWebViewClient(trustManagerFactory) {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Clears the loading state set at the start of setupWebView once a page finishes.
                setLoading(false);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {

                final Uri uri = Uri.parse(requestUrl);

                // Links with this intent prefix are rewritten to another app scheme and launched.
                // If no app handles it, only a log line is written, and the WebView never loads
                // the link either way.
                if (requestUrl.startsWith("intent://pay.mironline.ru")) {

                    final String url = requestUrl.replace("intent://", "mirpay://");

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.d("WEB_VIEW_EXAMPLE", "no app to handle payment link");
                    }
                    return true;
                }

                // For these payment types, links the web view cannot load are handed to another app
                if ((paymentType == 1020 || paymentType == 739)
                        && !URLUtil.isValidUrl(requestUrl)) {
                    openExternalUrl(uri);
                    return true;
                }

                // Lower-casing the URL makes this host and path check case-insensitive.
                if (paymentType == 759 && requestUrl.toLowerCase().contains("tinkoff.ru/tpay/")) {
                    openExternalUrl(uri);
                    return true;
                }

                if (paymentType == 124 && URLUtil.isValidUrl(requestUrl)) {
                    // For type 124, a valid URL with a non-empty link query parameter is opened as
                    // a whole in an external viewer, not just the parameter value.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("link"))) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                }

                // The result page is recognised by its last path segment, ignoring case, and also
                // needs the r parameter. Values of r other than 1 and 2 are ignored.
                final String r = uri.getQueryParameter("r");
                if ("OnlinePaymentResult.aspx".equalsIgnoreCase(uri.getLastPathSegment())
                        && r != null) {

                    // A non-numeric r makes parseInt throw NumberFormatException.
                    final int status = Integer.parseInt(r);
                    final String mes = uri.getQueryParameter("mes");

                    // Success shows a message and closes the screen. Failure only shows a message
                    // and leaves the page open.
                    if (status == 1) {
                        showDepositMessage(R.string.deposit_account_success,
                                4, mes);
                        finishDeposit(true);
                    } else if (status == 2) {
                        showDepositMessage(R.string.deposit_account_fail,
                                8, mes);
                    }

                }

                // There is no return after the result handling, so a result URL still reaches this
                // check and the default handling below.
                if (isSportHost(requestUrl)) {
                    finishDeposit(true);
                }

                UrlProvider.webApiUrl().equalsIgnoreCase(requestUrl);

                // All other links, and handled result or sport-host links, go to the default
                // handling of SecureWebViewClient.
                return super.shouldOverrideUrlLoading(view, requestUrl);
            }
        });
    }

    private boolean isSportHost(String requestUrl) {
        return UrlProvider.originUrl()
                .replace("sport.", "")
                .equalsIgnoreCase(requestUrl)
                || UrlProvider.originUrl()
                .replace("sport.", "www.")
                .equalsIgnoreCase(requestUrl);
    }

    /**
     * Always shows an app chooser with an empty title rather than opening a default app directly.
     */
    private void openExternalUrl(Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(Intent.createChooser(intent, ""));
    }

    public void setCallback(DepositCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositWebViewBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        callback = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keys must match the ones written by the factories; missing keys read as 0, false or
        // null.
        final Bundle bundle = getArguments();

        if (bundle != null) {
            amount = bundle.getDouble("deposit_transaction_amount");
            paymentType = bundle.getInt("deposit_transaction_payment_type");
            transactionId = bundle.getInt("deposit_transaction_id");
            paymentName = bundle.getString("paymentName");
            additionalParameter = bundle.getString("additionalParameter");
            convertCurrencyId = bundle.getString("ConvertCurrencyId");
            transactionAction = bundle.getBoolean("deposit_transaction_action");
            extraParam = bundle.getString("param1");
            url = bundle.getString("url");
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Must run after the arguments are read, since both the page and the link rules depend on
        // those fields.
        setupWebView();
    }

    private void onNavigationClick(final View v) {
        // Toolbar navigation leaves the screen without reporting success.
        finishDeposit(false);
    }

    private void finishDeposit(boolean isSuccessful) {
        final FragmentActivity activity = getActivity();
        // Guards against calls after detach or while the activity is finishing, for example a
        // second finish triggered by the sport-host check.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (isSuccessful && callback != null) {
            callback.onDepositFinished();

            final UserData userModel = AppConfig.getInstance().getUserData();
            if (userModel != null) {
                // Saved after the callback is notified, keyed by user id, and skipped when there
                // is no user data.
                AppPreferences.setFirstDepositAmount(userModel.getId(), amount);
            }

        }

        hideKeyboardInView();
        // The screen is left through the activity's back press, so the previous screen comes back.
        activity.onBackPressed();
    }

    /**
     * Form entry point: no url is set, so setupWebView fills and loads the HTML template.
     */
    public static DepositWebFragment newPaymentInstance(int transactionId,
                                                        double transactionAmount,
                                                        int paymentType,
                                                        String paymentName,
                                                        String additionalParameter,
                                                        String convertCurrencyId) {
        Bundle bundle = new Bundle(6);
        bundle.putInt("deposit_transaction_id", transactionId);
        bundle.putInt("deposit_transaction_payment_type", paymentType);
        bundle.putDouble("deposit_transaction_amount", transactionAmount);
        bundle.putString("paymentName", paymentName);
        bundle.putString("additionalParameter", additionalParameter);
        bundle.putString("ConvertCurrencyId", convertCurrencyId);

        DepositWebFragment fragment = new DepositWebFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The result type is stored under the transaction id key, so it reaches the form in place of a
     * transaction id.
     */
    public static DepositWebFragment newActionInstance(int transactionResultType,
                                                       double transactionAmount,
                                                       int paymentType,
                                                       boolean transactionAction) {
        Bundle bundle = new Bundle(4);
        bundle.putInt("deposit_transaction_id", transactionResultType);
        bundle.putInt("deposit_transaction_payment_type", paymentType);
        bundle.putDouble("deposit_transaction_amount", transactionAmount);
        bundle.putBoolean("deposit_transaction_action", transactionAction);

        DepositWebFragment fragment = new DepositWebFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Same as newActionInstance, plus an extra string stored under "param1".
     */
    public static DepositWebFragment newActionInstanceWithParam(int transactionId,
                                                                double transactionAmount,
                                                                int paymentType,
                                                                boolean transactionAction,
                                                                String extraParam) {
        Bundle bundle = new Bundle(5);
        bundle.putInt("deposit_transaction_id", transactionId);
        bundle.putInt("deposit_transaction_payment_type", paymentType);
        bundle.putDouble("deposit_transaction_amount", transactionAmount);
        bundle.putBoolean("deposit_transaction_action", transactionAction);
        bundle.putString("param1", extraParam);

        DepositWebFragment fragment = new DepositWebFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Loads the given URL directly. No amount is stored, so it reads as 0.0.
     */
    public static DepositWebFragment newUrlInstance(String url, int paymentType) {
        Bundle bundle = new Bundle(2);
        bundle.putString("url", url);
        bundle.putInt("deposit_transaction_payment_type", paymentType);

        DepositWebFragment fragment = new DepositWebFragment();

        fragment.setArguments(bundle);

        return fragment;
    }
}
