/*
 * Injection entry point that HiltBaseFragment casts its component to.
 */
package myprofile.verify;

public interface SendCodeVerificationFragmentInjector {
  void inject(SendCodeVerificationFragment fragment);
}
