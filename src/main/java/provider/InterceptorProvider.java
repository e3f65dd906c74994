/*
 * Static factory for the application interceptor that provideHttpClient adds first; a null from
 * the module throws NullPointerException rather than reaching the client.
 */
package provider;

import androidx.lifecycle.MutableLiveData;

import api.player.SessionResult;

import okhttp3.Interceptor;

public final class InterceptorProvider {
  public static Interceptor provide(NetworkModule module, time.Clock clock,
      MutableLiveData<SessionResult> playerState, MutableLiveData<Boolean> errorState) {
    // The interceptor reads the clock, player state and error flag; all three must be the same
    // instances the auth handler uses.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInterceptor(clock, playerState, errorState));
  }
}
