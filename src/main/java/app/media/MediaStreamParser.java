/*
 * A static helper with a private constructor; each call returns a new array from the plain MP4
 * extractor factory.
 */
package app.media;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

/**
 * Source of the parsers MediaExtractorsFactory hands out: a fresh MP4 extractor per call.
 */
final class MediaStreamParser {

    private MediaStreamParser() {
    }

    static Extractor[] createAll() {
        return Mp4Extractor.FACTORY.createExtractors();
    }
}
