/*
 * Returns the same literal on every call; nothing here checks that a class by that name exists.
 */
package attachment;

/**
 * Supplies a fixed, fully qualified view model class name.
 */
public final class DocumentAttachmentViewModelClassName {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel";
    }
}
