package events;

import java.io.File;

/**
 * Asks for a lesson file as MP3.
 */
public class LessonMp3Event {
    public final File file;

    public LessonMp3Event(File file) {
        this.file = file;
    }
}
