/*
 * Both methods default to doing nothing, so an event the host does not override is silently
 * dropped instead of failing.
 */
package app.filter;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

/**
 * Filter events of the history tabs: a new request chosen in the filter screen, or a new count for
 * the tab badge. A host overrides the one it handles.
 */
public interface FilterListener {

    default void onRequestChanged(GetDepositTransactionRequest request) {
    }

    default void onFilterCountChanged(int count) {
    }
}
