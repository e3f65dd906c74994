package app.withdrawal;

import app.base.ui.BaseActivityFragment;
import app.binding.DepositWebViewBinding;
import app.core.MessageDisplay;
import app.util.ApiResponse;
import app.util.DeviceUtils;
import app.util.UrlProvider;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.Jambobet.sport.R;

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

import javax.net.ssl.TrustManagerFactory;

import payment.deposit.DepositCallback;
import payment.deposit.SecureWebViewClient;

/**
 * A fragment responsible for displaying a WebView during the withdrawal flow.
 * Handles loading withdrawal URLs, resolving payment results,
 * and communicating status back to a listener.
 */
public final class WithdrawalFragment extends BaseActivityFragment<DepositWebViewBinding> {

    /**
     * Path appended to the payment base URL; null when no arguments bundle was set.
     */
    private String withdrawalUrl;
    /**
     * Selects provider-specific URL handling; defaults to 0 when absent, which matches no special
     * case.
     */
    private int paymentId;
    private DepositCallback paymentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositWebViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Clears the payment listener.
     */
    @Override
    public void onDestroy() {
        // Dropped before the view is torn down so a late result page cannot notify a released
        // listener.
        paymentListener = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are written by newInstance; the keys here must match those exactly, including
        // the "payment_Id" casing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            withdrawalUrl = bundle.getString("withdrawal_url");
            paymentId = bundle.getInt("payment_Id");

        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        setupWebView();
    }

    /**
     * Configures the WebView: JavaScript, zoom controls, URL loading,
     * certificate handling, and custom navigation logic.
     */
    @SuppressLint({"SetJavaScriptEnabled", "StringFormatMatches"})
    private void setupWebView() {
        final WebView webView = binding.webView;

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);

        // Loading starts before the client is set, so the first navigation may not pass through
        // the overrides below.
        webView.loadUrl(UrlProvider.paymentUrl() + withdrawalUrl);

        TrustManagerFactory trustManagerFactory = null;
        // The custom certificate store is built only on emulators; elsewhere a null factory is
        // handed to the client.
        if (DeviceUtils.isEmulator()) {
            try {
                trustManagerFactory = createTrustManagerFactory();
            } catch (Exception e) {
                // A failure here is only logged and the client falls back to a null factory.
                Log.d("WEB_VIEW_EXAMPLE", e.getMessage());
            }
        }

        webView.setWebViewClient(new SecureWebViewClient(trustManagerFactory) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Payment ID: 1020 - SBP specific
                if (paymentId == 1020 && !URLUtil.isValidUrl(url)) {
                    openUriChooser(uri);
                    return true;
                }

                // Payment ID: 647 - opens URLs carrying a "link" query parameter externally
                if (paymentId == 647
                        && URLUtil.isValidUrl(url)
                        && !TextUtils.isEmpty(uri.getQueryParameter("link"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }

                // Payment ID: 124 - opens URLs carrying a "link" query parameter externally
                if (paymentId == 124
                        && URLUtil.isValidUrl(url)
                        && !TextUtils.isEmpty(uri.getQueryParameter("link"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }

                // Result page: r=1 means success, r=2 means cancelled
                String r = uri.getQueryParameter("r");
                // Only the result page with an "r" value is acted on; any other value of r shows
                // nothing.
                if ("OnlinePaymentResult.aspx".equalsIgnoreCase(uri.getLastPathSegment())
                        && r != null) {
                    // Throws NumberFormatException if "r" is not an integer.
                    int id = Integer.parseInt(r);
                    String mes = uri.getQueryParameter("mes");
                    if (id == 1) {
                        showMessageDialog(R.string.text_withdrawal_success, 4, mes);
                        // Success closes the screen and notifies the listener; cancellation only
                        // shows a message.
                        closeWithdrawal(true);
                    } else if (id == 2) {
                        showMessageDialog(R.string.text_withdrawal_cancelled_successfully, 8, mes);
                    }
                }
                // Reaching the site root, with "sport." removed from the API host, counts as
                // leaving the flow without success.
                if (UrlProvider.webApiUrl().replace("sport.", "").equalsIgnoreCase(url)) {
                    closeWithdrawal(false);
                }
                // Result-page handling still falls through here, so the base client decides
                // whether the WebView loads it.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Opens the provided URI in an external application using an {@code ACTION_VIEW} intent,
     * wrapped in a chooser dialog.
     *
     * @param uri The URI to open.
     */
    private void openUriChooser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // An empty chooser title is passed, so the system default title is used.
        startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Creates a TrustManagerFactory based on the bundled "sub" and "root" certificates.
     */
    private TrustManagerFactory createTrustManagerFactory() throws Exception {
        TrustManagerFactory tmf;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            Certificate sub = cf.generateCertificate(loadCertificateStream("sub"));
            Certificate root = cf.generateCertificate(loadCertificateStream("root"));

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("sub", sub);
            keyStore.setCertificateEntry("root", root);

            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);

        } catch (Exception e) {
            // The cause is discarded; only this generic message reaches the caller.
            throw new Exception("Error during TrustManagerFactory initialization");
        }
        return tmf;
    }

    /**
     * Loads a certificate file as an InputStream.
     */
    private InputStream loadCertificateStream(String fileName) {
        String pem = readRawResource(fileName);
        return decodePemStream(pem);
    }

    /**
     * Removes PEM headers and line breaks from a certificate string.
     */
    private String stripPemHeaders(String pem) {
        // replace is literal, so "\\s+" only removes that exact text; whitespace other than "\n"
        // stays, such as "\r" on CRLF files.
        return pem.replace("\\s+", "")
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replace("-----BEGIN CERTIFICATE-----", "")
                .replace("-----END CERTIFICATE-----", "");
    }

    /**
     * Decodes a Base64 string into an InputStream.
     */
    private InputStream decodeToStream(String base64) {
        byte[] decoded = Base64.decode(base64, Base64.NO_WRAP);
        return new ByteArrayInputStream(decoded);
    }

    /**
     * Strips PEM headers and decodes the Base64 content into an InputStream.
     */
    private InputStream decodePemStream(String pem) {
        return decodeToStream(stripPemHeaders(pem));
    }

    /**
     * Reads a raw resource file into a string.
     */
    private String readRawResource(String fileName) {
        // getIdentifier returns 0 for an unknown name, and openRawResource then throws.
        int resId = getResources().getIdentifier(fileName, "raw", requireActivity().getPackageName());
        InputStream is = getResources().openRawResource(resId);
        StringBuilder sb = new StringBuilder();

        try (Reader reader = new BufferedReader(new InputStreamReader(
                is, Charset.forName(StandardCharsets.UTF_8.name())))) {
            int c;
            while ((c = reader.read()) != -1) {
                // Reads one char at a time; fine for small certificate files.
                sb.append((char) c);
            }
        } catch (IOException e) {
            // On a read error the partial text read so far is returned.
            Log.d("WEB_VIEW_EXAMPLE", "read pem error");
        }
        return sb.toString();
    }

    /**
     * Shows a dialog message with a specific status and optionally a custom message.
     */
    private void showMessageDialog(@StringRes int code, int status, String message) {
        // Nothing is shown once the fragment is detached from its activity.
        if (getActivity() != null) {
            ApiResponse.Builder builder = ApiResponse.newBuilder()
                    .withResultCode(R.string.text_withdraw)
                    .withStatus(status);
            if (TextUtils.isEmpty(message)) {
                builder.withCode(code);
            } else {
                // Server messages use ";" as a separator, shown to the user as spaces.
                builder.withMessage(message.replaceAll(";", " "));
            }
            MessageDisplay.showMessage(getActivity(), builder.build());
        }
    }

    /**
     * Handles the toolbar navigation click by closing the screen.
     */
    private void onBackClicked(View v) {
        closeWithdrawal(false);
    }

    /**
     * Closes the screen:
     * hides the keyboard, navigates back, and optionally notifies the callback.
     *
     * @param deposited true if the withdrawal succeeded
     */
    private void closeWithdrawal(boolean deposited) {
        FragmentActivity activity = getActivity();
        // Guards against navigating back twice when the activity is already closing.
        if (activity != null && !activity.isFinishing()) {
            hideKeyboardInView();
            activity.onBackPressed();
            if (deposited && paymentListener != null) {
                // Called after back navigation, so the listener sees the screen already popped.
                paymentListener.onDepositFinished();
            }
        }
    }

    /**
     * Sets the listener to be notified of completion events.
     *
     * @param callback The callback implementation.
     */
    public void setPaymentListener(DepositCallback callback) {
        this.paymentListener = callback;
    }

    /**
     * Creates an instance of {@code WithdrawalFragment} with the specified withdrawal URL and payment ID.
     *
     * @param url       The URL path appended to the payment base URL.
     * @param paymentId The payment system ID.
     * @return A newly configured {@code WithdrawalFragment} instance.
     */
    public static WithdrawalFragment newInstance(String url, int paymentId) {
        // Capacity 2 matches the two arguments stored.
        Bundle args = new Bundle(2);
        args.putString("withdrawal_url", url);
        args.putInt("payment_Id", paymentId);
        WithdrawalFragment fragment = new WithdrawalFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
