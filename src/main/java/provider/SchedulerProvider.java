package provider;

import kotlinx.coroutines.CoroutineScope;

public final class SchedulerProvider {
  public static CoroutineScope provide() {
    // Passes the module's dispatcher through jj.b_2.c before handing it out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDispatcher());
  }
}
