package app.withdrawal;

/**
 * Holds the withdrawal ViewModel class name as a plain string constant.
 */
public final class WithdrawalViewModelName {

    /**
     * Returns the fully qualified class name of the withdrawal ViewModel.
     *
     * @return the class name string of the WithdrawalViewModel
     */
    public static String viewModelName() {
        return "com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel";
    }
}
