package provider;

import bn.b0_2;

public final class OddsProvider implements lk.a_2 {
  public static api.OddsApi provide(NetworkModule module, b0_2 classes) {
    // The odds API is created from the given b0_2 and passed through jj.b_2.c.
    return jj.b_2.c(module.provideOddsApi(classes));
  }
}
