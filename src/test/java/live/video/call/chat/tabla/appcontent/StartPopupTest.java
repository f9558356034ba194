/*
 * Checks the popup shown over the main screen at launch. It covers the whole content view with
 * five buttons and swallows touches outside it. Its close, quit, rate and more-apps buttons
 * dismiss it, and so does the back key. Rate and more apps must also start a view intent for the
 * app's store page; more apps falls back to the web page when no store app handles the market
 * link.
 */
package live.video.call.chat.tabla.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartPopupTest extends TablaTestBase {

    private View popupView(int id) {
        return activity.dialog.getContentView().findViewById(id);
    }

    private boolean popupShown() {
        // Whether the popup is shown is judged by whether its content view is attached to a
        // window, which stops once the popup is dismissed.
        return activity.dialog.getContentView().isAttachedToWindow();
    }

    @Test
    public void popupCoversTheScreenWithItsButtonsAndCloseDismissesIt() {
        assertTrue(popupShown());
        for (int id : new int[] {R.id.gotoSettings, R.id.quitSettings, R.id.darkScreenDailog,
                R.id.rateDialog, R.id.closeDialog}) {
            assertTrue(popupView(id).isShown());
        }
        View content = activity.findViewById(android.R.id.content);
        // Matching the size of android.R.id.content shows the popup was laid out over its anchor
        // with no margin taken off.
        assertEquals(content.getWidth(), activity.dialog.getContentView().getWidth());
        assertEquals(content.getHeight(), activity.dialog.getContentView().getHeight());
        // A touch outside it is swallowed and leaves it open.
        assertTrue(touchDown(activity.dialog.getContentView().getRootView(), -10, -10));
        idle();
        assertTrue(popupShown());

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
        // getNextStartedActivity returns the intent the rate button started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=live.video.call.chat.tabla", intent.getDataString());
    }

    @Test
    public void moreAppsFallsBackToTheWebStorePageWithoutAStoreApp() {
        // With activity checking on, a started intent must resolve. Only the web page gets a
        // handler here, so the store link cannot open and the fallback is taken.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=live.video.call.chat.tabla"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);

        popupView(R.id.darkScreenDailog).performClick();
        idle();
        assertFalse(popupShown());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(web.getData(), intent.getData());
    }

    @Test
    public void backKeyDismissesThePopup() {
        // The key is sent straight to the content view, where the popup's key listener set in
        // setLayout receives it.
        activity.dialog.getContentView().dispatchKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(popupShown());
    }
}
