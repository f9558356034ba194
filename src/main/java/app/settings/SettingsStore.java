/*
 * Typed getters and setters for app settings, kept in a private preferences file named after the
 * app's package. Each setter writes with apply, which updates the in-memory values at once and
 * saves to disk in the background. Every boolean reads false when never set; song volume reads 60.
 */
package app.settings;

import android.content.Context;

public class SettingsStore extends PreferencesBase {
    public Context context;

    public SettingsStore(Context context) {
        // The package name is used as the preferences file name, so every instance reads and
        // writes the same file.
        super(context, context.getPackageName());
        this.context = context;
    }

    public void setSongVolume(float volume) {
        getPreferences().edit().putFloat("VolumeSongLoop", volume).apply();
    }

    public void setAnimationEnabled(boolean enabled) {
        getPreferences().edit().putBoolean("AnimationSetting", enabled).apply();
    }

    public float getSongVolume() {
        // Stored on a 0 to 100 scale; SoundEffects.playLoop divides by 100, so the default 60
        // plays at 0.6.
        return getPreferences().getFloat("VolumeSongLoop", 60.0f);
    }

    public void setDeviceRotateEnabled(boolean enabled) {
        getPreferences().edit().putBoolean("DeviceRotateSetting", enabled).apply();
    }

    public void setFirstSetting(boolean done) {
        getPreferences().edit().putBoolean("FirstSetting", done).apply();
    }

    public boolean isAnimationEnabled() {
        return getPreferences().getBoolean("AnimationSetting", false);
    }

    public void setRepeatWhilePlaying(boolean enabled) {
        getPreferences().edit().putBoolean("RepeatWhilePlayingRecord", enabled).apply();
    }

    public boolean isDeviceRotateEnabled() {
        return getPreferences().getBoolean("DeviceRotateSetting", false);
    }

    public void setShowNotification(boolean enabled) {
        // The key text must stay exactly as written, or previously stored values are no longer
        // found.
        getPreferences().edit().putBoolean("ShowNotiticationSetting", enabled).apply();
    }

    public boolean isFirstSetting() {
        return getPreferences().getBoolean("FirstSetting", false);
    }

    public void setVibrate(boolean enabled) {
        getPreferences().edit().putBoolean("Vibrate", enabled).apply();
    }

    public boolean isRepeatWhilePlaying() {
        return getPreferences().getBoolean("RepeatWhilePlayingRecord", false);
    }

    public boolean isShowNotification() {
        return getPreferences().getBoolean("ShowNotiticationSetting", false);
    }

    public boolean isVibrate() {
        return getPreferences().getBoolean("Vibrate", false);
    }
}
