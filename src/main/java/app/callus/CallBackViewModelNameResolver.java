package app.callus;

import dagger.internal.Preconditions;


public final class CallBackViewModelNameResolver {
  public static String resolveClassName() {
    // Passes the view model's class name through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CallBackViewModelName.getClassName());
  }
}
