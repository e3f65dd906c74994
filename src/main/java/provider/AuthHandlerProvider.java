/*
 * Static factory for the AuthHandler that provideHttpClient installs as the client's
 * authenticator; a null from the module throws NullPointerException instead of entering the graph.
 */
package provider;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import api.player.SessionResult;

public final class AuthHandlerProvider {
  public static auth.AuthHandler provide(NetworkModule module,
      MutableLiveData<SessionResult> playerState, MutableLiveData<Boolean> loadingState,
      CoroutineScope scope) {
    // Builds the auth handler from the shared player state, loading flag and coroutine scope, then passes it
    // through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAuthHandler(playerState, loadingState, scope));
  }
}
