package myprofile.verify;

/**
 * Exposes the VerifyViewModel name after passing it through Preconditions.checkNotNullFromProvides.
 */
public final class VerifyViewModelNameProvider {
  public static String getClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(VerifyViewModelClassName.getClassName());
  }
}
