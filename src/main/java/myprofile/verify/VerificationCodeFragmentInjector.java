/*
 * Injection entry point that HiltBaseBindingFragment casts its component to.
 */
package myprofile.verify;

public interface VerificationCodeFragmentInjector {
  void inject(VerificationCodeFragment fragment);
}
