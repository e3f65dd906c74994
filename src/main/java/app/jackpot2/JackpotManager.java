/*
 * Singleton that matches jackpot responses against status and entry data using three ids.
 * findJackpotInfo builds a JackpotInfo from the matching response. applyAmounts writes entry rates
 * into the response amounts and posts the list to the shared LiveData that JackpotListFragment
 * observes.
 */
package app.jackpot2;

import app.core.AppLiveData;
import app.jackpot.JackpotClient;
import app.jackpot.JackpotEntry;
import app.jackpot.JackpotStatus;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import java.util.List;

public class JackpotManager {
    private static final JackpotManager INSTANCE = new JackpotManager();

    public static JackpotManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a null status. With no match it returns an inactive result with an empty
     * name and multiplier 0. If several responses match, the last one wins. The jackpot id is
     * compared with getRound, the level id with getTurn and the round id with getRank.
     */
    public JackpotInfo findJackpotInfo(List<JackpotResponse> responseList, JackpotStatus jackpotStatus) {
        if (jackpotStatus == null) {
            return null;
        }
        String name = "";
        double mult = 0;
        boolean active = false;
        for (JackpotResponse response : responseList) {
            if (response.getJackpotId() == jackpotStatus.getRound() &&
                    response.getLevelId() == jackpotStatus.getTurn() &&
                    response.getRoundId() == jackpotStatus.getRank()) {
                mult = jackpotStatus.getMultiplier();
                name = response.getLevelName();
                active = jackpotStatus.isActive();
            }
        }
        return new JackpotInfo(active, name, mult);
    }

    /**
     * With no entries given it falls back to the client's entries, and if those are also null it
     * returns without posting. When several entries match a response, the last one sets its
     * amount. postValue can be called from any thread.
     */
    public void applyAmounts(List<JackpotResponse> responseList, List<JackpotEntry> entries) {
        if (entries == null) {
            entries = JackpotClient.getInstance().getEntries();
        }
        if (entries == null) {
            return;
        }
        for (JackpotResponse response : responseList) {
            for (JackpotEntry entry : entries) {
                if (response.getJackpotId() == entry.getId() &&
                        response.getLevelId() == entry.getCount() &&
                        response.getRoundId() == entry.getLevel()) {
                    response.setAmount(entry.getRate());
                }
            }
        }
        AppLiveData.getInstance().getJackpots().postValue(responseList);
    }
}
