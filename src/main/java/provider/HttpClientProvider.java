/*
 * Static factory for the shared OkHttpClient: the interceptor runs before the logging interceptor,
 * and the auth handler answers authentication challenges. A null from the module throws.
 */
package provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientProvider {
  public static OkHttpClient provide(NetworkModule module, Interceptor interceptor,
      okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, auth.AuthHandler authHandler) {
    // Builds the client from the interceptor, logging interceptor and auth handler, passed through
    // Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideHttpClient(interceptor, loggingInterceptor, authHandler));
  }
}
