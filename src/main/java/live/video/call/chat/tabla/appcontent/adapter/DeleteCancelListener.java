/*
 * Handles the NO button of the delete confirmation: it only dismisses the dialog, so the file and
 * its row stay untouched.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteCancelListener(DeleteClickListener deleteClickListener) {
        this.owner = deleteClickListener;
    }

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
