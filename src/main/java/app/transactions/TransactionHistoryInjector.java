/*
 * Injection entry point that HiltFragment casts its generated component to, in order to inject a
 * TransactionHistoryFragment.
 */
package app.transactions;

public interface TransactionHistoryInjector {
    void inject(TransactionHistoryFragment fragment);
}
