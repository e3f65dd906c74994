package myprofile.verify;

/**
 * Exposes the SendCodeVerificationViewModel name after passing it through Preconditions.checkNotNullFromProvides.
 */
public final class SendCodeVerificationViewModelNameProvider {
  public static String getClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SendCodeVerificationViewModelClassName.getClassName());
  }
}
