/*
 * Works like OpenConfigListener, but from the dropdown's gotoSettings entry. It leaves the
 * dropdown open while a fresh preference dialog shows under the same tag.
 */
package live.video.call.chat.tabla.appcontent;

import android.view.View;

import live.video.call.chat.tabla.appcontent.dialog.DialogPreference;

class OpenPreferenceListener implements View.OnClickListener {
	final MainActivity activity;

	OpenPreferenceListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.preferenceDialog = new DialogPreference();
		this.activity.preferenceDialog.show(this.activity.getSupportFragmentManager(),
				"DIALOGPREFERENCE");
	}
}
