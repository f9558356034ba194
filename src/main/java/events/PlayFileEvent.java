package events;

import java.io.File;

import tabla.model.ContentFilter;

/**
 * Asks for a recording, lesson or loop file to be played; the filter tells which it is.
 */
public class PlayFileEvent {
    public final File file;
    public final ContentFilter filter;

    public PlayFileEvent(File file, ContentFilter filter) {
        this.file = file;
        this.filter = filter;
    }
}
