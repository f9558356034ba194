package live.video.call.chat.tabla.appcontent;

import android.view.View;

import app.settings.SoundEffects;

class RateDialogListener implements View.OnClickListener {
	final MainActivity activity;

	RateDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same as DismissAndOpenStoreListener: the dropdown is dismissed before the store opens.
	 */
	public void onClick(View view) {
		this.activity.dialog.dismiss();
		SoundEffects.openPlayStore(this.activity);
	}
}
