package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

public class StakeLiveData {
    private static final s_2<Stake> stakeLiveData = new s_2<>();

    public  static void postStake(Stake stake) {
        stakeLiveData.o(stake);
    }

    public static LiveData<Stake> getStakeLiveData() {
        return stakeLiveData;
    }
}
