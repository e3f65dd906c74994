package provider;

import bn.b0_2;

public final class StakeProvider implements lk.a_2 {
  public static api.StakeApi provide(NetworkModule module, b0_2 classes) {
    // The stake API is created from the given b0_2 and passed through jj.b_2.c.
    return jj.b_2.c(module.provideStakeApi(classes));
  }
}
