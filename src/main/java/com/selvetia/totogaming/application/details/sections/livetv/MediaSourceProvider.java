/*
 * Builds ExoPlayer media sources for a stream URI, choosing the data source by an integer launch
 * mode. One instance is shared through a holder class, and each call builds a fresh factory and
 * source.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class MediaSourceProvider {

    /**
     * HLS source over a default HTTP data source factory.
     */
    private HlsMediaSource createHlsSource(Uri uri){
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Default media source factory over HTTP with a fixed user agent, so the content type is taken
     * from the URI.
     */
    private MediaSource createExoSource(Uri uri){
        return new DefaultMediaSourceFactory(
                new DefaultHttpDataSource.Factory().setUserAgent("Exo2"))
                .createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Reads through the RTMP extension's data source, so this path needs that extension at
     * runtime.
     */
    private MediaSource createDefaultSource(Uri uri){
        com.google.android.exoplayer2.ext.rtmp.RtmpDataSource.Factory factory = new com.google.android.exoplayer2.ext.rtmp.RtmpDataSource.Factory();
        return new DefaultMediaSourceFactory(factory).createMediaSource(MediaItem.fromUri(uri));
    }


    private MediaSourceProvider(){}

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * ensures it is built once.
     */
    private static final class SingletonHolder {
        private static final MediaSourceProvider instance = new MediaSourceProvider();

        static MediaSourceProvider getInstance(){
            return instance;
        }
    }

    public static MediaSourceProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    // 0 builds an HLS source, 1 uses the custom data source factory, anything else the HTTP one
    MediaSource createSource(Uri uri, int launchMode) {
        // Mode 1 goes through the RTMP data source, and any value other than 0 or 1 uses HTTP with
        // the fixed user agent.
        switch (launchMode){
            case 0:
                return createHlsSource(uri);
            case 1:
                return createDefaultSource(uri);
            default:
                return createExoSource(uri);
        }
    }
}
