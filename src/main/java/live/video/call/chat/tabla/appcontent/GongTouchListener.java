package live.video.call.chat.tabla.appcontent;

import android.view.MotionEvent;
import android.view.View;

import app.settings.SoundEffects;
import tabla.model.TablaStroke;

class GongTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	GongTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Plays only on ACTION_DOWN. Later events of the same touch return false and stay silent.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			SoundEffects.playSound(this.activity, TablaStroke.Gong);
			return true;
		}
		return false;
	}
}
