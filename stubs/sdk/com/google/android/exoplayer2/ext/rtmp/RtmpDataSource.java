/*
 * Stand-in for ExoPlayer's RTMP extension (com.google.android.exoplayer:extension-rtmp), which Maven
 * Central does not serve and which needs the native librtmp client. Only the members the app uses:
 * the no-argument Factory handed to DefaultMediaSourceFactory. Without the native client no RTMP
 * connection can be made, so opening a stream fails with an IOException, which the player reports
 * as a playback error.
 */
package com.google.android.exoplayer2.ext.rtmp;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class RtmpDataSource extends BaseDataSource {

    public static final class Factory implements DataSource.Factory {
        @Override
        public RtmpDataSource createDataSource() {
            return new RtmpDataSource();
        }
    }

    @Nullable
    private Uri uri;

    public RtmpDataSource() {
        super(true);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);
        throw new IOException("No RTMP client available for " + dataSpec.uri);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // read always throws here, whereas ExoPlayer's class reads from its librtmp connection.
        throw new IOException("RTMP stream is not open");
    }

    @Nullable
    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
    }
}
