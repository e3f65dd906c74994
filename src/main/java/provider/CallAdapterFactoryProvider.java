/*
 * Static factory for the RxJava2 call adapter that lets the Retrofit services return Rx types; a
 * null from the module throws.
 */
package provider;

public final class CallAdapterFactoryProvider {
  public static retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory provide(NetworkModule module) {
    // Call adapter factory from the module, passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCallAdapterFactory());
  }
}
