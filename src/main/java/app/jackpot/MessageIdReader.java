package app.jackpot;

import ib.v_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * Finds the request id in the field annotated with key "MID".
 */
final class MessageIdReader {

	static <T> int readMessageId(T model) {

		for (Field field : model.getClass().getDeclaredFields()) {
			Annotation annotation = field.getAnnotation(v_2.class);
			if (null == annotation) continue;

			v_2 key = (v_2) annotation;

			if (key.value().equals("MID")) {
				try {
					field.setAccessible(true);
					// The field must hold an int; other types throw ClassCastException.
					return (int) field.get(model);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}

		// Returns -1 when no field has that annotation.
		return -1;
	}
}
