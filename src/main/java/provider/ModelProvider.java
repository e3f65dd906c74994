package provider;

import xl.w_2;
import xl.z_2;

public final class ModelProvider implements lk.a_2 {
  public static z_2 provide(NetworkModule module, w_2 state,
      mm.a_2 remote, auth.AuthHandler local) {
    // Builds the client from the interceptor, logging interceptor and auth handler, passed through
    // jj.b_2.c.
    return jj.b_2.c(module.provideHttpClient(state, remote, local));
  }
}
