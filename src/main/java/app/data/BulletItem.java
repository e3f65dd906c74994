/*
 * Pairs a title with a value. toBulletText prefixes the title with "- " (for example, "Odds" gives
 * "- Odds").
 */
package app.data;

public final class BulletItem {
    private String title;
    private String value;

    public BulletItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String toBulletText() {
        return String.format("- %s", title);
    }

    public String getValue() {
        return value;
    }
}
