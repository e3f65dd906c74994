/*
 * Marker interface that adds no methods to javax.inject.Provider.
 */
package app.di;

import javax.inject.Provider;

public interface ProviderContract<T> extends Provider<T> {
}
