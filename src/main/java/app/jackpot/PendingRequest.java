package app.jackpot;

import qb.b_2;

/**
 * Pairs a caller's callback with the type token used to map a reply body for that request.
 */
public final class PendingRequest<T> {

	final ResponseCallback<T> callback;
	private final b_2 responseType;

	PendingRequest(ResponseCallback<T> callback, b_2 responseType) {
		this.callback = callback;
		this.responseType = responseType;
	}

	public ResponseCallback<T> getCallback() {
		return callback;
	}

	public b_2 getResponseType() {
		return responseType;
	}
}
