package app.fileloader;

import j3.g_2;
import j3.i_2;

import java.io.File;

import resource.c_2;

/**
 * Passes a File model straight through as its own data, and every File is accepted.
 */
public class FileModelLoader implements i_2<File, File> {

    @Override
    public c_2<File> b(File model, int width, int height, g_2 options) {
        return new FileDataFetcher(model);
    }

    @Override
    public boolean a(File model, g_2 options) {
        return true;
    }
}
