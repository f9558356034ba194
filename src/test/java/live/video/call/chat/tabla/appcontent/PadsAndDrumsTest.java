/*
 * Checks that touches on the pads and drums play the right strokes. Each pad plays its own clip
 * and vibrates only while the vibrate setting is on. Each drum picks one of three strokes by how
 * far from its centre it is struck. Strokes come from the SoundPlayedEvent list the base class
 * fills, and the clip comes from the last media player created.
 */
package live.video.call.chat.tabla.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import tabla.model.TablaStroke;

public class PadsAndDrumsTest extends TablaTestBase {

    private File effect(String name) {
        return new File(activity.getFilesDir(), "effects/" + name);
    }

    @Test
    public void padsPlayTheirClipsAndVibrateOnlyWhenVibrateIsOn() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        settings.setVibrate(false);
        assertTrue(touchDown(activity.findViewById(R.id.drum_teul), 5, 5));
        assertTrue(lastPlayerStarted(effect("gungru.ogg")));
        // With vibrate off, the first pad must leave the vibrator untouched, so the 30 checked
        // later comes only from pads played after it is switched on.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        settings.setVibrate(true);
        int[] pads = {R.id.drum_teu, R.id.drum_teptl, R.id.drum_tepti, R.id.drum_treu, R.id.drum_treul};
        for (int pad : pads) {
            touchDown(activity.findViewById(pad), 5, 5);
        }
        assertTrue(lastPlayerStarted(effect("gong.ogg")));
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
        assertEquals(Arrays.asList(TablaStroke.Gungru, TablaStroke.Fill, TablaStroke.Chant,
                TablaStroke.Crash, TablaStroke.Chimes, TablaStroke.Gong), strokes);
    }

    @Test
    public void drumsPlayTheirStrokeByWhereTheyAreStruck() {
        View left = activity.findViewById(R.id.drum_left);
        View right = activity.findViewById(R.id.drum_right);
        float cx = left.getWidth() / 2f;
        float cy = left.getHeight() / 2f;

        assertTrue(touchDown(left, cx, cy));
        assertTrue(lastPlayerStarted(effect("twowav.mp3")));
        // This touch is 0.9 of the half height from the centre. With a square image that gives 3 ×
        // 0.9 = 2.7, which the drum floors to index 2, the rim stroke. On the right drum, half the
        // half width gives 3 × 0.5 = 1.5, index 1.
        touchDown(left, cx, cy * 0.1f);
        touchDown(right, cx, cy);
        touchDown(right, cx * 0.5f, cy);
        touchDown(right, cx * 0.1f, cy);
        assertTrue(lastPlayerStarted(effect("t6_aif.mp3")));
        assertEquals(Arrays.asList(TablaStroke.Tablal1, TablaStroke.Tablal3, TablaStroke.Tablar1,
                TablaStroke.Tablar2, TablaStroke.Tablar3), strokes);

        // A transparent corner plays nothing and leaves the touch to others.
        assertFalse(touchDown(left, 2, 2));
        assertFalse(touchDown(right, right.getWidth() - 2, right.getHeight() - 2));
        assertEquals(5, strokes.size());
    }
}
