/*
 * Single-method contract for something whose work can be stopped by calling cancel.
 */
package resource;

public interface Cancellable {
    void cancel();
}
