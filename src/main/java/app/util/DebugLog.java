/*
 * Provides logging entry points, but every body is empty, so calls have no effect.
 */
package app.util;

public final class DebugLog {
    public static void logObject(Object o) {
    }

    public static void logCode(int code) {
    }

    public static void logPair(String name, String value) {
    }

    public static void debug(String message) {
    }

    public static void warn(String message) {
    }

    public static void info(String message) {
    }
}
