/*
 * Sends events; one variant reports the outcome through a SendCallback.
 */
package app.event;

public interface EventTransport<T> {

    void send(final Event<T> event);

    void sendWithError(final Event<T> event, final SendCallback callback);
    
}
