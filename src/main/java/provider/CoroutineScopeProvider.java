/*
 * Needs no module argument, since DispatcherModule is a singleton; every call builds a new scope.
 */
package provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeProvider {
  public static CoroutineScope provide() {
    // Passes the module's dispatcher through Preconditions.checkNotNullFromProvides before handing it out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDispatcher());
  }
}
