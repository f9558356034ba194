package live.video.call.chat.tabla.appcontent;

import android.view.View;

import app.settings.SoundEffects;

class DismissAndOpenStoreListener implements View.OnClickListener {
	final MainActivity activity;

	DismissAndOpenStoreListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same as RateDialogListener: it dismisses the dropdown first, then opens the Play Store.
	 */
	public void onClick(View view) {
		this.activity.dialog.dismiss();
		SoundEffects.openPlayStore(this.activity);
	}
}
