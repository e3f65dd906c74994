package provider;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import api.player.SessionResult;

public final class ResultsProvider {
  public static auth.AuthHandler provide(NetworkModule module,
      MutableLiveData<SessionResult> player, MutableLiveData<Boolean> cache,
      CoroutineScope clock) {
    // Builds the auth handler from the shared player state, cache flag and clock, then passes it
    // through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAuthHandler(player, cache, clock));
  }
}
