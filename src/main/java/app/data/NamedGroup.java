/*
 * Groups BulletItem entries under a name fixed at construction; only the name has a getter.
 */
package app.data;

import java.util.List;

public final class NamedGroup {
    private String name;
    private List<BulletItem> items;

    public NamedGroup(String name, List<BulletItem> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }
}
