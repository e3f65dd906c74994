package attachment;

import dagger.internal.Preconditions;


/**
 * Passes the fixed view model name through Preconditions.checkNotNullFromProvides.
 */
public final class TranslatedViewModelNameProvider {

    public static String getTranslatedViewModelName() {
        return Preconditions.checkNotNullFromProvides(ViewModelNameProvider.getViewModelName());
    }
}
