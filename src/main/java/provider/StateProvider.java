package provider;

import androidx.lifecycle.MutableLiveData;

import api.player.SessionResult;

import okhttp3.Interceptor;

public final class StateProvider {
  public static Interceptor provide(NetworkModule module, time.Clock clock,
      MutableLiveData<SessionResult> player, MutableLiveData<Boolean> cache) {
    // The interceptor reads the clock, player state and cache flag; all three must be the same
    // instances the auth handler uses.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInterceptor(clock, player, cache));
  }
}
