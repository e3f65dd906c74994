/*
 * Shows a dialog that cannot be cancelled and that, on confirm, downloads one of two APKs picked
 * by an integer update type, then passes the file to the system installer. The type comes from the
 * fragment arguments and picks both the message text and the URL from the general config. Confirm
 * switches the view to a progress state, which the download task's listener callbacks then update.
 * Success launches the install intent and finishes the host activity, failure shows an error and
 * brings back the cancel button, and destroying the fragment cancels a running task.
 */
package com.selvetia.totogaming.application.main;

import app.core.ApkDownloadTask;
import app.core.AppConfig;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.base.ui.BaseDialogFragment;

import app.binding.DownloadApplicationDialogBinding;

import com.Jambobet.sport.R;

import java.io.File;
import java.util.Locale;

public final class UpdateDialogFragment extends BaseDialogFragment<DownloadApplicationDialogBinding> implements ApkDownloadTask.DownloadListener {

    /**
     * Only 0 and 1 have a message and a download URL.
     */
    private int updateType;

    /**
     * Null until showCheckingState runs and again after onDestroy, so the progress callback checks
     * both fields before use.
     */
    private TextView statusText;
    private ProgressBar progressBar;
    private AsyncTask<String, Integer, File> downloadTask;

    /**
     * The type is stored under the "type" key, which onViewCreated reads back.
     */
    public static UpdateDialogFragment newInstance(final int updateType) {
        final Bundle args = new Bundle(1);
        args.putInt("type", updateType);
        final UpdateDialogFragment dialog = new UpdateDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                   final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Back presses and outside touches do not close the dialog; only the cancel button's
        // dismiss does.
        setCancelable(false);
        binding = DownloadApplicationDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroy() {
        if (downloadTask != null) {
            // With false the running background work is not interrupted, but AsyncTask then calls
            // onCancelled instead of onPostExecute.
            downloadTask.cancel(false);
        }
        progressBar = null;
        statusText = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments updateType keeps its default of 0.
        if (getArguments() != null) {
            updateType = getArguments().getInt("type");
        }

        setupUpdateButtons(updateType);
    }

    private void showCheckingState() {
        binding.buttonsLayout.setVisibility(View.VISIBLE);
        statusText = binding.percentText;
        statusText.setText(getString(R.string.text_checking_updates));
        statusText.setText(getString(R.string.text_checking_updates));
        progressBar = binding.progressBar;
        progressBar.setIndeterminate(true);
        binding.confirmButton.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.GONE);
    }

    private void setupUpdateButtons(final int updateType) {
        binding.confirmButton.setOnClickListener(v -> startDownload(updateType, v));
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        switch (updateType) {
            case 1:
                binding.messageText.setText(R.string.download_pwapp_message);
                break;
            case 0:
                binding.messageText.setText(R.string.download_sport_message);
                break;
        }
    }

    private void startDownload(final int updateType,  View v) {
        // If the general config has not loaded yet, the tap has no effect and the buttons stay as
        // they are.
        if (AppConfig.getInstance().getGeneralConfig() != null) {
            showCheckingState();
            if (updateType == 1) {
                // The APK is written to the activity's external cache directory.
                downloadTask = new ApkDownloadTask(requireActivity().getExternalCacheDir(), UpdateDialogFragment.this)
                        .execute(new String[] {
                                AppConfig.getInstance().getGeneralConfig().getUrls().getPwappAppUrl()
                        });
            } else if (updateType == 0) {
                downloadTask = new ApkDownloadTask(requireActivity().getExternalCacheDir(), UpdateDialogFragment.this)
                        .execute(new String[] {AppConfig.getInstance().getGeneralConfig().getUrls().getBeloteAppUrl()});
            }
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void installApk(final File destFile) {
        if (destFile == null) {
            return;
        }
        // The extension is taken from the file path, so a file ending in .apk yields "apk", which
        // MimeTypeMap maps to the package archive type.
        final String extension = MimeTypeMap.getFileExtensionFromUrl(destFile.getAbsolutePath());
        final String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(requireActivity(), "com.Jambobet.sport.provider", destFile);
        } else {
            apkUri = Uri.fromFile(destFile);
        }
        final Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apkUri, mimeType);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Activity activity = getActivity();
            if (activity != null) {
                // From API 26 installing needs the unknown-sources permission. startActivities
                // puts the last intent on top, so the settings screen opens first and the
                // installer is waiting underneath when the user comes back.
                if (!activity.getPackageManager().canRequestPackageInstalls()) {
                    activity.startActivities(new Intent[] {
                            install,
                            new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                                    .setData(Uri.parse(String.format("package:%s", activity.getPackageName())))
                    });
                    activity.finish();
                    return;
                }
            }
        }
        // The host activity finishes once the installer is launched.
        startActivity(install);
        requireActivity().finish();
    }

    @Override
    public void onDownloaded(final File discFile) {
        installApk(discFile);
    }

    @Override
    public void onFailed() {
        // The dialog cannot be cancelled otherwise, so its cancel button comes back with the failure.
        statusText.setText(R.string.error_something_went_wrong);
        // progressBar and statusText are set before any download starts, because showCheckingState
        // runs before the task is created.
        progressBar.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(int progress) {

        // A zero value is ignored, so the bar stays indeterminate until the first positive
        // progress arrives.
        if(progress == 0){
            return;
        }

        if( progressBar != null) {
            if ( progress > 0) {
                progressBar.setIndeterminate(false);
            }
            progressBar.setProgress(progress);
        }else
        {
            return;
        }
        if (statusText != null) {
            // The progress value is formatted as an integer into the string resource using the
            // default locale.
            statusText.setText(String.format(Locale.getDefault(), getString(R.string.download_progress_text), progress));
        }
    }
}
