/*
 * Plays the chant stroke each time a finger goes down on the view it is set on. It keeps the
 * activity only as the context the sound call needs.
 */
package live.video.call.chat.tabla.appcontent;

import android.view.MotionEvent;
import android.view.View;

import app.settings.SoundEffects;
import tabla.model.TablaStroke;

class ChantTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	ChantTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Moves and lifts return false and never replay the stroke.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			SoundEffects.playSound(this.activity, TablaStroke.Chant);
			// True consumes the down event.
			return true;
		}
		return false;
	}
}
