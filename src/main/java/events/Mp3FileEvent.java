package events;

import java.io.File;

import tabla.model.ContentFilter;

/**
 * Asks for a file of the given kind as MP3.
 */
public class Mp3FileEvent {
    public final File file;
    public final ContentFilter filter;

    public Mp3FileEvent(File file, ContentFilter filter) {
        this.file = file;
        this.filter = filter;
    }
}
