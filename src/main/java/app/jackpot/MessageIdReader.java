/*
 * Reads a model's message id by reflection from the field annotated @JsonProperty("MID");
 * WebSocketClient.send uses it as the pending-request key. Returns -1 when no such field exists or
 * reading it fails.
 */
package app.jackpot;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

final class MessageIdReader {

	static <T> int readMessageId(T model) {

		// getDeclaredFields covers only the model's own class, so a MID field inherited from a
		// superclass isn't found.
		for (Field field : model.getClass().getDeclaredFields()) {
			Annotation annotation = field.getAnnotation(JsonProperty.class);
			if (null == annotation) continue;

			JsonProperty key = (JsonProperty) annotation;

			if (key.value().equals("MID")) {
				try {
					field.setAccessible(true);
					// The field value must be an Integer; any other type throws ClassCastException
					// here.
					return (int) field.get(model);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}

		return -1;
	}
}
