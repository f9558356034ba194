/*
 * Checks recording. Tapping record starts logging strokes and animates the record button. Tapping
 * play stops recording and saves the log in a file named from a timestamp, or saves nothing if no
 * stroke was played. Recreating the activity while recording must also stop the recording clock
 * and save what was played.
 */
package live.video.call.chat.tabla.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import app.settings.SoundEffects;

public class RecordTest extends TablaTestBase {

    private void assertIdle() {
        assertEquals(R.mipmap.ic_record, shadowOf(activity.imvRecord.getBackground()).getCreatedFromResId());
        assertPlayButton(R.mipmap.ic_play);
    }

    @Test
    public void recordingLogsStrokesAndPlaySavesThem() throws Exception {
        activity.imvRecord.performClick();
        assertTrue(SoundEffects.recording);
        assertTrue(activity.imvRecord.getBackground() instanceof AnimationDrawable);
        assertPlayButton(R.mipmap.ic_stop);

        elapse(50);
        touchDown(activity.findViewById(R.id.drum_teul), 5, 5);
        elapse(300);
        touchDown(activity.findViewById(R.id.drum_treul), 5, 5);
        activity.imvPlay.performClick();
        idle();

        assertFalse(SoundEffects.recording);
        assertIdle();
        File[] saved = new File(activity.getFilesDir(), "record").listFiles();
        assertEquals(1, saved.length);
        // The name must be Record, then a date of four, two and two digits, then six digits of
        // time, each part separated by a space.
        assertTrue(saved[0].getName().matches("Record \\d{4} \\d{2} \\d{2} \\d{6}"));
        String[] lines = new String(Files.readAllBytes(saved[0].toPath())).split("\n");
        assertEquals(3, lines.length);
        // The saved log begins with an empty line, followed by one line per stroke.
        assertEquals("", lines[0]);
        String[] first = lines[1].split(";");
        String[] second = lines[2].split(";");
        // The drum_teul pad is logged as stroke 10 and drum_treul as stroke 9.
        assertEquals("10", first[1]);
        assertEquals("9", second[1]);
        assertNotEquals(first[0], second[0]);
        // The first logged time must be a multiple of 100 ms, so any change to how the clock
        // stamps strokes shows up here.
        assertEquals(0, Long.parseLong(first[0]) % 100);
    }

    @Test
    public void recordingWithNoStrokeSavesNothing() {
        activity.imvRecord.performClick();
        activity.imvPlay.performClick();
        idle();
        assertFalse(SoundEffects.recording);
        assertIdle();
        File[] saved = new File(activity.getFilesDir(), "record").listFiles();
        assertTrue(saved == null || saved.length == 0);
    }

    @Test
    public void recreatingWhileRecordingStopsTheClockAndSavesTheStrokes() throws Exception {
        activity.imvRecord.performClick();
        touchDown(activity.findViewById(R.id.drum_teul), 5, 5);
        controller.recreate();
        activity = controller.get();
        idle();
        // recordTime is read right after recreation and again 300 ms later; equal values mean the
        // old activity's clock no longer runs.
        long time = SoundEffects.recordTime;
        elapse(300);

        assertEquals(time, SoundEffects.recordTime);
        assertFalse(SoundEffects.recording);
        assertIdle();
        assertEquals(1, new File(activity.getFilesDir(), "record").listFiles().length);
    }
}
