/*
 * Mutable holder for one live-info entry. It stores a position, URL, count, total, label and
 * match. Each field starts at Java's default: zero for the ints and null for the references. The
 * setters replace values directly, with no checks on range or consistency between count, total and
 * position.
 */
package app.liveinfo2;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public final class LiveInfoState {

    private int position;
    private String url;
    private int count;
    private int total;
    private String label;
    private Match match;

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public Match getMatch() {
        return match;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
