package app.immersive;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.EventBusUtils;

public class ImmersiveActivity extends AppCompatActivity {
    /**
     * Each activity has its own subscriber, registered on every resume and unregistered only on
     * destroy.
     */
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
        EventBusUtils.register(this.subscriber, this);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reapplied on each focus change, as well as in onCreate, so the bars are hidden again
        // after focus returns.
        hideSystemUi();
    }

    public void hideSystemUi() {
        // immersive sticky fullscreen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
