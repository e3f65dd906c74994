/*
 * checkNotNullFromProvides throws a NullPointerException on null and otherwise returns its
 * argument, so the fixed name comes back unchanged.
 */
package attachment;

import dagger.internal.Preconditions;


/**
 * Passes the fixed view model name through Preconditions.checkNotNullFromProvides.
 */
public final class DocumentAttachmentViewModelNameProvider {

    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(DocumentAttachmentViewModelClassName.getClassName());
    }
}
