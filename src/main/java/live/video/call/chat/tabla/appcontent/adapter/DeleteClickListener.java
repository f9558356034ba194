/*
 * Opens a YES/NO confirmation when a record row's delete button is clicked. YES goes to
 * DeleteConfirmListener, which reads this object's adapter, file and position, and NO goes to
 * DeleteCancelListener.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
    final RecordListAdapter adapter;
    final File file;
    /**
     * This is the row index captured at bind time. RecordListAdapter.removeItem rebinds later
     * rows, which keeps the index current.
     */
    final int position;

    DeleteClickListener(RecordListAdapter recordListAdapter, File file, int position) {
        this.adapter = recordListAdapter;
        this.file = file;
        this.position = position;
    }

    @Override public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setMessage("Are you sure you want delete this?");
        builder.setPositiveButton("YES", new DeleteConfirmListener(this));
        builder.setNegativeButton("NO", new DeleteCancelListener(this));
        builder.show();
    }
}
