package app.io.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder {
    public Resource loadFile(File f, int width, int height, Options options) {
        return new FileDataFetcher(f);
    }

    @Override
    public Resource decode(Object f, int width, int height, Options options) {
        // Anything other than a File throws ClassCastException here, while null passes the cast.
        return loadFile((File) f, width, height, options);
    }

    /**
     * Accepts every file without inspecting the file or the options.
     */
    public boolean handlesFile(File file, Options options) {
        return true;
    }

    @Override
    public boolean handles(Object f, Options options) {
        return handlesFile((File) f, options);
    }
}
