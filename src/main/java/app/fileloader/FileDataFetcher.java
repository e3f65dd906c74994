/*
 * Wraps a File as a Glide resource by passing it to SimpleResource.
 */
package app.fileloader;

import java.io.File;

import app.image.SimpleResource;

public class FileDataFetcher extends SimpleResource<File> {

    public FileDataFetcher(File resource) {
        super(resource);
    }
}
