/*
 * Static factory that hands the module's AccountSource to the graph and throws
 * NullPointerException if the module returns null.
 */
package provider;

import retrofit2.Retrofit;

public final class AccountSourceProvider {
  public static source.AccountSource provide(NetworkModule module, Retrofit retrofit) {
    // The account source is created from the given Retrofit and passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAccountSource(retrofit));
  }
}
