/*
 * Stateless helper class: identity returns its argument unchanged, and the private constructor
 * prevents instances.
 */
package rxutil;

/**
 * Function helpers for Rx chains; identity lets flatMapIterable emit the items of a list.
 */
public final class RxFunctions {

    private RxFunctions() {
    }

    public static <T> T identity(T value) {
        return value;
    }
}
