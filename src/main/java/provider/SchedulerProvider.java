package provider;

import ll.g0_2;

public final class SchedulerProvider implements lk.a_2 {
  public static g0_2 provide() {
    // Passes the module's dispatcher through jj.b_2.c before handing it out.
    return jj.b_2.c(DispatcherModule.INSTANCE.provideDispatcher());
  }
}
