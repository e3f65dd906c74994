/*
 * Static factory for the player state holder; the module builds a new, empty MutableLiveData on
 * each call, and a null from it throws.
 */
package provider;

import androidx.lifecycle.MutableLiveData;

import api.player.SessionResult;

public final class PlayerStateProvider {
  public static MutableLiveData<SessionResult> provide(NetworkModule module) {
    // Shared player state from the module, passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePlayerState());
  }
}
