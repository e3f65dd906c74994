/*
 * Wraps Gson, creating a fresh Gson instance for every parse or serialize call.
 */
package app.util;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static <T> String toJson(T cls) {
        return new Gson().toJson(cls);
    }
}
