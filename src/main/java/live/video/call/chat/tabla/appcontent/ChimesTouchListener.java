package live.video.call.chat.tabla.appcontent;

import android.view.MotionEvent;
import android.view.View;

import app.settings.SoundEffects;
import tabla.model.TablaStroke;

class ChimesTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	ChimesTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		// True claims the gesture, and later events return false and play nothing.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			SoundEffects.playSound(this.activity, TablaStroke.Chimes);
			return true;
		}
		return false;
	}
}
