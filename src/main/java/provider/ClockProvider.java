package provider;

public final class ClockProvider {
  public static time.Clock provide(NetworkModule module) {
    // The module's clock is passed through jj.b_2.c before being handed out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideClock());
  }
}
