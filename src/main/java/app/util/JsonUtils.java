package app.util;

import jh.e_2;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> cls) {
        // A new converter is built on every call.
        return new e_2().h(json, cls);
    }

    public static <T> String toJson(T cls) {
        return new e_2().r(cls);
    }
}
