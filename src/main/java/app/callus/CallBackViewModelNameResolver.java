package app.callus;

import dagger.internal.Preconditions;


public final class CallBackViewModelNameResolver {
  public static String resolveClassName() {
    // Passes the view model's class name through b_2.c.
    return Preconditions.checkNotNullFromProvides(CallBackViewModelName.getClassName());
  }
}
