/*
 * Entry point that HiltBaseFragment casts to in order to inject an OptionListFragment.
 */
package option;

public interface OptionListFragmentEntryPoint {
  void inject(OptionListFragment fragment);
}
