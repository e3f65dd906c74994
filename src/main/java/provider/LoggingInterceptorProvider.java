/*
 * Static factory for the BASIC-level logging interceptor, which logs request and response lines; a
 * null throws.
 */
package provider;

public final class LoggingInterceptorProvider {
  public static okhttp3.logging.HttpLoggingInterceptor provide(NetworkModule module) {
    // Logging interceptor from the module, passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }
}
