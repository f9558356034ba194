/*
 * Releases a MediaPlayer when its playback completes, so a finished one-shot player frees itself.
 */
package app.settings;

import android.media.MediaPlayer;

final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {
    ReleasePlayerListener() {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
