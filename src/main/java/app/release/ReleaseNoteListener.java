/*
 * Callback that receives the data of one release note.
 */
package app.release;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

public interface ReleaseNoteListener {
    void onReleaseNote(ReleaseNoteData note);
}
