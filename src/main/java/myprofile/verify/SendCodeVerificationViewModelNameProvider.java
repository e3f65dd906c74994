package myprofile.verify;

/**
 * Exposes the SendCodeVerificationViewModel name after passing it through jj.b_2.c.
 */
public final class SendCodeVerificationViewModelNameProvider implements lk.a_2 {
  public static String getClassName() {
    return jj.b_2.c(SendCodeVerificationViewModelClassName.getClassName());
  }
}
