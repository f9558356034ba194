/*
 * Starts a recording on click only when none is active. Further clicks while recording do nothing,
 * so only one clock timer runs.
 */
package live.video.call.chat.tabla.appcontent;

import android.view.View;

import app.settings.SoundEffects;

class RecordClickListener implements View.OnClickListener {
	final MainActivity activity;

	RecordClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (!SoundEffects.recording) {
			// The flag is set before the clock starts.
			SoundEffects.recording = true;
			this.activity.startRecording();
		}
	}
}
