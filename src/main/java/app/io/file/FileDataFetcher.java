package app.io.file;

import simpledata.SimpleDataHolder;

import java.io.File;

/**
 * Holds the given File as its data and reads nothing from it.
 */
public class FileDataFetcher extends SimpleDataHolder {
    public FileDataFetcher(File data) {
        super(data);
    }
}
