/*
 * Process-wide object holding the settings store and a typeface, reached through the static
 * getInstance. onCreate builds the settings, publishes the instance, loads the font from assets,
 * then writes first-run defaults.
 */
package live.video.call.chat.tabla.appcontent;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import app.settings.SettingsStore;

public class TablaApplication extends Application {
	private static TablaApplication instance;
	private Typeface typeface;	
	private SettingsStore settings;
	
	/**
	 * Null until onCreate has run.
	 */
	public static TablaApplication getInstance() {
		return instance;
	}

	private void initSettings() {
		// Defaults are written only once. The first-setting flag is set last, so later launches
		// skip this block and keep the user's changes.
		if (!settings.isFirstSetting()) {
			settings.setRepeatWhilePlaying(true);
			settings.setVibrate(true);
			settings.setAnimationEnabled(true);
			settings.setSongVolume(60.0F);
			settings.setFirstSetting(true);
		}
	}


	public SettingsStore getSettings() {
		return settings;
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	public Typeface getTypeface() {
		return typeface;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.settings = new SettingsStore(this);
		instance = this;
		typeface = Typeface.createFromAsset(getAssets(), "fonts/taile.ttf");
		initSettings();
	}
}
