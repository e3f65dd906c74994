package attachment;

/**
 * Supplies a fixed, fully qualified view model class name.
 */
public final class ViewModelNameProvider {

    public static String getViewModelName() {
        return "com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel";
    }
}
