package provider;

public final class ClockProvider implements lk.a_2 {
  public static time.Clock provide(NetworkModule module) {
    // The module's clock is passed through jj.b_2.c before being handed out.
    return jj.b_2.c(module.provideClock());
  }
}
