package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public class PreferencesBase {
    private WeakReference<Context> contextRef;
    private SharedPreferences preferences;

    public PreferencesBase(Context context, String name) {
        this.contextRef = new WeakReference<>(context);
        // The preferences object is fetched once and kept, while the context is held only weakly.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }
}
