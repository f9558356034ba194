/*
 * Opens a rename dialog for one record row: an EditText prefilled with the current file name,
 * inside a styled AlertDialog. Yes passes the text to RenameConfirmListener, which renames the
 * file inside the app's "record" folder and replaces the adapter entry at the stored position. No
 * passes control to RenameCancelListener.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import live.video.call.chat.tabla.R;

class RenameClickListener implements View.OnClickListener {
    final RecordListAdapter adapter;
    final File file;
    final int position;

    RenameClickListener(RecordListAdapter recordListAdapter, File file, int position) {
        this.adapter = recordListAdapter;
        this.file = file;
        this.position = position;
    }

    @Override public void onClick(View view) {
        final EditText input = new EditText(adapter.context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        input.setLayoutParams(lp);

        AlertDialog.Builder alertD = new AlertDialog.Builder(
                adapter.context,
                R.style.AppCompatAlertDialogStyle
        );
        alertD.setView(input);

        // getName includes any extension, so the prefilled text is the whole current name, and the
        // extension survives only if the user keeps it.
        input.setText(file.getName());
        input.setTextColor(Color.WHITE);
        alertD.setTitle("Enter a new name");
        alertD.setPositiveButton("Yes", new RenameConfirmListener(this, input));
        alertD.setNegativeButton("No", new RenameCancelListener(this));
        AlertDialog alert = alertD.create();
        Window window = alert.getWindow();
        // The window exists once create has built the dialog, so its background is set between
        // create and show.
        window.setBackgroundDrawableResource(R.color.bg);
        alert.show();
        // Make the dialog title readable on the dark background
        Context context = alert.getContext();
        int dlgTitleId = context.getResources().getIdentifier(
                "android:id/alertTitle",
                null,
                null
        );
        // getIdentifier returns 0 when no resource has that name, and the title then keeps its
        // default colour.
        if (dlgTitleId != 0) {
            TextView titleTv = alert.findViewById(dlgTitleId);
            titleTv.setTextColor(Color.WHITE);
        }
    }
}
