/*
 * Lets a page hand its back or close press to the host, which decides what happens.
 */
package app.callbacks;

/**
 * Host that handles a back request coming from a page's own back or close button.
 */
public interface BackListener {

    void onBackRequested();
}
