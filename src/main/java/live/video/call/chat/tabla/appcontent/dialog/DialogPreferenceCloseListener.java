/*
 * Click listener that keeps its DialogPreference and forwards each click to closeDialog, which
 * dismisses only a showing dialog.
 */
package live.video.call.chat.tabla.appcontent.dialog;

import android.view.View;

class DialogPreferenceCloseListener implements View.OnClickListener {
  final DialogPreference preference;

  DialogPreferenceCloseListener(DialogPreference preference) {
    this.preference = preference;
  }

  @Override
  public void onClick(View v) {
    this.preference.closeDialog();
  }
}
