/*
 * Handles the No button of the rename dialog: it dismisses the dialog and leaves the file, its
 * name and its row unchanged.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.content.DialogInterface;

class RenameCancelListener implements DialogInterface.OnClickListener {
    final RenameClickListener owner;

    RenameCancelListener(RenameClickListener renameClickListener) {
        this.owner = renameClickListener;
    }

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
