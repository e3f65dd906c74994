package provider;

import androidx.lifecycle.s_2;

import ll.g0_2;

import player.Player;

public final class ResultsProvider implements lk.a_2 {
  public static auth.AuthHandler provide(NetworkModule module,
      s_2<Player> player, s_2<Boolean> cache,
      g0_2 clock) {
    // Builds the auth handler from the shared player state, cache flag and clock, then passes it
    // through jj.b_2.c.
    return jj.b_2.c(module.provideAuthHandler(player, cache, clock));
  }
}
