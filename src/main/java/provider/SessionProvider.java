package provider;

public final class SessionProvider implements lk.a_2 {
  public static mm.a_2 provide(NetworkModule module) {
    // Logging interceptor from the module, passed through jj.b_2.c.
    return jj.b_2.c(module.provideLoggingInterceptor());
  }
}
