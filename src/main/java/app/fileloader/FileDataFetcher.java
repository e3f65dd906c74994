package app.fileloader;

import java.io.File;

import app.image.m_2;

/**
 * Adds no behaviour. The File it is given is handed unchanged to the superclass.
 */
public class FileDataFetcher extends m_2<File> {

    public FileDataFetcher(File resource) {
        super(resource);
    }
}
