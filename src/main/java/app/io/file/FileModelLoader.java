/*
 * Glide ResourceDecoder that accepts any File and wraps it, undecoded, in a FileDataFetcher. The
 * raw decode and handles overrides cast their argument to File and pass it to the typed helpers.
 */
package app.io.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder {
    public Resource loadFile(File file, int width, int height, Options options) {
        return new FileDataFetcher(file);
    }

    @Override
    public Resource decode(Object file, int width, int height, Options options) {
        // A source that is not a File throws ClassCastException here. Width, height and options
        // are passed on but not used.
        return loadFile((File) file, width, height, options);
    }

    public boolean handlesFile(File file, Options options) {
        // Every file is accepted, whatever the options.
        return true;
    }

    @Override
    public boolean handles(Object file, Options options) {
        return handlesFile((File) file, options);
    }
}
