/*
 * Closes the activity's dropdown popup on click. setUpDialog creates that popup before wiring this
 * listener.
 */
package live.video.call.chat.tabla.appcontent;

import android.view.View;

class CloseDialogListener implements View.OnClickListener {
	final MainActivity activity;

	CloseDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.dialog.dismiss();
	}
}
