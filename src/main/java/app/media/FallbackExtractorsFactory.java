/*
 * Supplies ExoPlayer with the extractor set from FallbackStreamParser.createAll(); the
 * URI-and-headers overload uses the interface default, which returns createExtractors() unchanged.
 */
package app.media;

import android.net.Uri;

import java.util.Map;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class FallbackExtractorsFactory implements ExtractorsFactory {

    // Implemented

    @Override
    public final Extractor[] createExtractors() {
        return FallbackStreamParser.createAll();
    }

    @Override
    public Extractor[] createExtractors(final Uri uri, final Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

}
