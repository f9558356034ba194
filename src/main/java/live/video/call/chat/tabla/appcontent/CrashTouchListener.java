package live.video.call.chat.tabla.appcontent;

import android.view.MotionEvent;
import android.view.View;

import app.settings.SoundEffects;
import tabla.model.TablaStroke;

class CrashTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	CrashTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Plays once per touch down. The remaining gesture events return false without sound.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			SoundEffects.playSound(this.activity, TablaStroke.Crash);
			return true;
		}
		return false;
	}
}
