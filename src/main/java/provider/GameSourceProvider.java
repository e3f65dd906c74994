/*
 * Static factory that hands the module's GameSource to the graph and throws NullPointerException
 * if the module returns null.
 */
package provider;

import retrofit2.Retrofit;

public final class GameSourceProvider {
  public static source.GameSource provide(NetworkModule module, Retrofit retrofit) {
    // The game source is created from the given Retrofit and passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGameSource(retrofit));
  }
}
