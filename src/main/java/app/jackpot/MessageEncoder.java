/*
 * Serializes a request object to MessagePack bytes with Jackson and passes them to the
 * WebSocketClient singleton. Its sendBytes sends them only while the socket is open and a socket
 * is held.
 */
package app.jackpot;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.msgpack.jackson.dataformat.MessagePackFactory;

import com.fasterxml.jackson.core.type.TypeReference;

final class MessageEncoder {

	static <T> void encodeAndSend(T request, TypeReference responseTeRef) {
		byte[] byteData = null;
		ObjectMapper mapper = new ObjectMapper(new MessagePackFactory());

		try {
			byteData = mapper.writeValueAsBytes(request);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}

		WebSocketClient.getInstance().sendBytes(byteData);
	}
}
