package provider;

import retrofit2.Retrofit;

public final class OddsProvider {
  public static source.UserSource provide(NetworkModule module, Retrofit classes) {
    // The odds API is created from the given b0_2 and passed through jj.b_2.c.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOddsApi(classes));
  }
}
