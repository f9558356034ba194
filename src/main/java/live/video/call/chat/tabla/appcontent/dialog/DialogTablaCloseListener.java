/*
 * Click listener for the close image that forwards each click to its DialogTabla's closeDialog.
 */
package live.video.call.chat.tabla.appcontent.dialog;

import android.view.View;

class DialogTablaCloseListener implements View.OnClickListener {
  final DialogTabla dialog;

  DialogTablaCloseListener(DialogTabla dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    this.dialog.closeDialog();
  }
}
