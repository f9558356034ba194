package appcontext;

import android.content.Context;

import live.video.call.chat.tabla.appcontent.TablaApplication;

/**
 * Gives code that holds no context the running application.
 */
public class AppContextProvider {
    public static Context getContext() {
        return TablaApplication.getInstance();
    }
}
