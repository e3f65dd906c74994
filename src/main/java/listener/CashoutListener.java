/*
 * Single callback whose Pair holds the cash-out response first and the leave-screen flag second.
 */
package listener;

import android.util.Pair;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;

/**
 * Outcome of a cash-out: the server reply and whether the caller should also leave its screen.
 */
public interface CashoutListener {

    void onResult(Pair<ResponseData<Cashout>, Boolean> result);
}
