package provider;

import bn.b0_2;

import xl.z_2;

public final class WalletProvider implements lk.a_2 {
  public static b0_2 provide(NetworkModule module, z_2 client,
      cn.g_2 db) {
    // Builds a b0_2 from the client and the g_2 factory; the API providers take it as input.
    return jj.b_2.c(module.provideRetrofit(client, db));
  }
}
