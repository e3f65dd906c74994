package myprofile.verify;

/**
 * Exposes the VerifyViewModel name after passing it through jj.b_2.c.
 */
public final class VerifyViewModelNameProvider implements lk.a_2 {
  public static String getClassName() {
    return jj.b_2.c(VerifyViewModelClassName.getClassName());
  }
}
