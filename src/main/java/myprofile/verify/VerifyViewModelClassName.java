/*
 * Returns the fully qualified name of VerifyViewModel as a fixed string.
 */
package myprofile.verify;

public final class VerifyViewModelClassName {
  public static String getClassName() {
    return "com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel";
  }
}
