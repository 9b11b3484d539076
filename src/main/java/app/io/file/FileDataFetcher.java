/*
 * Glide resource that holds a File as is; get returns that File.
 */
package app.io.file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataFetcher extends SimpleResource {
    public FileDataFetcher(File data) {
        super(data);
    }
}
