/*
 * Wraps a File in a WrappedResource, which FileModelLoader.decode returns as its DataRequest.
 */
package app.imageload;

import java.io.File;

import app.logging.trace.WrappedResource;

public class FileDataFetcher extends WrappedResource<File> {
    public FileDataFetcher(File value) {
        super(value);
    }
}
