package provider;

import androidx.lifecycle.s_2;

import player.Player;

import xl.w_2;

public final class StateProvider implements lk.a_2 {
  public static w_2 provide(NetworkModule module, time.Clock clock,
      s_2<Player> player, s_2<Boolean> cache) {
    // The interceptor reads the clock, player state and cache flag; all three must be the same
    // instances the auth handler uses.
    return jj.b_2.c(module.provideInterceptor(clock, player, cache));
  }
}
