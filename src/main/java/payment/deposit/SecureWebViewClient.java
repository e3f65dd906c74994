/*
 * WebViewClient that overrides only SSL error handling. onReceivedSslError runs four checks in
 * order: a trust manager factory exists, the error carries SSL_UNTRUSTED and no other known flag,
 * the certificate passes the first X509TrustManager, and the certificate's names cover the URL's
 * host. Both certificate checks convert the web view's SslCertificate with toX509, and a failed
 * conversion counts as a rejection.
 */
package payment.deposit;

import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Web view client for the payment pages. With a trust manager factory, a page whose certificate
 * the system rejects only for an untrusted issuer is still loaded when that factory trusts the
 * certificate and the certificate names the page's host (the web view reports only the untrusted
 * issuer then, not a host mismatch); for any other error, without a factory, or
 * when the factory rejects it too, the system's handling stays (the load is cancelled).
 */
public class SecureWebViewClient extends WebViewClient {

    @Nullable
    private final TrustManagerFactory trustManagerFactory;

    public SecureWebViewClient(@Nullable TrustManagerFactory trustManagerFactory) {
        this.trustManagerFactory = trustManagerFactory;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The && chain short-circuits, so certificate decoding in isTrusted and isForHost happens
        // only after the null and flag checks pass; for example, an expired certificate from a
        // trusted issuer fails isOnlyUntrusted and goes to super.
        if (trustManagerFactory != null && isOnlyUntrusted(error) && isTrusted(error.getCertificate())
                && isForHost(error)) {
            handler.proceed();
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    private static boolean isOnlyUntrusted(SslError error) {
        // Every other known flag must be absent; for example, SSL_UNTRUSTED together with
        // SSL_IDMISMATCH returns false.
        return error.hasError(SslError.SSL_UNTRUSTED)
                && !error.hasError(SslError.SSL_NOTYETVALID)
                && !error.hasError(SslError.SSL_EXPIRED)
                && !error.hasError(SslError.SSL_IDMISMATCH)
                && !error.hasError(SslError.SSL_DATE_INVALID)
                && !error.hasError(SslError.SSL_INVALID);
    }

    private static boolean isForHost(SslError error) {
        X509Certificate certificate = toX509(error.getCertificate());
        // The host is taken from the URL the error reports; a URL with no host yields false.
        String host = Uri.parse(error.getUrl()).getHost();
        return certificate != null && host != null && OkHostnameVerifier.INSTANCE.verify(host, certificate);
    }

    private boolean isTrusted(@Nullable SslCertificate sslCertificate) {
        X509Certificate certificate = toX509(sslCertificate);
        if (certificate == null) {
            return false;
        }
        // Only the first X509TrustManager decides: its verdict returns at once, and a factory with
        // none gives false.
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                try {
                    ((X509TrustManager) trustManager).checkServerTrusted(
                            new X509Certificate[]{certificate}, certificate.getPublicKey().getAlgorithm());
                    return true;
                } catch (CertificateException e) {
                    return false;
                }
            }
        }
        return false;
    }

    @Nullable
    private static X509Certificate toX509(@Nullable SslCertificate sslCertificate) {
        if (sslCertificate == null) {
            return null;
        }
        // SslCertificate keeps the encoded certificate in its saved state on every API level.
        Bundle state = SslCertificate.saveState(sslCertificate);
        byte[] encoded = state.getByteArray("x509-certificate");
        // Missing bytes, or bytes that don't parse as X.509, give null, which both callers treat
        // as a rejection.
        if (encoded == null) {
            return null;
        }
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded));
        } catch (CertificateException e) {
            return null;
        }
    }
}
