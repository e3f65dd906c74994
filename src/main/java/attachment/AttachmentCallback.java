/*
 * Callback that is handed an AttachDocumentFragment instance through its single inject method.
 */
package attachment;

import com.selvetia.totogaming.application.myprofile.attachdocument.AttachDocumentFragment;

public interface AttachmentCallback {
    void inject(final AttachDocumentFragment attachDocumentFragment);
}
