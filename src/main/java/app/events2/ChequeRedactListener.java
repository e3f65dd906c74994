/*
 * Callbacks for cheque redaction: everything cleared, a ChequeRedactStakeItem removed, or one
 * changed at a given position.
 */
package app.events2;

import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

public interface ChequeRedactListener {

    void onRedactCleared();

    void onStakeRemoved(ChequeRedactStakeItem redactStakeItem);

    void onStakeChanged(ChequeRedactStakeItem redactStakeItem, int position);

}
