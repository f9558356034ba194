/*
 * Click listener for the option button; it keeps its DialogTabla and calls performTabAction on
 * each click.
 */
package live.video.call.chat.tabla.appcontent.dialog;

import android.view.View;

class DialogTablaActionListener implements View.OnClickListener {
  final DialogTabla dialog;

  DialogTablaActionListener(DialogTabla dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    this.dialog.performTabAction();
  }
}
