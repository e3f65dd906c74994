/*
 * Mutable holder for one filter row: a name, a numeric id, a selection flag and a count, set
 * through plain setters with no checks. Until set, the fields stay null, 0, false and 0.
 */
package app.tournament.filter;

public final class FilterItem {

    private String name;

    private int id;

    private boolean selected;

    private int count;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
