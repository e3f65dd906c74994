/*
 * Callback that receives the built filter payload together with the start and end calendars of the
 * chosen range.
 */
package transactions.filter;

import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;

import java.util.Calendar;

public interface TransactionFilterListener {
    void onFilter(UserAllTransactionPayload mTransPayload, Calendar startCalendar, Calendar endCalendar);
}
