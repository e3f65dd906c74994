/*
 * Builds and caches two Retrofit instances that share 60-second timeouts, an RxJava2 adapter on
 * the io scheduler and a token authenticator, but differ in base URL, converters and interceptor.
 * The plain one targets the platform URL, decodes with Jackson and runs interceptTimeSpan, which
 * signs each request with a timestamp and daily hash and inspects responses for clock drift, a
 * ResponseCode field and maintenance. The auth one targets the web API URL, routes between Jackson
 * and Simple XML converters and runs addAuthHeaders, which attaches the stored user token. Both
 * are built lazily and held in static fields.
 */
package api;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.AppPreferences;
import app.util.DailyHash;
import app.util.RequestSignerKt;
import app.util.UrlProvider;
import app.util.UserStatus;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import org.simpleframework.xml.core.Persister;

public final class ServiceFactory {

    /**
     * Last ResponseCode read from a successful plain-client response body; it is left unchanged
     * when the body cannot be parsed.
     */
    private static int responseCode;

    private static okhttp3.Interceptor headerInterceptor() {
        return ServiceFactory::addAuthHeaders;
    }

    public static okhttp3.Interceptor timeSpanInterceptor() {
        return ServiceFactory::interceptTimeSpan;
    }

    /**
     * Clearing the field makes the builder run again, so the base URL is re-read and a new OkHttp
     * client is created; services created earlier keep the old instance.
     */
    public static void resetAuthRetrofit(String source) {
        authRetrofit = null;
        getAuthRetrofit();
    }

    private static retrofit2.Retrofit plainRetrofit;

    /**
     * Built on the first call and reused afterwards; unlike the auth instance, it has no reset.
     */
    private static retrofit2.Retrofit getPlainRetrofit() {
        if (plainRetrofit == null) {
            plainRetrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(UrlProvider.platformUrl())
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create())
                .addCallAdapterFactory(getRxCallAdapterFactory())
                .client(createClient(true))
                .build();
        }
        return plainRetrofit;
    }


    static <T> T createPlainService(Class<T> clazz) {
        return getPlainRetrofit().create(clazz);
    }

    private static retrofit2.Retrofit authRetrofit;

    private static retrofit2.Retrofit getAuthRetrofit() {
        if (authRetrofit == null) {
            authRetrofit = new retrofit2.Retrofit.Builder()
                    .baseUrl(UrlProvider.webApiUrl())
                    .addConverterFactory(new AnnotationRoutingConverterFactory(getJacksonConverterFactory(), getSimpleXmlConverterFactory()))
                    .addCallAdapterFactory(getRxCallAdapterFactory())
                    .client(createClient(false))
                    .build();
        }
        return authRetrofit;
    }


    static <T> T createAuthService(Class<T> clazz) {
        return getAuthRetrofit().create(clazz);
    }

    /**
     * this returns the time zone offset in hours to add or subtract from gmt time.
     */
    public static String getTimeZoneOffset() {
        TimeZone formatZone = TimeZone.getDefault();
        // getOffset includes daylight saving for the current instant; for example, +05:30 gives
        // 19,800,000 ms, and dividing by 3,600,000 truncates toward zero to "5", while -03:30
        // gives "-3".
        long currentTimeToTimeZoneInMillis = formatZone.getOffset(Calendar.getInstance(formatZone).getTimeInMillis());
        return String.valueOf(currentTimeToTimeZoneInMillis / TimeUnit.HOURS.toMillis(1));
    }

    /**
     * Identification string that both interceptors send as User-Agent, built only from literal
     * values.
     */
    private static String getUserAgent() {
        return String.format(
                "okhttp/5.0.0-alpha.3 , app: %s, version: %s(%s)",
                "com.example.sport",
                "1.0.7",
                7);
    }

    private static okhttp3.Response addAuthHeaders(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        final okhttp3.Request.Builder builder = chain.request().newBuilder();

        builder.addHeader("platform", "android")
                .addHeader("Accept", "application/json")
                .addHeader("Content-type", "application/json")
                .addHeader("Android-Version", String.valueOf(7))
                .addHeader("User-Agent", getUserAgent())
                .addHeader("langId", String.valueOf(AppPreferences.getLanguageId()))
                .addHeader("Accept-Language", AppPreferences.getLanguageIsoCode())
                .addHeader("Origin", UrlProvider.originUrl());

        // When no token is stored, the request goes out without an Authorization header, and any
        // 401 then goes to TokenAuthenticator.
        UserToken authToken = AppLiveData.getInstance().getUserToken().getValue();
        if (authToken != null) {
            final String type = authToken.getTokenType();
            final String token = authToken.getAccessToken();
            builder.addHeader("Authorization", String.format("%s %s", type, token));
        } else {
            new okhttp3.Response.Builder().code(401).message("session expired");
        }

        okhttp3.Response response = chain.proceed(builder.build());
        if (response.isSuccessful()) {
            response.peekBody(Long.MAX_VALUE).string();
        }
        return response;
    }

    private static okhttp3.Response interceptTimeSpan(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        final okhttp3.Request.Builder builder = chain.request().newBuilder();

        // Timestamp and signature come from a single call, so the TimeSpan and
        // Authorization-ByTimeSpan headers describe the same instant.
        final kotlin.Pair<Long, String> pair = RequestSignerKt.timestampAndSignature();

        builder.addHeader("accept-language", AppPreferences.getLanguageIsoCode())
                .addHeader("TimeZone", getTimeZoneOffset())
                .addHeader("PartnerId", "1120")
                .addHeader("User-Agent", getUserAgent())
                .addHeader("Authorization", DailyHash.md5Token())
                .addHeader("Accept", "application/json")
                .addHeader("Authorization-ByTimeSpan", pair.getSecond())
                .addHeader("TimeSpan", String.valueOf(pair.getFirst()));

        // ClientId is sent whenever user data exists; ClientToken is sent only when that data also
        // has a token.
        if (AppConfig.getInstance().getUserData() != null) {
            if (AppConfig.getInstance().getUserData().getToken() != null) {
                builder.addHeader("ClientToken", AppConfig.getInstance().getUserData().getToken());
            }
            builder.addHeader("ClientId", String.valueOf(AppConfig.getInstance().getUserData().getId()));
        }

        okhttp3.Response response = chain.proceed(builder.build());
        // Maintenance is checked after the call, so the response is returned without parsing and
        // only the refresh flag is raised.
        if (UserStatus.isMaintenance()) {
            AppLiveData.getInstance().getRefreshFlag().postValue(true);
            return response;
        }
        if (response.isSuccessful()) {
            final Date serverDate = response.headers().getDate("date");
            final Date currentDate = new Date();
            if (serverDate != null) {
                // DailyHash stays enabled only when the server Date header is within one hour of
                // the device clock; for example, server 10:00 and device 11:30 differ by 5,400,000
                // ms, which is above 3,600,000, so it turns off. A missing header leaves it on.
                long diff = Math.abs(serverDate.getTime() - currentDate.getTime());
                DailyHash.enabled = diff <= 3600000L;
            } else {
                DailyHash.enabled = true;
            }
            try {
                // peekBody copies the body so the caller can still read it; a non-JSON body, a
                // missing ResponseCode or a non-integer value lands in the empty catch, and the
                // response is returned as is.
                final String responseString = response.peekBody(Long.MAX_VALUE).string();
                responseCode = (int) new JSONObject(responseString).get("ResponseCode");
                // Code 6 raises the login flag; any other value is only stored.
                if (responseCode == 6) {
                    AppLiveData.getInstance().getLoginFlag().postValue(true);
                }
            } catch (Exception e) {
            }
        } else if (response.code() == 502 || response.code() == 503 || UserStatus.isMaintenance()) {
            AppLiveData.getInstance().getRefreshFlag().postValue(true);
        }
        return response;
    }

    private static retrofit2.converter.jackson.JacksonConverterFactory getJacksonConverterFactory() {
        return retrofit2.converter.jackson.JacksonConverterFactory.create();
    }

    /**
     * @param useTimeSpan whether requests are signed with the time span headers instead of the user token
     */
    private static okhttp3.OkHttpClient createClient(boolean useTimeSpan) {
        // Each client gets its own TokenAuthenticator, so OkHttp passes a 401 from either one to a
        // token refresh attempt.
        final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        TokenAuthenticator authenticator = new TokenAuthenticator();
        builder.readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(useTimeSpan ? timeSpanInterceptor() : headerInterceptor())
                .authenticator(authenticator)
                .build();
        return builder.build();
    }

    private static retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory getRxCallAdapterFactory() {
        // Calls subscribe on the io scheduler, so observers run off the main thread unless the
        // caller switches threads.
        return retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io());
    }

    private static retrofit2.converter.simplexml.SimpleXmlConverterFactory getSimpleXmlConverterFactory() {
        // AnnotationStrategy lets model classes pick their own XML converters through annotations.
        return retrofit2.converter.simplexml.SimpleXmlConverterFactory.create(new Persister(new org.simpleframework.xml.convert.AnnotationStrategy()));
    }
}
