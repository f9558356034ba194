package live.video.call.chat.tabla.appcontent.adapter;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

/**
 * Applies the name typed in the rename dialog to the file and its list entry.
 */
class RenameConfirmListener implements DialogInterface.OnClickListener {
    final EditText input;
    final RenameClickListener owner;

    RenameConfirmListener(RenameClickListener renameClickListener, EditText editText) {
        this.owner = renameClickListener;
        this.input = editText;
    }

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The new path is always in the "record" folder under app files, with the typed text used
        // unchanged as the name.
        File recordFolder = new File(owner.adapter.context.getFilesDir(), "record");
        File file = new File(recordFolder, String.valueOf(input.getText()));
        // A name that is taken (or empty, which names the folder) or a failed rename leaves the
        // file and its row as they were.
        if (!file.exists() && owner.file.renameTo(file)) {
            // Replaces the entry at the position captured at bind time, then redraws only that row.
            owner.adapter.files.set(owner.position, file);
            owner.adapter.notifyItemChanged(owner.position);
        }
    }
}
