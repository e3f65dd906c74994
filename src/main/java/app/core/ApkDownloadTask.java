/*
 * Downloads the file at the first given URL into a fixed file in the destination directory on a
 * background thread, then reports back through the listener on the UI thread. Percentages flow
 * from doInBackground through publishProgress to onProgressUpdate. The finished file, or null on
 * any failure, goes to onPostExecute, which picks onDownloaded or onFailed.
 */
package app.core;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ApkDownloadTask extends AsyncTask<String, Integer, File> {

    public interface DownloadListener {
        void onProgress(int percent);

        void onDownloaded(File apk);

        void onFailed();
    }

    private final File destDir;
    private final DownloadListener listener;

    public ApkDownloadTask(File destDir, DownloadListener listener) {
        this.destDir = destDir;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        InputStream input = null;
        FileOutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            // expect HTTP 200 OK
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // A non-200 response returns null, which onPostExecute turns into onFailed.
                return null;
            }

            // used to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();
            // File joins the leading slash as a child of destDir, so each download writes over the
            // same app_update.apk.
            final File file = new File(destDir, "/app_update.apk");
            output = new FileOutputStream(file);
            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    input.close();
                    // After a cancel, AsyncTask calls onCancelled instead of onPostExecute, so
                    // neither listener result callback runs.
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) { // only if total length is known
                    // total is a long, so total * 100 cannot overflow for large files; for
                    // example, 2048 of 8192 bytes gives 25.
                    publishProgress((int) (total * 100 / fileLength));
                }
                output.write(data, 0, count);
            }
            return file;
        } catch (IOException ignored) {
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {

            }

            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached only after an IOException, once the finally block has closed the streams and
        // disconnected.
        return null;
    }

    @Override
    protected void onPostExecute(File apk) {
        super.onPostExecute(apk);
        // With a null listener the result is dropped and no callback runs.
        if (apk != null && listener != null) {
            listener.onDownloaded(apk);
        } else if (listener != null) {
            listener.onFailed();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        if (listener != null) {
            listener.onProgress(progress[0]);
        }
    }

}
