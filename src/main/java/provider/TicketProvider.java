package provider;

import bn.b0_2;

public final class TicketProvider implements lk.a_2 {
  public static api.TicketApi provide(NetworkModule module, b0_2 classes) {
    // The ticket API is created from the given b0_2 and passed through jj.b_2.c.
    return jj.b_2.c(module.provideTicketApi(classes));
  }
}
