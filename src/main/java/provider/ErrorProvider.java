package provider;

import androidx.lifecycle.MutableLiveData;

public final class ErrorProvider {
  public static MutableLiveData<Boolean> provide(NetworkModule module) {
    // Error flag state from the module, passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideErrorState());
  }
}
