package provider;

import bn.b0_2;

import api.BetApi;

public final class BetProvider implements lk.a_2 {
  public static BetApi provide(NetworkModule module, b0_2 classes) {
    // The bet API is created from the given b0_2 and passed through jj.b_2.c.
    return jj.b_2.c(module.provideBetApi(classes));
  }
}
