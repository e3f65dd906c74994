package provider;

public final class SessionProvider {
  public static okhttp3.logging.HttpLoggingInterceptor provide(NetworkModule module) {
    // Logging interceptor from the module, passed through jj.b_2.c.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }
}
