/*
 * A ChampionshipChild entry for one outcome. getViewType always returns 7, whatever the field
 * values, so an adapter can choose its layout from that. The full constructor stores the
 * identifying and pricing fields and sets highlighted to false. The no-argument constructor sets
 * odds to 0 and available to true. Neither constructor assigns result, so it stays 2, and selected
 * and locked stay false.
 */
package app.data;

import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;

public final class OutcomeItem extends ChampionshipChild {

    private int outcomeId;
    private int order;
    private String stakeName;
    private int coefficient;
    private int odds;
    private boolean available;
    private int result = 2;
    private boolean selected = false;
    private boolean locked = false;
    private boolean highlighted;


    public OutcomeItem(int outcomeId, int order, String stakeName, int coefficient, int odds, boolean available) {
        this.highlighted = false;
        this.outcomeId = outcomeId;
        this.order = order;
        this.stakeName = stakeName;
        this.coefficient = coefficient;
        this.odds = odds;
        this.available = available;
    }

    public int getOdds() {
        return odds;
    }

    public boolean isAvailable() {
        return available;
    }

    public int getResult() {
        return result;
    }

    public String getStakeName() {
        return stakeName;
    }

    @Override
    public int getViewType() {
        return 7;
    }

    public boolean isSelected() {
        return selected;
    }

    public OutcomeItem() {
        this.odds = 0;
        this.available = true;
        this.highlighted = false;
    }
}
