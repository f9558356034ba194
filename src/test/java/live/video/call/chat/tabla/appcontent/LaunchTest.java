/*
 * Checks the app's first start. The stored settings begin at their defaults, the main screen shows
 * its drums, pads and buttons, and the bundled sound files land in their own effects, loops and
 * example folders under the files directory. The test then runs the application's onCreate a
 * second time to show that a later start keeps values the user changed instead of writing the
 * defaults over them.
 */
package live.video.call.chat.tabla.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class LaunchTest extends TablaTestBase {

    @Test
    public void firstRunWritesDefaultsOnceAndMainScreenOpensWithAssetsCopied() {
        assertTrue(settings.isRepeatWhilePlaying());
        assertTrue(settings.isVibrate());
        assertTrue(settings.isAnimationEnabled());
        assertFalse(settings.isDeviceRotateEnabled());
        assertEquals(60f, settings.getSongVolume(), 0f);
        assertNotNull(TablaApplication.getInstance().getTypeface());

        // Compares the decor view's system UI flags with the exact value the activity is expected
        // to set; any change to those flags must change this number too.
        assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());
        for (int id : new int[] {R.id.drum_left, R.id.drum_right, R.id.drum_treu, R.id.drum_treul,
                R.id.drum_tepti, R.id.drum_teptl, R.id.drum_teu, R.id.drum_teul, R.id.imvRecord,
                R.id.imvPlay, R.id.imvConfig}) {
            assertTrue(activity.findViewById(id).isShown());
        }

        File files = activity.getFilesDir();
        assertTrue(new File(files, "effects/twowav.mp3").exists());
        assertTrue(new File(files, "effects/gungru.ogg").exists());
        assertTrue(new File(files, "loops/sitar_loop.ogg").exists());
        assertTrue(new File(files, "loops/tanpura_loop.ogg").exists());
        assertTrue(new File(files, "example/Example Dadra").exists());
        // Negative checks: a fonts folder and a loop file must not turn up under effects, so each
        // asset goes only to its own folder.
        assertFalse(new File(files, "effects/fonts").exists());
        assertFalse(new File(files, "effects/sitar_loop.ogg").exists());

        // A second start keeps what the user changed.
        settings.setVibrate(false);
        settings.setSongVolume(25f);
        TablaApplication.getInstance().onCreate();
        settings = TablaApplication.getInstance().getSettings();
        assertFalse(settings.isVibrate());
        assertEquals(25f, settings.getSongVolume(), 0f);
    }
}
