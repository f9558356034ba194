/*
 * Checks the settings dialog. The config button opens it showing the stored defaults. Each control
 * writes its change to the settings store at once, and close removes the dialog. Reopening it from
 * the start popup then shows the changed values.
 */
package live.video.call.chat.tabla.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import org.junit.Test;

public class SettingsTest extends TablaTestBase {

    private View settingsView(int id) {
        return activity.preferenceDialog.getView().findViewById(id);
    }

    private boolean checked(int id) {
        return ((CheckBox) settingsView(id)).isChecked();
    }

    @Test
    public void dialogShowsAndStoresTheSettingsAndCloses() {
        activity.imvConfig.performClick();
        idle();
        assertTrue(checked(R.id.ckb_repeatRecord));
        assertTrue(checked(R.id.ckb_vibrate));
        assertTrue(checked(R.id.ckb_animation));
        assertFalse(checked(R.id.ckb_devicRotate));
        assertFalse(checked(R.id.ckb_showNotification));
        assertEquals(60, ((SeekBar) settingsView(R.id.seekbar_volume)).getProgress());
        // The window is wide enough for the labels and a usable volume bar.
        assertTrue(settingsView(R.id.seekbar_volume).getWidth()
                > 3 * settingsView(R.id.btn_close).getWidth());

        // The checkbox click and the seek bar change are checked against the store before close,
        // so values are saved as they change, not when the dialog closes.
        settingsView(R.id.ckb_vibrate).performClick();
        ((SeekBar) settingsView(R.id.seekbar_volume)).setProgress(30);
        assertFalse(settings.isVibrate());
        assertEquals(30f, settings.getSongVolume(), 0f);

        settingsView(R.id.btn_close).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DIALOGPREFERENCE"));

        // The start popup's Settings opens it anew with the stored values.
        activity.dialog.getContentView().findViewById(R.id.gotoSettings).performClick();
        idle();
        assertFalse(checked(R.id.ckb_vibrate));
        assertTrue(checked(R.id.ckb_repeatRecord));
        assertEquals(30, ((SeekBar) settingsView(R.id.seekbar_volume)).getProgress());
    }
}
