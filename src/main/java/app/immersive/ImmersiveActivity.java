/*
 * Keeps the activity's window in sticky immersive fullscreen and ties a shared event-bus
 * subscriber to the activity lifecycle. The system bars are hidden on creation and again on every
 * window focus change, so the flags are reapplied whenever focus moves to or from the window. The
 * activity registers in onResume and unregisters only in onDestroy, so it stays subscribed while
 * paused or stopped.
 */
package app.immersive;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.EventBusUtils;

public class ImmersiveActivity extends AppCompatActivity {
    protected EventBusUtils.BusSubscriber subscriber = EventBusUtils.createSubscriber();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hideSystemUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this.subscriber, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the helper skips targets that are already registered, so repeated
        // resumes never register twice.
        EventBusUtils.register(this.subscriber, this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideSystemUi();
    }

    public void hideSystemUi() {
        // immersive sticky fullscreen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
