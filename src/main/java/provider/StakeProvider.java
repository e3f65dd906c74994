package provider;

import retrofit2.Retrofit;

public final class StakeProvider {
  public static source.GameSource provide(NetworkModule module, Retrofit classes) {
    // The stake API is created from the given b0_2 and passed through jj.b_2.c.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStakeApi(classes));
  }
}
