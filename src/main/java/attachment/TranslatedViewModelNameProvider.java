package attachment;

import jj.b_2;

import lk.a_2;

/**
 * Passes the fixed view model name through b_2.c; implements a_2.
 */
public final class TranslatedViewModelNameProvider implements a_2 {

    public static String getTranslatedViewModelName() {
        return b_2.c(ViewModelNameProvider.getViewModelName());
    }
}
