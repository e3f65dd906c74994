package api;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.AppPreferences;
import app.util.DailyHash;
import app.util.RequestSigner;
import app.util.UrlProvider;
import app.util.UserStatus;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import tm.w2_2;

public final class ServiceFactory {

    private static int responseCode;

    private static xl.w_2 headerInterceptor() {
        return ServiceFactory::addAuthHeaders;
    }

    private static xl.w_2 timeSpanInterceptor() {
        return ServiceFactory::interceptTimeSpan;
    }

    /**
     * Drops the cached auth instance and rebuilds it at once, so later services pick up the
     * current web API URL. Services created earlier keep the old instance.
     */
    public static void resetAuthRetrofit(String source) {
        authRetrofit = null;
        getAuthRetrofit();
    }

    private static bn.b0_2 plainRetrofit;

    /**
     * Built on first use with the platform URL. Requests are signed with time-span headers rather
     * than the user token.
     */
    private static bn.b0_2 getPlainRetrofit() {
        if (plainRetrofit == null) {
            plainRetrofit = new bn.b0_2.b_2()
                .c(UrlProvider.platformUrl())
                .b(dn.a_2.f())
                .a(getConverter())
                .g(createClient(true))
                .e();
        }
        return plainRetrofit;
    }


    static <T> T createPlainService(Class<T> clazz) {
        return getPlainRetrofit().b(clazz);
    }

    private static bn.b0_2 authRetrofit;

    private static bn.b0_2 getAuthRetrofit() {
        if (authRetrofit == null) {
            authRetrofit = new bn.b0_2.b_2()
                    .c(UrlProvider.webApiUrl())
                    .b(new AnnotationRoutingConverterFactory(getCallAdapterFactory(), getAdapterFactory()))
                    .a(getConverter())
                    .g(createClient(false))
                    .e();
        }
        return authRetrofit;
    }


    static <T> T createAuthService(Class<T> clazz) {
        return getAuthRetrofit().b(clazz);
    }

    /**
     * this returns the time zone offset in hours to add or subtract from gmt time.
     */
    public static String getTimeZoneOffset() {
        TimeZone formatZone = TimeZone.getDefault();
        // The offset is taken at the current instant, so daylight saving is included. Integer
        // division truncates toward zero: +5:30 (19,800,000 ms) gives "5" and -3:30 gives "-3".
        long currentTimeToTimeZoneInMillis = formatZone.getOffset(Calendar.getInstance(formatZone).getTimeInMillis());
        return String.valueOf(currentTimeToTimeZoneInMillis / TimeUnit.HOURS.toMillis(1));
    }

    private static String getUserAgent() {
        return String.format(
                "okhttp/5.0.0-alpha.3 , app: %s, version: %s(%s)",
                "com.example.sport",
                "1.0.7",
                7);
    }

    private static xl.d0_2 addAuthHeaders(xl.w_2.a_2 chain) {
        final xl.b0_2.a_2 builder = chain.m().h();

        builder.a("platform", "android")
                .a("Accept", "application/json")
                .a("Content-type", "application/json")
                .a("Android-Version", String.valueOf(7))
                .a("User-Agent", getUserAgent())
                .a("langId", String.valueOf(AppPreferences.getLanguageId()))
                .a("Accept-Language", AppPreferences.getLanguageCode())
                .a("Origin", UrlProvider.originUrl());

        UserToken authToken = AppLiveData.getInstance().getUserToken().f();
        // Authorization is sent only while a user token is stored. Without one, the request goes
        // out with the other headers alone.
        if (authToken != null) {
            final String type = authToken.getTokenType();
            final String token = authToken.getAccessToken();
            builder.a("Authorization", String.format("%s %s", type, token));
        } else {
            new xl.d0_2.a_2().e(401).l("session expired");
        }

        xl.d0_2 response = chain.b(builder.b());
        if (response.isSuccessful()) {
            response.I(Long.MAX_VALUE).p();
        }
        return response;
    }

    private static xl.d0_2 interceptTimeSpan(xl.w_2.a_2 chain) {
        final xl.b0_2.a_2 builder = chain.m().h();

        // Timestamp and signature come from one call, so the TimeSpan header always matches the
        // signed value.
        final nk.l_2<Long, String> pair = RequestSigner.timestampAndSignature();

        builder.a("accept-language", AppPreferences.getLanguageCode())
                .a("TimeZone", getTimeZoneOffset())
                .a("PartnerId", "1120")
                .a("User-Agent", getUserAgent())
                .a("Authorization", DailyHash.md5Token())
                .a("Accept", "application/json")
                .a("Authorization-ByTimeSpan", pair.d())
                .a("TimeSpan", String.valueOf(pair.c()));

        if (AppConfig.getInstance().getUserData() != null) {
            if (AppConfig.getInstance().getUserData().getToken() != null) {
                builder.a("ClientToken", AppConfig.getInstance().getUserData().getToken());
            }
            builder.a("ClientId", String.valueOf(AppConfig.getInstance().getUserData().getId()));
        }

        xl.d0_2 response = chain.b(builder.b());
        // During maintenance only the refresh flag is raised, and the body is not read.
        if (UserStatus.isMaintenance()) {
            AppLiveData.getInstance().getRefreshFlag().o(true);
            return response;
        }
        if (response.isSuccessful()) {
            final Date serverDate = response.v().b("date");
            final Date currentDate = new Date();
            // If server and device clocks differ by more than one hour (3,600,000 ms), DailyHash
            // is turned off. A missing date header leaves it on.
            if (serverDate != null) {
                long diff = Math.abs(serverDate.getTime() - currentDate.getTime());
                DailyHash.enabled = diff <= 3600000L;
            } else {
                DailyHash.enabled = true;
            }
            try {
                final String responseString = response.I(Long.MAX_VALUE).p();
                // A body that is not JSON with a numeric ResponseCode is ignored by the empty
                // catch. Code 6 raises the login flag.
                responseCode = (int) new JSONObject(responseString).get("ResponseCode");
                if (responseCode == 6) {
                    AppLiveData.getInstance().getLoginFlag().o(true);
                }
            } catch (Exception e) {
            }
        } else if (response.i() == 502 || response.i() == 503 || UserStatus.isMaintenance()) {
            AppLiveData.getInstance().getRefreshFlag().o(true);
        }
        return response;
    }

    private static dn.a_2 getCallAdapterFactory() {
        return dn.a_2.f();
    }

    /**
     * @param useTimeSpan whether requests are signed with the time span headers instead of the user token
     */
    private static xl.z_2 createClient(boolean useTimeSpan) {
        // Both clients share the token authenticator, and only the interceptor depends on the
        // flag.
        final xl.z_2.a_2 builder = new xl.z_2.a_2();
        TokenAuthenticator authenticator = new TokenAuthenticator();
        builder.N(60L, TimeUnit.SECONDS)
                .P(60L, TimeUnit.SECONDS)
                .d(60L, TimeUnit.SECONDS)
                .a(useTimeSpan ? timeSpanInterceptor() : headerInterceptor())
                .b(authenticator)
                .c();
        return builder.c();
    }

    private static cn.g_2 getConverter() {
        return cn.g_2.d(jk.a_2.b());
    }

    private static en.a_2 getAdapterFactory() {
        return en.a_2.f(new w2_2(new sm.a_2()));
    }
}
