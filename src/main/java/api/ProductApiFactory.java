/*
 * Builds ProductApi instances through ServiceFactory.createPlainService and keeps no state.
 */
package api;

public final class ProductApiFactory {

    public static ProductApi create() {
        return ServiceFactory.createPlainService(ProductApi.class);
    }
}
