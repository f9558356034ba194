package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public class PreferencesBase {
    private WeakReference<Context> contextRef;
    private SharedPreferences preferences;

    public PreferencesBase(Context context, String str) {
        this.contextRef = new WeakReference<>(context);
        // Mode 0 is MODE_PRIVATE. The preferences object is fetched once and kept, while the
        // context is held only weakly.
        this.preferences = context.getSharedPreferences(str, 0);
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }
}
