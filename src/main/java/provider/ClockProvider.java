package provider;

public final class ClockProvider {
  public static time.Clock provide(NetworkModule module) {
    // The module's clock is passed through Preconditions.checkNotNullFromProvides before being handed out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideClock());
  }
}
