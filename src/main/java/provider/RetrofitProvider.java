/*
 * Static factory for the platform Retrofit; the module reads the base URL during this call, so
 * later URL changes don't reach an instance already built.
 */
package provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitProvider {
  public static Retrofit provide(NetworkModule module, OkHttpClient client,
      retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory) {
    // Builds a Retrofit from the client and the RxJava2 call adapter factory; the API providers take it as input.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRetrofit(client, callAdapterFactory));
  }
}
