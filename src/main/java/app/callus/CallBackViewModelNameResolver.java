package app.callus;

import jj.b_2;

import lk.a_2;

public final class CallBackViewModelNameResolver implements a_2 {
  public static String resolveClassName() {
    // Passes the view model's class name through b_2.c.
    return b_2.c(CallBackViewModelName.getClassName());
  }
}
