/*
 * Handles YES in the delete confirmation: it dismisses the dialog, deletes the row's file from
 * storage, then has the adapter drop the list entry at the stored position.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.owner = deleteClickListener;
    }

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        owner.file.delete();
        owner.adapter.removeItem(owner.position);
    }
}
