/*
 * Lets the user queue document images from the gallery or the camera, preview them as removable
 * thumbnails and upload the queue, while listing the upload statuses the server already holds. A
 * bottom sheet routes to onConfirm for the gallery and onCancel for the camera. Each checks a
 * runtime permission and the upload limit, then starts an activity whose result, request code 11
 * or 1, lands in onActivityResult. That method adds a (document type id, file) pair to the view
 * model and a URI to the thumbnail adapter. The view model is taken from MainActivity, so it
 * outlives this view, and its LiveData drive the status list and the upload outcome.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import app.core.AppConfig;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import attachment.DocumentTypeCallback;
import attachment.IndexCallback;
import dialog.ConfirmFragment;
import dialog.ConfirmListener;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import java.io.File;
import java.util.List;

import app.binding.DocumentAttachmentBinding;

public final class AttachDocumentFragment extends GeneratedComponentFragment<DocumentAttachmentBinding>
        implements IndexCallback, DocumentTypeCallback, ConfirmListener {

    /**
     * Both launchers are registered in field initializers because registerForActivityResult has to
     * run before the fragment reaches the created state; each forwards the grant result to its
     * handler below.
     */
    private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
            isPermissionGranted -> onCameraPermissionResult(isPermissionGranted));
    private final ActivityResultLauncher<String> galleryPermissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
            isPermissionGranted -> onGalleryPermissionResult(isPermissionGranted));

    private MyProfileDocumentAttachmentViewModel viewModel;
    private int documentUploadLimit;
    private DocumentThumbnailAdapter thumbnailAdapter;
    private UploadStatusAdapter documentTypeAdapter;
    /**
     * Target of the camera capture in flight; it is saved under the key "photoFile" in
     * onSaveInstanceState and restored in onCreate, so a request-code-1 result can still find the
     * file after the fragment is recreated.
     */
    public File photoFile;

    /**
     * Only a grant starts the capture; a denial leaves the screen as it is.
     */
    private void onCameraPermissionResult(final Boolean isPermissionGranted) {
        if (isPermissionGranted) {
            captureImage();
        }
    }

    private void onGalleryPermissionResult(final Boolean isPermissionGranted) {
        if (isPermissionGranted) {
            pickImageFromGallery();
        } else {
            // Without an attached activity there is no package name or context to launch the
            // settings screen from.
            if (getActivity() == null) {
                return;
            }
            // Permission denied: send the user to the app's system settings.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            getActivity().startActivity(intent);
        }
    }

    private void onBackClick(final View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * The bottom sheet reports back through ConfirmListener: onConfirm picks from the gallery and
     * onCancel takes a photo.
     */
    private void onAttachClick(final View view) {
        ConfirmFragment.newInstance(this).show(getParentFragmentManager(), "FileUploadBottomSheet");
    }

    private void onUploadClick(final View view) {
        // Disabled first so repeated taps cannot start a second batch; onUploadFinished turns it
        // back on only after a failure with files still pending.
        setUploadButtonEnabled(false);
        viewModel.uploadAllPending();
    }

    private void onDocumentTypeClick(final View view) {
        SelectDocumentTypeFragment selectDocumentTypeFragment = SelectDocumentTypeFragment.newInstance();
        FragmentNavigator.showFragment(
                selectDocumentTypeFragment,
                getParentFragmentManager(),
                R.id.content_holder_full,
                true
        );
        // The picked type comes back through onDocumentTypeSelected, which also pops this screen
        // off the back stack.
        selectDocumentTypeFragment.setDocumentListener(this);
    }

    private void onDocumentsChanged(final List<UploadStatusResponse> uploadItems) {
        if (documentTypeAdapter != null) {
            documentTypeAdapter.setItems(uploadItems);
        }
        // Attaching stays possible while fewer documents exist than the limit and the user is not
        // yet document-verified; for a limit of 3, an existing count of 2 enables it and 3
        // disables it.
        setAttachButtonEnabled(
                viewModel.getExistingDocumentCount() < documentUploadLimit
                        && !AppConfig.getInstance().getUserData().isDocumentVerified()
        );
    }

    private void onUploadFinished(final Boolean success) {
        setLoading(false);

        // On success the view model has already emptied its pending list one upload at a time, so
        // the thumbnails are cleared to match and the server statuses are reloaded.
        if (success) {
            if (thumbnailAdapter != null) {
                thumbnailAdapter.clearUris();
            }
            viewModel.loadUploadedDocuments();
        } else {
            // On failure the button comes back only if something is still pending and the user is
            // unverified.
            setUploadButtonEnabled(viewModel.getPendingCount() != 0
                    && !AppConfig.getInstance().getUserData().isDocumentVerified());
        }
    }

    public static AttachDocumentFragment newInstance() {
        return new AttachDocumentFragment();
    }

    private void subscribeToViewModel() {
        super.observeViewModel(viewModel);

        // Observed with the view lifecycle owner so these observers are dropped with the view,
        // while the activity-scoped view model lives on.
        viewModel.getUploadStatusLiveData().observe(
                getViewLifecycleOwner(),
                onDocumentsLoaded ->
                    onDocumentsChanged(onDocumentsLoaded)
);
        viewModel.getUploadResultLiveData().observe(
                getViewLifecycleOwner(),
                onUploadSuccess ->
                        onUploadFinished(onUploadSuccess)
);
    }

    /**
     * With no attached activity the permission check is skipped and the picker is started
     * directly.
     */
    private void checkStoragePermissionAndPick() {
        if (getActivity() != null) {
            int readPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                return;
            }
        }
        pickImageFromGallery();
    }

    private void pickImageFromGallery() {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 11 marks a gallery result in onActivityResult.
        startActivityForResult(pickImageIntent, 11);
    }

    private void captureImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each capture writes to its own file in Image_Capture under the external cache
        // directory.
        photoFile = createImageFile("photo_" + System.currentTimeMillis() + ".jpg");
        // A content URI from the app's FileProvider, whose authority is the package name plus
        // ".provider", lets the camera app write into this private cache file.
        Uri photoUri = FileProvider.getUriForFile(
                requireActivity(),
                requireContext().getPackageName() + ".provider",
                photoFile
        );
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        try {
            // Request code 1 marks a camera result; when no app can handle the intent a toast is
            // shown instead.
            startActivityForResult(takePictureIntent, 1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "ddd", Toast.LENGTH_SHORT).show();
        }

    }

    private void setAttachButtonEnabled(final boolean isEnabled) {
        // The attach action lives on submitButton.
        binding.submitButton.setEnabled(isEnabled);
    }

    private void setUploadButtonEnabled(final boolean isEnabled) {
        // The upload action lives on cancelButton.
        binding.cancelButton.setEnabled(isEnabled);
    }

    private void setupThumbnailRecycler() {
        // Thumbnails are laid out three per row, and the adapter gets this fragment as its
        // IndexCallback so a tapped thumbnail is also removed from the pending files.
        binding.attachmentList.setLayoutManager(
                new GridLayoutManager(getContext(), 3)
        );
        thumbnailAdapter = new DocumentThumbnailAdapter(this);
        binding.attachmentList.setAdapter(thumbnailAdapter);
    }

    private void setupDocumentTypeList() {
        binding.selectedList.setLayoutManager(new LinearLayoutManager(getContext()));
        documentTypeAdapter = new UploadStatusAdapter();
        binding.selectedList.setAdapter(documentTypeAdapter);
        // Nested scrolling is off, so this list does not take part in nested scroll handling
        // inside its parent.
        binding.selectedList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onConfirm() {
        // Pending and already uploaded documents share one limit: with a limit of 3, one pending
        // file plus two existing ones gives 3, and the limit message is shown instead of opening
        // the gallery.
        int existingCount = viewModel.getPendingCount() + viewModel.getExistingDocumentCount();
        if (existingCount < documentUploadLimit) {
            checkStoragePermissionAndPick();
        } else {
            viewModel.showUploadLimitError(
                    String.format(getResources().getString(R.string.documents_upload_limit), documentUploadLimit)
            );
        }
    }

    @Override
    public void onCancel() {
        int cameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA);
        // Without the camera permission the request is launched and this call ends;
        // onCameraPermissionResult then starts the capture.
        if (cameraPermission == PackageManager.PERMISSION_DENIED) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            return;
        }
        int existingCount = viewModel.getPendingCount() + viewModel.getExistingDocumentCount();
        if (existingCount < documentUploadLimit) {
            captureImage();
        } else {
            viewModel.showUploadLimitError(
                    String.format(getResources().getString(R.string.documents_upload_limit), documentUploadLimit)
            );
        }
    }

    @Override
    public void onIndexSelected(final int position) {
        // position comes from the thumbnail adapter, whose list is appended in step with the
        // pending files, so the same index removes the matching file.
        viewModel.removePendingFile(position);
        // Here the upload button follows the pending count only: it is enabled whenever at least
        // one file remains.
        setUploadButtonEnabled(viewModel.getPendingCount() != 0);
    }

    @Override
    public void onDocumentTypeSelected(DocumentTypes documentTypes) {
        // The chosen id applies to files queued from now on; pairs already pending keep the id
        // they were queued with.
        binding.attachmentInput.setText(documentTypes.getName());
        viewModel.setDocumentTypeId(documentTypes.getId());
        FragmentNavigator.popBackStackIfAny(getParentFragmentManager());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: a direct file path is used when the media store gives one, otherwise the
        // image is copied into the cache as a JPEG.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            Uri uri = data.getData();
            Context context = requireContext();
            String filePath = viewModel.getFilePathFromUri(getContext(), uri);
            File file = filePath == null ? viewModel.copyUriToJpegFile(context, uri) : new File(filePath);
            // A file that could not be copied is not queued.
            if (file == null) {
                return;
            }

            // Files above 15 MB are rejected.
            if (file.length() > 15728640L) {
                viewModel.showFileTooLargeError();
                return;
            }

            viewModel.addPendingFile(new Pair<>(viewModel.getDocumentTypeId(), file));

            if (thumbnailAdapter != null) {
                thumbnailAdapter.addUri(uri);
            }

            // Only the first queued file turns the upload button on; later ones find it already in
            // the state set then.
            if (viewModel.getPendingCount() == 1) {
                setUploadButtonEnabled(!AppConfig.getInstance().getUserData().isDocumentVerified());
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Camera result: photoFile, possibly restored from saved state, is queued as it is and
            // shown through a file URI.
            viewModel.addPendingFile(new Pair<>(viewModel.getDocumentTypeId(), photoFile));
            if (thumbnailAdapter != null) {
                thumbnailAdapter.addUri(Uri.fromFile(photoFile));
                setUploadButtonEnabled(!AppConfig.getInstance().getUserData().isDocumentVerified());
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The view model is scoped to MainActivity, so it is shared with that activity and
        // survives this fragment's view; with any other host, viewModel stays null.
        if (context instanceof MainActivity) {
            viewModel = new ViewModelProvider((MainActivity) context)
                    .get(MyProfileDocumentAttachmentViewModel.class);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture target saved in onSaveInstanceState, so a camera result that
        // arrives after recreation still has its file.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DocumentAttachmentBinding.inflate(inflater, container, false);
        // The limit comes from an integer resource and is read again each time the view is
        // created.
        documentUploadLimit = getResources().getInteger(R.integer.document_upload_limit_value);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        photoFile = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The pending list lives in the activity-scoped view model but the thumbnails go with this
        // view, so pending files are cleared to keep both lists aligned when the view comes back
        // empty.
        viewModel.clearPendingFiles();
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(final boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adapters are set before subscribing so the first status emission finds
        // documentTypeAdapter, and subscribing comes before loadUploadedDocuments so the status
        // LiveData exists before the view model sets it.
        setupThumbnailRecycler();
        setupDocumentTypeList();
        subscribeToViewModel();

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.submitButton.setOnClickListener(this::onAttachClick);
        binding.cancelButton.setOnClickListener(this::onUploadClick);

        List<DocumentTypes> documentTypesList = AppConfig.getInstance().getDocumentTypes();
        // With no document types the selector is not clickable and the type id stays as previously
        // set; otherwise the first type is preselected.
        if (!CollectionUtils.isNullOrEmptyList(documentTypesList)) {
            binding.attachmentInput.setOnClickListener(this::onDocumentTypeClick);
            binding.attachmentInput.setText(documentTypesList.get(0).getName());
            viewModel.setDocumentTypeId(documentTypesList.get(0).getId());
        }

        viewModel.loadUploadedDocuments();
    }

    public File createImageFile(String filename) {
        // Captures go into an Image_Capture folder under the external cache directory; a failed
        // mkdirs is only logged, and the file path is returned regardless.
        File f = new File(getContext().getExternalCacheDir(), "Image_Capture");
        if (!f.exists()) {
            if (!f.mkdirs()) {
                Log.d("Image_Capture", "failed to create directory");
            }
        }
        return new File(f.getPath() + File.separator + filename);
    }
}
