package live.video.call.chat.tabla.appcontent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.settings.SettingsStore;
import app.settings.SoundEffects;
import events.SoundPlayedEvent;
import tabla.model.TablaStroke;

/**
 * Launches MainActivity as the app starts, with Robolectric's media player standing in for the
 * sound device, and records every stroke the app plays.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TablaTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    SettingsStore settings;
    final List<TablaStroke> strokes = new ArrayList<>();
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void launch() {
        SoundEffects.recording = false;
        SoundEffects.recordLog = "";
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settings = TablaApplication.getInstance().getSettings();
        idle();
    }

    @After
    public void close() {
        activity.stopRecording();
        controller.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSoundPlayed(SoundPlayedEvent event) {
        strokes.add(event.stroke);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets real time pass for the app's Timer, then runs what it posted to the UI thread. */
    static void elapse(int millis) throws InterruptedException {
        Thread.sleep(millis);
        idle();
    }

    static boolean touchDown(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Taps play while idle, which opens the library dialog. */
    void openLibrary() {
        activity.imvPlay.performClick();
        idle();
    }

    /** The list on a page of the open library dialog: 0 Record, 1 Lesson, 2 Loops. */
    RecyclerView list(int page) {
        ViewPager pager = activity.tablaDialog.getView().findViewById(R.id.vpr_info);
        pager.setCurrentItem(page, false);
        idle();
        Fragment fragment = activity.tablaDialog.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpr_info + ":" + page);
        return fragment.getView().findViewById(R.id.rcv_record_list);
    }

    static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The play button shows the given mipmap: ic_play when idle, ic_stop while busy. */
    void assertPlayButton(int mipmap) {
        assertEquals(mipmap, shadowOf(activity.imvPlay.getDrawable()).getCreatedFromResId());
    }

    /** Whether the app's last player started the given file. */
    boolean lastPlayerStarted(File file) {
        ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
        return player.getDataSource().equals(DataSource.toDataSource(file.getAbsolutePath()))
                && player.getState() == ShadowMediaPlayer.State.STARTED;
    }
}
