/*
 * Receives replies; in this code onFailure fires only when decoding the reply to a request fails.
 */
package app.jackpot;

public interface ResponseCallback<T> {

	void onSuccess(Response<T> response);

	void onFailure(Throwable t);
}
