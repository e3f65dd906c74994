/*
 * Static factory that hands the module's UserSource to the graph and throws NullPointerException
 * if the module returns null.
 */
package provider;

import retrofit2.Retrofit;

public final class UserSourceProvider {
  public static source.UserSource provide(NetworkModule module, Retrofit retrofit) {
    // The user source is created from the given Retrofit and passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserSource(retrofit));
  }
}
