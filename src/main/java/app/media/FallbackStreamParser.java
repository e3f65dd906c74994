/*
 * A static helper with a private constructor; each createAll call asks the fragmented MP4 factory
 * for a new extractor array.
 */
package app.media;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

/**
 * Source of the parsers FallbackExtractorsFactory hands out: a fresh fragmented MP4 extractor per
 * call.
 */
final class FallbackStreamParser {

    private FallbackStreamParser() {
    }

    static Extractor[] createAll() {
        return FragmentedMp4Extractor.FACTORY.createExtractors();
    }
}
