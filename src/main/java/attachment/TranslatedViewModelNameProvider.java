package attachment;

import dagger.internal.Preconditions;


/**
 * Passes the fixed view model name through b_2.c; implements a_2.
 */
public final class TranslatedViewModelNameProvider {

    public static String getTranslatedViewModelName() {
        return Preconditions.checkNotNullFromProvides(ViewModelNameProvider.getViewModelName());
    }
}
