package provider;

import androidx.lifecycle.s_2;

public final class LoadingProvider implements lk.a_2 {
  public static s_2<Boolean> provide(NetworkModule module) {
    // Loading flag state from the module, passed through jj.b_2.c.
    return jj.b_2.c(module.provideLoadingState());
  }
}
