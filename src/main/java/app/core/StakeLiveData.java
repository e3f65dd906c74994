/*
 * Shares one process-wide LiveData of the latest Stake. postStake writes it from any thread, and
 * observers read it through the read-only getter.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

public class StakeLiveData {
    private static final MutableLiveData<Stake> stakeLiveData = new MutableLiveData<>();

    public  static void postStake(Stake stake) {
        stakeLiveData.postValue(stake);
    }

    public static LiveData<Stake> getStakeLiveData() {
        return stakeLiveData;
    }
}
