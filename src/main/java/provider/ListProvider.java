package provider;

import androidx.lifecycle.s_2;

import player.Player;

public final class ListProvider implements lk.a_2 {
  public static s_2<Player> provide(NetworkModule module) {
    // Shared player state from the module, passed through jj.b_2.c.
    return jj.b_2.c(module.providePlayerState());
  }
}
