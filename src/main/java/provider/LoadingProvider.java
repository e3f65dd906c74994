package provider;

import androidx.lifecycle.MutableLiveData;

public final class LoadingProvider {
  public static MutableLiveData<Boolean> provide(NetworkModule module) {
    // Loading flag state from the module, passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLoadingState());
  }
}
