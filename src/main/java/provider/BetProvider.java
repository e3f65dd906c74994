package provider;

import retrofit2.Retrofit;

import source.PaymentSource;

public final class BetProvider {
  public static PaymentSource provide(NetworkModule module, Retrofit classes) {
    // The bet API is created from the given b0_2 and passed through jj.b_2.c.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBetApi(classes));
  }
}
