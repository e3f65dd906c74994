/*
 * Pairs a reply callback with the Jackson TypeReference that MessageDispatcher uses to convert the
 * reply map into the callback's body type.
 */
package app.jackpot;

import com.fasterxml.jackson.core.type.TypeReference;

public final class PendingRequest<T> {

	final ResponseCallback<T> callback;
	private final TypeReference responseType;

	PendingRequest(ResponseCallback<T> callback, TypeReference responseType) {
		this.callback = callback;
		this.responseType = responseType;
	}

	public ResponseCallback<T> getCallback() {
		return callback;
	}

	public TypeReference getResponseType() {
		return responseType;
	}
}
