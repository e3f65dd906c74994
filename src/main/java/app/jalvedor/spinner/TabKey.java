/*
 * Value object pairing a bonus entry with a tab title and a numeric id, and printing as its title.
 */
package app.jalvedor.spinner;

import app.jalvedor.model.BonusEntry;

public final class TabKey {
    private BonusEntry item;
    private int id;
    private String title;

    public TabKey(BonusEntry item, String title, int id) {
        this.item = item;
        this.title = title;
        this.id = id;
    }

    @Override
    public String toString() {
        return title;
    }

    public BonusEntry getItem() {
        return item;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabKey)) {
            return false;
        }
        TabKey tabKey = (TabKey) obj;
        // The item must be non-null here, and a key with a null title equals only itself.
        return id == tabKey.id && item.equals(tabKey.item) && title != null && title.equals(tabKey.title);
    }
}
