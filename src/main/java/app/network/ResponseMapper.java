/*
 * OkHttp reads the whole body into a String and closes it, so the same body cannot be read a
 * second time.
 */
package app.network;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reads a raw response body as text.
 */
public final class ResponseMapper {

    private ResponseMapper() {
    }

    public static String extractBody(ResponseBody body) throws IOException {
        return body.string();
    }
}
