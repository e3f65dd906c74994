package myprofile.verify;

/**
 * Exposes the VerifyViewModel name after passing it through jj.b_2.c.
 */
public final class VerifyViewModelNameProvider {
  public static String getClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(VerifyViewModelClassName.getClassName());
  }
}
