/*
 * Receives the id and name of a sport the user tapped.
 */
package app.sport;

public interface SportClickListener {
    void onSportClicked(final String id, final String name);
}
