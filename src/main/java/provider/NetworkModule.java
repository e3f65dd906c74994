/*
 * Factory methods for the network graph, each feeding the next: the interceptors and auth handler
 * go into provideHttpClient, the client and Rx call adapter into provideRetrofit, and that
 * Retrofit into the four source methods. Every method builds a new object per call and nothing is
 * cached here, so each state holder is shared only if the graph calls its method once.
 */
package provider;

import androidx.lifecycle.MutableLiveData;

import api.ServiceFactory;
import api.player.SessionResult;

import app.util.UrlProvider;

import auth.AuthHandler;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import source.AccountSource;
import source.GameSource;
import source.PaymentSource;
import source.UserSource;

import time.Clock;

/**
 * Network graph of DaggerApplicationComponent: one platform-API Retrofit (the same base URL and
 * signed headers as ServiceFactory's plain services) and the data sources built from it, plus the
 * shared state holders.
 */
public final class NetworkModule {

    public Clock provideClock() {
        return new Clock();
    }

    /**
     * A MutableLiveData created without a value holds null until something posts one; the same
     * holds for the error and player state.
     */
    public MutableLiveData<Boolean> provideLoadingState() {
        return new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> provideErrorState() {
        return new MutableLiveData<>();
    }

    public MutableLiveData<SessionResult> providePlayerState() {
        return new MutableLiveData<>();
    }

    public Interceptor provideInterceptor(Clock clock, MutableLiveData<SessionResult> playerState,
                                          MutableLiveData<Boolean> errorState) {
        return ServiceFactory.timeSpanInterceptor();
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        // BASIC logs method, URL, status and timing, but no headers or bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    public AuthHandler provideAuthHandler(MutableLiveData<SessionResult> playerState,
                                          MutableLiveData<Boolean> loadingState, CoroutineScope scope) {
        return new AuthHandler();
    }

    public OkHttpClient provideHttpClient(Interceptor interceptor, HttpLoggingInterceptor loggingInterceptor,
                                          AuthHandler authHandler) {
        // The sixty-second limits apply separately to connect, read and write; interceptors run in
        // the order they are added, and OkHttp asks the authenticator for new credentials after a
        // 401 reply.
        return new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(loggingInterceptor)
                .authenticator(authHandler)
                .build();
    }

    public RxJava2CallAdapterFactory provideCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    /**
     * Built when first injected (at the splash screen), so it uses the platform URL known then.
     * Retrofit needs a base URL ending in "/", which the default platform URL lacks.
     */
    public Retrofit provideRetrofit(OkHttpClient client, RxJava2CallAdapterFactory callAdapterFactory) {
        final String baseUrl = UrlProvider.platformUrl();
        // The slash is appended only when missing, so a URL that already ends in one gets no
        // double slash; Jackson converts the bodies, so the models' Jackson annotations apply.
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(callAdapterFactory)
                .client(client)
                .build();
    }

    public UserSource provideUserSource(Retrofit retrofit) {
        // Each source is a Retrofit proxy of its interface, so all four share one client, base URL
        // and converter.
        return retrofit.create(UserSource.class);
    }

    public GameSource provideGameSource(Retrofit retrofit) {
        return retrofit.create(GameSource.class);
    }

    public AccountSource provideAccountSource(Retrofit retrofit) {
        return retrofit.create(AccountSource.class);
    }

    public PaymentSource providePaymentSource(Retrofit retrofit) {
        return retrofit.create(PaymentSource.class);
    }
}
