/*
 * Contract for a held value with its class and a size, which can be recycled when done.
 */
package resource;

public interface Resource<Z> {
    Z get();

    Class<Z> clazz();

    int size();

    void recycle();
}
