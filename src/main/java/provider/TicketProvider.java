package provider;

import retrofit2.Retrofit;

public final class TicketProvider {
  public static source.AccountSource provide(NetworkModule module, Retrofit classes) {
    // The ticket API is created from the given b0_2 and passed through jj.b_2.c.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketApi(classes));
  }
}
