/*
 * Each click on the config image builds a new preference dialog and shows it. It is stored in the
 * activity's preferenceDialog field, replacing any earlier one.
 */
package live.video.call.chat.tabla.appcontent;

import android.view.View;

import live.video.call.chat.tabla.appcontent.dialog.DialogPreference;

class OpenConfigListener implements View.OnClickListener {
	final MainActivity activity;

	OpenConfigListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.preferenceDialog = new DialogPreference();
		this.activity.preferenceDialog.show(this.activity.getSupportFragmentManager(),
				"DIALOGPREFERENCE");
	}
}
