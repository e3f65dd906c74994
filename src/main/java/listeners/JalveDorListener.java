/*
 * Redeclares the two visibility methods of JalveDorContainer without defaults, so implementers
 * must supply both.
 */
package listeners;

import app.jalvedor.container.JalveDorContainer;

/**
 * The bet slip screen: shows the placed-bet pane or the empty-slip pane.
 */
public interface JalveDorListener extends JalveDorContainer {

    @Override
    void setEmptyView(boolean show);

    @Override
    void setNoBetsVisible(boolean show);
}
