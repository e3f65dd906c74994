/*
 * Decodes one jackpot frame: a MessagePack array whose first element is an integer type and whose
 * second is a binary blob holding a nested MessagePack array. Type 2 becomes a JackpotStatus sent
 * to the listener, followed by the completion handler. Any other type becomes a list of
 * JackpotEntry rows, handed first to the EntriesCallback and then to the listener. Frames whose
 * first two elements are of the wrong kinds are ignored.
 */
package app.jackpot;

import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.msgpack.core.MessagePack;
import org.msgpack.value.ArrayValue;
import org.msgpack.value.ImmutableArrayValue;

import okio.ByteString;

final class ResultParser {

	static synchronized <T> void decode(
			ByteString frame,
			JackpotListener listener,
			CompletionCallback completionHandler,
			SparseArray<SparseArray<Object>> subscriptions,
			JackpotClient.EntriesCallback callback) throws IOException
	{
		final ArrayValue message = MessagePack.newDefaultUnpacker(frame.toByteArray()).unpackValue().asArrayValue();

		if (!message.get(0).isIntegerValue()) return;
		int type = message.get(0).asIntegerValue().toInt();


		if (!message.get(1).isBinaryValue()) return;
		// Example: type 2 with blob [3, 1, 5, true, 1.5] yields round 3, turn 1, rank 5, active,
		// multiplier 1.5, each read by fixed position.
		if (type == 2) {
			final ArrayValue messageBody = (ImmutableArrayValue) MessagePack.newDefaultUnpacker(
					message.get(1).asBinaryValue().asByteArray()).unpackValue();

			final JackpotStatus status = new JackpotStatus();
			status.setRound(messageBody.get(0).asIntegerValue().toInt());
			status.setTurn(messageBody.get(1).asIntegerValue().toInt());
			status.setRank(messageBody.get(2).asIntegerValue().toInt());
			status.setActive(messageBody.get(3).asBooleanValue().getBoolean());
			status.setMultiplier(messageBody.get(4).asFloatValue().toDouble());

			if (listener != null) {
				listener.onStatus(status);
			}

			if (completionHandler != null) {
				completionHandler.onComplete();
			}
		}

		else {
			final ArrayValue messageBody = MessagePack.newDefaultUnpacker(
					message.get(1).asBinaryValue().asByteArray()).unpackValue().asArrayValue();

			final List<JackpotEntry> entries = new ArrayList<>();
			for (int i = 0; i < messageBody.size(); i++) {
				final ArrayValue arrayObj = messageBody.get(i).asArrayValue();
				final JackpotEntry entry = new JackpotEntry();

				// Fields are matched by position. A row shorter than four leaves the rest at zero
				// and elements past the fourth are ignored, so [9, 2] gives id 9, count 2, level
				// 0, rate 0.0.
				for (int k = 0; k < arrayObj.size(); k++) {
					if (k == 0) entry.setId(arrayObj.get(k).asIntegerValue().toInt());
					else if (k == 1) entry.setCount(arrayObj.get(k).asIntegerValue().toInt());
					else if (k == 2) entry.setLevel(arrayObj.get(k).asIntegerValue().toInt());
					else if (k == 3) entry.setRate(arrayObj.get(k).asFloatValue().toDouble());
				}

				entries.add(entry);
			}

			// The EntriesCallback runs before the listener, so JackpotClient.getEntries already
			// returns this list when onEntries fires.
			callback.onEntries(entries);

			if (listener != null) listener.onEntries(entries);
		}
	}
}
