package myprofile.verify;

/**
 * Exposes the SendCodeVerificationViewModel name after passing it through jj.b_2.c.
 */
public final class SendCodeVerificationViewModelNameProvider {
  public static String getClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SendCodeVerificationViewModelClassName.getClassName());
  }
}
