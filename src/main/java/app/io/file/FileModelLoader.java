package app.io.file;

import java.io.File;

import loading.LoadOptions;
import loading.SourceLoader;

import data.DataHolder;

public class FileModelLoader implements SourceLoader {
    public DataHolder loadFile(File f, int width, int height, LoadOptions options) {
        return new FileDataFetcher(f);
    }

    @Override
    public DataHolder load(Object f, int width, int height, LoadOptions options) {
        // Anything other than a File throws ClassCastException here, while null passes the cast.
        return loadFile((File) f, width, height, options);
    }

    /**
     * Accepts every file without inspecting the file or the options.
     */
    public boolean handlesFile(File file, LoadOptions options) {
        return true;
    }

    @Override
    public boolean handles(Object f, LoadOptions options) {
        return handlesFile((File) f, options);
    }
}
