package live.video.call.chat.tabla.appcontent;

import android.view.MotionEvent;
import android.view.View;

import app.settings.SoundEffects;
import tabla.model.TablaStroke;

class FillTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	FillTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Plays only on ACTION_DOWN. Returning true claims the gesture, and later events play
		// nothing.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			SoundEffects.playSound(this.activity, TablaStroke.Fill);
			return true;
		}
		return false;
	}
}
