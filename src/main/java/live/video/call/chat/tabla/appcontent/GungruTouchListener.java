package live.video.call.chat.tabla.appcontent;

import android.view.MotionEvent;
import android.view.View;

import app.settings.SoundEffects;
import tabla.model.TablaStroke;

class GungruTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	GungruTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Returning true keeps the rest of the gesture here, where it returns false.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			SoundEffects.playSound(this.activity, TablaStroke.Gungru);
			return true;
		}
		return false;
	}
}
