package app.media;

import android.net.Uri;

import java.util.Map;

import parser.StreamParser;
import parser.StreamParserFactories;
import parser.StreamParserFactory;

public final class FallbackExtractorsFactory implements StreamParserFactory {

    // Implemented

    @Override
    public final StreamParser[] createParsers() {
        // Parsers come from FallbackStreamParser.createAll.
        return FallbackStreamParser.createAll();
    }

    @Override
    public StreamParser[] createParsers(final Uri uri, final Map map) {
        // The uri and map are handed to the shared default together with this factory.
        return StreamParserFactories.defaultCreateParsers(this, uri, map);
    }

}
