package live.video.call.chat.tabla.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartPopupTest extends TablaTestBase {

    private View popupView(int id) {
        return activity.dialog.getContentView().findViewById(id);
    }

    private boolean popupShown() {
        return activity.dialog.getContentView().isAttachedToWindow();
    }

    @Test
    public void popupShowsItsButtonsAndCloseDismissesIt() {
        assertTrue(popupShown());
        for (int id : new int[] {R.id.gotoSettings, R.id.quitSettings, R.id.darkScreenDailog,
                R.id.rateDialog, R.id.closeDialog}) {
            assertTrue(popupView(id).isShown());
        }
        popupView(R.id.closeDialog).performClick();
        idle();
        assertFalse(popupShown());
    }

    @Test
    public void quitDismissesThePopup() {
        popupView(R.id.quitSettings).performClick();
        idle();
        assertFalse(popupShown());
    }

    @Test
    public void rateDismissesThePopupAndOpensTheStorePage() {
        popupView(R.id.rateDialog).performClick();
        idle();
        assertFalse(popupShown());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=live.video.call.chat.tabla", intent.getDataString());
    }

    @Test
    public void backKeyDismissesThePopup() {
        activity.dialog.getContentView().dispatchKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(popupShown());
    }
}
