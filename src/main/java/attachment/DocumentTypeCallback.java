/*
 * Callback that is handed one DocumentTypes value through onDocumentTypeSelected.
 */
package attachment;

import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

public interface DocumentTypeCallback {
    void onDocumentTypeSelected(final DocumentTypes documentType);
}
