/*
 * Supplies the view model's fully qualified class name as a fixed string.
 */
package app.callus;

public final class CallBackViewModelName {
  public static String getClassName() {
    return "com.selvetia.totogaming.application.call_us.CallBackViewModel";
  }
}
