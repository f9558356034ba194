/*
 * Checks playing each kind of library entry. A recording plays its logged strokes at their times.
 * A lesson starts over while repeat is on until play stops it. A loop plays on a looping player at
 * the stored volume. The logs written here hold a time in milliseconds and a stroke number per
 * line, separated by a semicolon. Waits are real sleeps, because the app's Timer runs on its own
 * thread.
 */
package live.video.call.chat.tabla.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import tabla.model.TablaStroke;

public class PlaybackTest extends TablaTestBase {

    private void write(String folder, String name, String log) throws Exception {
        File dir = new File(activity.getFilesDir(), folder);
        dir.mkdirs();
        FileWriter writer = new FileWriter(new File(dir, name));
        writer.write(log);
        writer.close();
    }

    @Test
    public void recordingPlaysItsStrokesAtTheirTimesThenEndsWithRepeatOff() throws Exception {
        settings.setRepeatWhilePlaying(false);
        // The log begins with an empty line, as saved recordings do, and that line must be
        // skipped. Stroke 1 at 0 ms and stroke 4 at 600 ms come out as Tablal1, then Tablar1.
        write("record", "Record 1", "\n0;1\n600;4");
        openLibrary();
        row(list(0), 0, R.id.imvPlay).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DIALOG"));
        assertTrue(activity.isPlaying);
        assertPlayButton(R.mipmap.ic_stop);

        elapse(100);
        assertEquals(Collections.singletonList(TablaStroke.Tablal1), strokes);
        // By 800 ms both strokes have played and the recording has ended. With repeat off, the
        // play state and the button return to idle.
        elapse(700);
        assertEquals(Arrays.asList(TablaStroke.Tablal1, TablaStroke.Tablar1), strokes);
        assertTrue(lastPlayerStarted(new File(activity.getFilesDir(), "effects/five_wav.mp3")));
        assertFalse(activity.isPlaying);
        assertPlayButton(R.mipmap.ic_play);
    }

    @Test
    public void lessonStartsOverWhileRepeatIsOnUntilPlayStopsIt() throws Exception {
        write("example", "Example Short", "0;7\n50;8");
        openLibrary();
        row(list(1), 0, R.id.imvPlay).performClick();
        // The two waits add up to 400 ms, long enough for the 50 ms lesson to run more than once,
        // so the first four strokes show it starting over.
        elapse(150);
        elapse(250);
        assertTrue(strokes.size() >= 4);
        assertEquals(Arrays.asList(TablaStroke.Fill, TablaStroke.Chimes, TablaStroke.Fill,
                TablaStroke.Chimes), strokes.subList(0, 4));

        activity.imvPlay.performClick();
        int played = strokes.size();
        elapse(300);
        assertEquals(played, strokes.size());
        assertFalse(activity.isPlaying);
        assertPlayButton(R.mipmap.ic_play);
    }

    @Test
    public void loopPlaysLoopingAtTheStoredVolumeUntilPlayStopsIt() {
        settings.setSongVolume(30f);
        openLibrary();
        row(list(2), 0, R.id.imvPlay).performClick();
        idle();
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // A stored volume of 30 becomes 0.3 on each channel: the setting divided by 100.
        assertEquals(0.3f, shadowOf(player).getLeftVolume(), 0.001f);
        assertEquals(0.3f, shadowOf(player).getRightVolume(), 0.001f);
        assertTrue(activity.isPlaying);

        activity.imvPlay.performClick();
        idle();
        // END means the player was released, not merely paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(activity.isPlaying);
        assertPlayButton(R.mipmap.ic_play);
    }
}
