/*
 * Holds the document queue and the server's upload statuses for the attach-document screen.
 * Pending files are (document type id, file) pairs. uploadAllPending sends one multipart request
 * per pair, removes each pair on success and posts true on the upload result once none remain, or
 * false on a failure. loadUploadedDocuments fetches statuses, groups them by status, trims them
 * into a display list and sets existingDocumentCount, which the caller checks against its upload
 * limit. Helpers turn a picked URI into a file, by its media store path or by re-encoding it as a
 * JPEG in the cache.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import app.core.AppConfig;
import db.RegistrationRepository;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Pair;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

import app.util.ApiResponse;
import app.util.CollectionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class MyProfileDocumentAttachmentViewModel extends BaseViewModel {

    private final RegistrationRepository repository;
    /**
     * Entries are appended in the order thumbnails are shown, so a thumbnail position indexes the
     * same file here.
     */
    private final List<Pair<Integer, File>> pendingFiles;
    private MutableLiveData<List<UploadStatusResponse>> uploadStatusLiveData;
    private MutableLiveData<Boolean> uploadResultLiveData;
    private int documentTypeId;
    /**
     * Number of displayed items taken from status groups 6 to 8; it is reset to 0 before each load
     * and by clearPendingFiles.
     */
    private int existingDocumentCount;

    public MyProfileDocumentAttachmentViewModel(Application application, RegistrationRepository registrationRepository) {
        super(application);
        this.repository = registrationRepository;
        this.pendingFiles = new ArrayList<>();
    }

    void addPendingFile(final Pair<Integer, File> pair) {
        this.pendingFiles.add(pair);
    }

    void clearPendingFiles() {
        this.pendingFiles.clear();
        // The existing count is reset along with the queue, and the next load recomputes it.
        this.existingDocumentCount = 0;
    }

    /**
     * Decodes the image behind uri and re-encodes it as a JPEG at quality 50 into a new file in
     * the app cache directory. Returns null on IOException, when the resolver gives no
     * descriptor, or when the image cannot be decoded.
     */
    File copyUriToJpegFile(final Context context, final Uri uri) {
        try {
            // Opened read-only; a null descriptor falls through to the final null return.
            final ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor != null) {
                final Bitmap bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                if (bitmap == null) {
                    parcelFileDescriptor.close();
                    return null;
                }
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Re-encodes at quality 50 into memory, so the output is JPEG whatever the source
                // format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                final byte[] array = byteArrayOutputStream.toByteArray();
                final File appCacheDir = File.createTempFile(
                        String.valueOf(System.currentTimeMillis()),
                        ".jpg",
                        context.getCacheDir()
                );
                // The descriptor is closed before the bytes are written, since the bitmap has
                // already been decoded from it.
                parcelFileDescriptor.close();
                new FileOutputStream(appCacheDir).write(array);
                return appCacheDir;
            }
        } catch (IOException ignored) {

        }

        return null;
    }

    int getPendingCount() {
        return this.pendingFiles.size();
    }

    LiveData<List<UploadStatusResponse>> getUploadStatusLiveData() {
        // Created on first request; onDocumentsLoaded and groupByStatus write the field directly,
        // so this getter must run before a load completes.
        if (this.uploadStatusLiveData == null) {
            this.uploadStatusLiveData = new MutableLiveData<>();
        }
        return this.uploadStatusLiveData;
    }

    MutableLiveData<Boolean> getUploadResultLiveData() {
        if (this.uploadResultLiveData == null) {
            this.uploadResultLiveData = new MutableLiveData<>();
        }
        return this.uploadResultLiveData;
    }

    int getExistingDocumentCount() {
        return this.existingDocumentCount;
    }

    // Returns the file path of the uri, "" if the lookup failed, or null if the resolver returned no cursor.
    String getFilePathFromUri(final Context context, final Uri uri) {
        Cursor query = null;

        try {
            // Only the media store "_data" column of the first row is read.
            final String[] projection = new String[]{"_data"};
            query = context.getContentResolver().query(uri, projection, null, null, null);

            if (query != null) {
                final int column_index = query.getColumnIndexOrThrow("_data");
                query.moveToFirst();
                return query.getString(column_index);
            }
        } catch (Exception e) {
            return "";
        } finally {
            if (query != null) {
                query.close();
            }
        }

        return null;
    }

    @SuppressLint("SwitchIntDef")
    void loadUploadedDocuments() {
        // Reset before the request, so a result with no status 6 to 8 groups leaves the count at
        // 0.
        existingDocumentCount = 0;

        setLoading(true);

        // Success goes to onDocumentsLoaded, which clears the loading state; failure goes to
        // onLoadError.
        subscribeWithErrors(
                repository.getUploadStatuses(),
                onDocumentsLoaded ->
                        onDocumentsLoaded(onDocumentsLoaded),
                this::onLoadError
        );
    }

    void removePendingFile(final int pendingPosition) {
        // A position at or past the end of the list is ignored.
        if (pendingPosition < this.pendingFiles.size()) {
            this.pendingFiles.remove(pendingPosition);
        }
    }

    void setDocumentTypeId(final int documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    void showFileTooLargeError() {
        postResult(
                ApiResponse.newBuilder()
                        .withCode(R.string.text_document_so_large)
                        .withResultCode(R.string.document_type)
                        .withStatus(4)
                        .build()
        );
    }

    void showUploadLimitError(final String message) {
        postResult(
                ApiResponse.newBuilder()
                        .withMessage(message)
                        .withResultCode(R.string.document_type)
                        .withStatus(4)
                        .build()
        );
    }

    int getDocumentTypeId() {
        return this.documentTypeId;
    }

    void uploadAllPending() {
        // Every pending pair is sent at once, one request each; responses arrive independently,
        // and each success removes its own pair.
        setLoading(true);

        for (Pair<Integer, File> pendingFile : this.pendingFiles) {
            uploadFile(pendingFile);
        }
    }

    private void onLoadError(final Throwable error) {
        final Method enclosingMethod = getClass().getEnclosingMethod();
        if (enclosingMethod != null) {
            handleApiError(error, enclosingMethod.getName(), this);
        } else {
            super.showError(error.getMessage());
        }
    }

    private void appendLimitedItems(
            final List<UploadStatusResponse> source,
            final List<UploadStatusResponse> destination,
            final int limit
    ) {
        if (source == null) {
            return;
        }

        // Copies the first min(limit, size) items: a source of 5 with a limit of 3 adds 3, and a
        // source of 2 adds both.
        if (source.size() >= limit) {
            destination.addAll(source.subList(0, limit));
        } else {
            destination.addAll(source.subList(0, source.size()));
        }
    }

    // Walks the status groups from the highest status key down, limiting how many items each group adds.
    private List<UploadStatusResponse> buildDisplayList(final SparseArray<List<UploadStatusResponse>> statusItems) {
        List<UploadStatusResponse> displayItems = new ArrayList<>();

        // SparseArray keeps its keys in ascending order, so walking from the last index visits the
        // highest status first; keys 2, 6 and 8 are visited as 8, 6, 2.
        for (int index = statusItems.size() - 1; index >= 0; index--) {
            final int status = statusItems.keyAt(index);
            // Groups 1 and 3 add up to 10 items each and groups 6 to 8 up to 3 each, while groups
            // 2 and 4 only top the list up to 13 items; any other status is left out.
            switch (status) {
                case 1:
                    appendStatusOneGroup(status, statusItems, displayItems);
                    break;
                case 2:
                    fillUpToThirteen(status, statusItems, displayItems);
                    break;
                case 3:
                    appendStatusThreeGroup(status, statusItems, displayItems);
                    break;
                case 4:
                    fillUpToThirteen(status, statusItems, displayItems);
                    break;
                case 6:
                case 7:
                case 8:
                    appendStatusSixToEightGroup(status, statusItems, displayItems);
                    break;
                default:
                    break;
            }
        }

        return displayItems;
    }

    private void appendStatusOneGroup(
            final int status,
            final SparseArray<List<UploadStatusResponse>> statusItems,
            final List<UploadStatusResponse> displayItems
    ) {
        final List<UploadStatusResponse> items = statusItems.get(status);
        appendLimitedItems(items, displayItems, 10);
    }

    private void appendStatusThreeGroup(
            final int status,
            final SparseArray<List<UploadStatusResponse>> statusItems,
            final List<UploadStatusResponse> displayItems
    ) {
        final List<UploadStatusResponse> items = statusItems.get(status);
        appendLimitedItems(items, displayItems, 10);
    }

    private void appendStatusSixToEightGroup(
            final int status,
            final SparseArray<List<UploadStatusResponse>> statusItems,
            final List<UploadStatusResponse> displayItems
    ) {
        final List<UploadStatusResponse> items = statusItems.get(status);
        appendLimitedItems(items, displayItems, 3);
        // Set to the list size after each group from 6 to 8; these groups are visited before the
        // lower statuses, so the count covers only them. With 5 items in group 8 and 2 in group 6,
        // it becomes 3, then 5.
        this.existingDocumentCount = displayItems.size();
    }

    private void fillUpToThirteen(
            final int status,
            final SparseArray<List<UploadStatusResponse>> statusItems,
            final List<UploadStatusResponse> displayItems
    ) {
        // With 5 items already shown and 20 in the group, 8 are added to reach 13, and at 13 or
        // more the group adds nothing. Group 3 is capped only by its own limit, so the list can
        // pass 13 before group 2 is reached.
        if (displayItems.size() < 13) {
            final int remainingSlots = 13 - displayItems.size();
            final List<UploadStatusResponse> items = statusItems.get(status);
            appendLimitedItems(items, displayItems, remainingSlots);
        }
    }

    private void onDocumentsLoaded(List<UploadStatusResponse> uploadItems) {
        setLoading(false);

        // A null or empty response publishes an empty list, so the status list is cleared.
        if (!CollectionUtils.isNullOrEmptyList(uploadItems)) {
            groupByStatus(uploadItems);
        } else {
            uploadStatusLiveData.setValue(Collections.emptyList());
        }
    }

    private void onUploadResponse(final FinalResponse response) {
        // A successful response may post the final true; an unsuccessful one shows its message and
        // posts false.
        if (response.isSuccess()) {
            onFileUploaded();
        } else {
            showErrorMessage(response.getMessage());
        }
    }

    private void onUploadError(final Throwable error) {
        // Any request error posts false, whatever other uploads are still running.
        getUploadResultLiveData().setValue(false);
    }

    private void groupByStatus(final List<UploadStatusResponse> uploadStatuses) {
        // Reverses the caller's list in place, so each group keeps the reversed response order.
        Collections.reverse(uploadStatuses);
        SparseArray<List<UploadStatusResponse>> statuses = new SparseArray<>();

        for (UploadStatusResponse item : uploadStatuses) {
            // Each item gets its display name from AppConfig by document type id before it is
            // grouped.
            item.setDocumentType(AppConfig.getInstance().getDocumentName(item.getDocumentTypeId()));

            List<UploadStatusResponse> grouped = statuses.get(item.getStatus());
            if (grouped == null) {
                grouped = new ArrayList<>();
                grouped.add(item);
                statuses.put(item.getStatus(), grouped);
            } else {
                grouped.add(item);
            }
        }

        uploadStatusLiveData.setValue(buildDisplayList(statuses));
    }

    private void showErrorMessage(final String message) {
        showError(message);
        // Posting false lets the fragment turn the upload button back on while files remain.
        getUploadResultLiveData().setValue(false);
    }

    // Each successful upload drops one pending entry; the result is posted once all are done.
    private void onFileUploaded() {
        // The finished entry is removed in uploadFile, and true is posted when none remain.
        if (this.pendingFiles.isEmpty()) {
            getUploadResultLiveData().setValue(true);
        }
    }

    private void uploadFile(final Pair<Integer, File> pair) {
        File file = pair.second;
        // The file is sent as image/jpeg in a form part named "ImageData", carrying the file's
        // name.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("ImageData", file.getName(), body);

        // The document type id and the image name go as separate plain form fields.
        RequestBody documentTypeBody = RequestBody.create(MultipartBody.FORM, String.valueOf(pair.first));
        RequestBody imageNameBody = RequestBody.create(MultipartBody.FORM, String.valueOf(file.getName()));

        subscribeWithErrors(
                repository.uploadDocument(filePart, documentTypeBody, imageNameBody),
                onUploadResponse -> {
                    if (onUploadResponse.isSuccess()) {
                        // remove(pair) drops the first entry equal in both members; it runs before
                        // onUploadResponse so that onFileUploaded sees the shortened list.
                        this.pendingFiles.remove(pair);
                    }
                    onUploadResponse(onUploadResponse);
                },
                onUploadError ->
                        onUploadError(onUploadError)
        );
    }
}
