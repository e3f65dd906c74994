/*
 * Holds a title and a list of BetSelection items. Neither constructor sets items; only setItems
 * assigns them.
 */
package app.data;

import java.util.List;

public final class JalveDor {

    public JalveDor() {
    }

    public void setItems(List<BetSelection> items) {
        this.items = items;
    }

    private String title;
    private List<BetSelection> items;

    public JalveDor(String title) {
        this.title = title;
    }

}
