/*
 * Routes one MessagePack reply map from WebSocketClient to the callback it belongs to. The map's
 * MID, RR, RT and INF entries pick the route. With RR zero, a pending request under a nonzero MID
 * gets a Response without a body that carries a ResponseError. With RR nonzero and MID zero, the
 * subscribers under type RT share one decoded Response. With both nonzero, the pending request
 * under MID gets its decoded body or onFailure. Both tables belong to WebSocketClient and are read
 * here under their own locks.
 */
package app.jackpot;

import android.util.Log;
import android.util.SparseArray;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.msgpack.core.MessagePack;
import org.msgpack.jackson.dataformat.MessagePackFactory;
import org.msgpack.value.ImmutableMapValue;
import org.msgpack.value.Value;
import org.msgpack.value.impl.ImmutableMapValueImpl;

import okio.ByteString;

final class MessageDispatcher {

	/**
	 * Static synchronized locks the class, so frames from WebSocketClient's worker pool are
	 * dispatched one at a time even though several threads run them.
	 */
	static synchronized <T> void dispatch(ByteString frame, SparseArray<Object> pendingCallbacks,
										  SparseArray<SparseArray<Object>> subscriptions) throws IOException
	{
		final Value mapValue = MessagePack.newDefaultUnpacker(frame.toByteArray()).unpackValue();

		ImmutableMapValue message = (ImmutableMapValue) mapValue.asMapValue();
		message.getKeyValueArray();

		final Set<Map.Entry<Value, Value>> entries = ((ImmutableMapValueImpl) mapValue).entrySet();

		int msgId = 0;
		int rType = 0;
		int rCode = 0;
		String rMeta = null;

		// Keys are read as strings and unknown keys are skipped. Absent keys leave MID, RT and RR
		// at zero and INF null, so a map without MID takes the unsolicited route.
		for (Map.Entry<Value, Value> entry : entries) {
			String key = entry.getKey().asStringValue().asString();

			switch (key) {
				case "MID": {
					msgId = entry.getValue().asIntegerValue().asInt();
					break;
				}

				case "RR": {
					rCode = entry.getValue().asIntegerValue().asInt();
					break;
				}

				case "RT": {
					rType = entry.getValue().asIntegerValue().asInt();
					break;
				}

				case "INF": {
					rMeta = (entry.getValue().isNilValue()) ? null : entry.getValue().asStringValue().asString();
					break;
				}


				default: {
					break;
				}
			}
		}

		Response<Object> response = new Response<>();

		if (rCode == 0) {

			// When RR and MID are both zero, nothing is delivered.
			if (msgId != 0) {

				final PendingRequest request;
				synchronized (pendingCallbacks) {
					request = (PendingRequest) pendingCallbacks.get(msgId);
				}

				// Replies with no registered request are dropped; a request that is found stays
				// registered, since nothing here removes it.
				if (null == request) {
					return;
				}

				response.setBody(null);
				response.setError(new ResponseError(rCode, rType, rMeta));
				request.callback.onSuccess(response);

			}


		} else {
			ObjectMapper mapper = new ObjectMapper(new MessagePackFactory());

			if (msgId == 0) {
				// A copy taken under the writers' lock, so the callbacks below run without it.
				final SparseArray<Object> subs;
				synchronized (subscriptions) {
					final SparseArray<Object> registered = subscriptions.get(rType);
					subs = null == registered ? null : registered.clone();
				}

				if (null == subs || subs.size() <= 0) {
					return;
				}

				// SparseArray orders by key, so the subscriber with the lowest status identifier
				// sets the body type. For example, identifiers 3 and 7 under RT 5 both get a body
				// decoded with identifier 3's type.
				final PendingRequest request = (PendingRequest) subs.valueAt(0);

				if (null == request) {
					return;
				}

				// On this path a decoding failure is only logged; no subscriber's onFailure is
				// called.
				try {
					response.setBody(mapper.readValue(mapValue.toJson(), request.getResponseType()));
				} catch (Exception e) {
					Log.e(MessageDispatcher.class.getSimpleName(), e.getMessage());
					e.printStackTrace();
					return;
				}

				// Every subscriber receives the same Response object, so a change one makes is
				// seen by those called after it.
				for (int i = 0; i < subs.size(); i++) {
					final PendingRequest pendingRequest = (PendingRequest) subs.valueAt(i);
					if (null == pendingRequest)
						continue;
					pendingRequest.getCallback().onSuccess(response);
				}


			} else {

				final PendingRequest request;
				synchronized (pendingCallbacks) {
					request = (PendingRequest) pendingCallbacks.get(msgId);
				}

				if (null == request) {
					return;
				}

				try {
					response.setBody(mapper.readValue(mapValue.toJson(), request.getResponseType()));

				} catch (Exception e) {
					// Unlike the subscription path, a decoding failure here is reported to the
					// requester's onFailure before it is logged.
					request.callback.onFailure(e);
					Log.e(MessageDispatcher.class.getSimpleName(), e.getMessage());
					e.printStackTrace();
					return;
				}

				request.callback.onSuccess(response);
			}
		}
	}
}
