package live.video.call.chat.tabla.appcontent;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

import app.immersive.ImmersiveActivity;
import app.popup.DropdownPopup;
import app.session.SessionManager;
import app.settings.SoundEffects;
import events.PlayFileEvent;
import live.video.call.chat.tabla.appcontent.dialog.DialogPreference;
import live.video.call.chat.tabla.appcontent.dialog.DialogTabla;
import live.video.call.chat.tabla.appcontent.views.TablaDrumLeft;
import live.video.call.chat.tabla.appcontent.views.TablaDrumRight;
import tabla.model.ContentFilter;
import tabla.model.TablaStroke;

/**
 * Main screen. Six image pads each play one stroke on touch down, and the record and play buttons
 * drive a 100 ms tick timer.
 */
public class MainActivity extends
		ImmersiveActivity {
	ImageView imv_RightTop, imv_RightBottom, imv_LeftBottom, imv_LeftTop,
			imv_CenterBottom, imv_CenterTop, imv_LeftTopEffect;
	ImageView imvRecord, imvPlay, imvConfig;
	boolean isPlaying = false;
	public ArrayList<Object> items = new ArrayList<>();
	public long startTime = 0;
	TablaDrumLeft drumLeft;
	TablaDrumRight drumRight;
	DialogTabla tablaDialog;
	private SessionManager sessionManager;
	public DialogPreference preferenceDialog;

	public DropdownPopup dialog;

	private ProgressDialog progressDialog;

	/**
	 * Shows the dropdown at once, then wires its five buttons. Those listeners read
	 * activity.dialog, which is assigned before any of them exists.
	 */
	private void setUpDialog() {
		dialog = new DropdownPopup(this);
		dialog.setLayout(R.layout.layout_dropdown);
		dialog.setFocusable(true);
		dialog.show();

		dialog.getContentView().findViewById(R.id.gotoSettings)
				.setOnClickListener(new OpenPreferenceListener(this));
		dialog.getContentView().findViewById(R.id.quitSettings)
				.setOnClickListener(new DismissDialogListener(this));
		dialog.getContentView().findViewById(R.id.darkScreenDailog)
				.setOnClickListener(new DismissAndOpenStoreListener(this));
		dialog.getContentView().findViewById(R.id.rateDialog)
				.setOnClickListener(new RateDialogListener(this));
		dialog.getContentView().findViewById(R.id.closeDialog)
				.setOnClickListener(new CloseDialogListener(this));
	}

	@SuppressLint({ "ClickableViewAccessibility" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Runs before any touch listener is attached below, so no pad can play a sound before this
		// call returns.
		SoundEffects.copyAssets(this);
		// The dropdown is shown on every onCreate, including when the activity is recreated.
		setUpDialog();
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(null);

		this.sessionManager = SessionManager.getInstance();

		drumLeft = findViewById(R.id.drum_left);
		drumRight = findViewById(R.id.drum_right);

		imv_LeftTopEffect = findViewById(R.id.imv_LeftTopEffect);

		imvConfig = findViewById(R.id.imvConfig);
		imvPlay = findViewById(R.id.imvPlay);

		imvRecord = findViewById(R.id.imvRecord);
		imv_LeftBottom = findViewById(R.id.drum_treu);
		imv_LeftTop = findViewById(R.id.drum_treul);
		imv_CenterTop = findViewById(R.id.drum_tepti);
		imv_RightTop = findViewById(R.id.drum_teptl);
		imv_CenterBottom = findViewById(R.id.drum_teu);
		imv_RightBottom = findViewById(R.id.drum_teul);

		imvRecord.setOnClickListener(new RecordClickListener(this));

		imvPlay.setOnClickListener(new PlayClickListener(this));

		imvConfig.setOnClickListener(new OpenConfigListener(this));

		// The stroke comes from the listener, not the view field name, so swapping a listener here
		// swaps that pad's sound.
		imv_RightBottom.setOnTouchListener(new GungruTouchListener(this));

		imv_CenterBottom.setOnTouchListener(new FillTouchListener(this));
		imv_RightTop.setOnTouchListener(new ChantTouchListener(this));
		imv_CenterTop.setOnTouchListener(new CrashTouchListener(this));
		imv_LeftBottom.setOnTouchListener(new ChimesTouchListener(this));
		imv_LeftTop.setOnTouchListener(new GongTouchListener(this));

	}

	/**
	 * Does nothing while a timer exists, so repeated calls never stack tasks. The record
	 * background must be an AnimationDrawable, or the cast fails.
	 */
	public void startRecording() {
		if (timer == null) {
			timer = new Timer();
			timer.scheduleAtFixedRate(new RecordClockTask(), 0, 100);

			imvRecord.setBackgroundResource(R.drawable.record_animation);
			AnimationDrawable frameAnimation = (AnimationDrawable) imvRecord
					.getBackground();
			frameAnimation.start();
			imvPlay.setImageResource(R.mipmap.ic_stop);
		}
	}

	/**
	 * Works with no timer running too: it still stops sounds, resets both buttons and clears
	 * isPlaying.
	 */
	public void stopRecording() {
		if (timer != null) {
			timer.cancel();
			// Cleared so the next startRecording builds a new Timer, because a cancelled Timer
			// cannot schedule again.
			timer = null;
		}
		SoundEffects.stopAllSounds();
		// Posted through runOnUiThread because the reset touches views.
		runOnUiThread(new ResetUiRunnable(this));
		isPlaying = false;
		SoundEffects.cancelNotification(this);

	}

	/**
	 * Leaving or recreating the screen ends a recording as play does, saving what was logged, and
	 * cancels the timer, which would otherwise run on and hold this activity.
	 */
	@Override
	public void onDestroy() {
		if (SoundEffects.recording) {
			SoundEffects.saveRecordLog(this);
			SoundEffects.recording = false;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}

	private Timer timer;

	/**
	 * A library row asks to play its file: the dialog closes and the play button shows stop until
	 * playback ends or is stopped.
	 */
	@Subscribe
	public void onPlayFileEvent(PlayFileEvent event) {
		if (tablaDialog != null) {
			tablaDialog.closeDialog();
		}
		isPlaying = true;
		imvPlay.setImageResource(R.mipmap.ic_stop);
		if (event.filter == ContentFilter.LOOPS) {
			SoundEffects.playLoop(event.file);
		} else {
			startPlaying(event.file);
		}
	}

	/**
	 * Reads a recording's or lesson's "time;value" lines into items, skipping the empty line a
	 * saved log begins with, and plays them on the timer, which stopRecording cancels.
	 */
	private void startPlaying(File file) {
		items.clear();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(file));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (!line.isEmpty()) {
					items.add(line.split(";"));
				}
			}
			reader.close();
		} catch (IOException e) {
			Log.e("tag", "Failed to read " + file, e);
		}
		timer = new Timer();
		schedulePass(0);
	}

	/**
	 * Schedules every stroke of items at its logged time, delay ms from now.
	 */
	private void schedulePass(long delay) {
		for (int i = 0; i < items.size(); i++) {
			timer.schedule(new StrokeTask(i), delay + Long.parseLong(((String[]) items.get(i))[0]));
		}
	}

	/**
	 * Plays one stroke of items on the UI thread. After the last one playback starts over while
	 * Repeat while playing is on, and ends otherwise.
	 */
	class StrokeTask extends TimerTask {
		final int index;

		StrokeTask(int index) {
			this.index = index;
		}

		public void run() {
			runOnUiThread(this::playStroke);
		}

		void playStroke() {
			// Playback may have been stopped since the timer fired.
			if (!isPlaying) {
				return;
			}
			String[] item = (String[]) items.get(index);
			SoundEffects.playSound(MainActivity.this, TablaStroke.fromValue(Integer.parseInt(item[1])));
			if (index == items.size() - 1) {
				if (TablaApplication.getInstance().getSettings().isRepeatWhilePlaying()) {
					schedulePass(100);
				} else {
					// Ends without stopAllSounds, so that the last stroke sounds out.
					timer.cancel();
					timer = null;
					isPlaying = false;
					new ResetUiRunnable(MainActivity.this).run();
				}
			}
		}
	}

	/**
	 * Runs on the Timer thread. Each task starts at 0, so recordTime restarts with every
	 * startRecording. After three ticks it has published 0, 100 and 200.
	 */
	class RecordClockTask extends TimerTask {

		long elapsed = 0;

		public void run() {
			// publish the time reached so far, then advance by one tick
			SoundEffects.recordTime = elapsed;
			elapsed += 100;

		}
	}

}
