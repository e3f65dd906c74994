/*
 * Static factory that hands the module's PaymentSource to the graph and throws
 * NullPointerException if the module returns null.
 */
package provider;

import retrofit2.Retrofit;

import source.PaymentSource;

public final class PaymentSourceProvider {
  public static PaymentSource provide(NetworkModule module, Retrofit retrofit) {
    // The payment source is created from the given Retrofit and passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePaymentSource(retrofit));
  }
}
