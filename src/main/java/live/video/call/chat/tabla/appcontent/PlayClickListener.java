/*
 * Gives the play button three roles, checked in order: end an active recording and save its log,
 * stop a playback in progress, or otherwise open the library dialog.
 */
package live.video.call.chat.tabla.appcontent;

import android.view.View;

import app.settings.SoundEffects;
import live.video.call.chat.tabla.appcontent.dialog.DialogTabla;

class PlayClickListener implements View.OnClickListener {
	final MainActivity activity;

	PlayClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (SoundEffects.recording) {
			// The clock timer is cancelled before the log is saved, so the recorded time stops
			// advancing first.
			this.activity.stopRecording();

			SoundEffects.saveRecordLog(this.activity);
			SoundEffects.recording = false;
			this.activity.imvRecord
					.setBackgroundResource(R.mipmap.ic_record);
			this.activity.imvPlay.setImageResource(R.mipmap.ic_play);
			this.activity.isPlaying = false;
		} else if (this.activity.isPlaying) {
			this.activity.stopRecording();
			this.activity.isPlaying = false;
			this.activity.imvPlay.setImageResource(R.mipmap.ic_play);
		} else {
			// A new dialog each time, given the activity before it is shown.
			this.activity.tablaDialog = new DialogTabla();
			this.activity.tablaDialog.setMainActivity(this.activity);
			this.activity.tablaDialog.show(this.activity.getSupportFragmentManager(),
					"DIALOG");
		}
	}
}
