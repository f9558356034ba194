/*
 * Dismisses the activity's dropdown popup on click. setUpDialog wires it to the quitSettings view.
 */
package live.video.call.chat.tabla.appcontent;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final MainActivity activity;

	DismissDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.dialog.dismiss();
	}
}
