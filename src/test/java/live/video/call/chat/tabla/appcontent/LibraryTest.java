/*
 * Exercises the library dialog that the play button opens while idle. Its three pages list
 * recordings, lessons and loops. The option button switches record rows between play and edit
 * controls. Rename and delete change files only after the user confirms. Setup writes two empty
 * recordings and a text file among the loops before opening the dialog, so every test starts from
 * a known Record page and the Loops page shows that non-loop files are left out.
 */
package live.video.call.chat.tabla.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LibraryTest extends TablaTestBase {
    private File records;

    @Before
    public void saveTwoRecordings() throws Exception {
        records = new File(activity.getFilesDir(), "record");
        records.mkdirs();
        new File(records, "Record A").createNewFile();
        new File(records, "Record B").createNewFile();
        // A file that is not a loop. The Loops page expected below holds only the two .ogg files,
        // so this one must not be listed.
        new File(activity.getFilesDir(), "loops/notes.txt").createNewFile();
        openLibrary();
    }

    /**
     * Collects row labels into a set, so the checks do not depend on the order the adapter lists
     * files in. It reads rows through their view holders, so every row must already be laid out.
     */
    private static HashSet<String> names(RecyclerView list) {
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i, R.id.tvFile)).getText().toString());
        }
        return names;
    }

    @Test
    public void dialogListsRecordsLessonsAndLoopsAndCloses() {
        assertEquals(new HashSet<>(Arrays.asList("Record A", "Record B")), names(list(0)));
        assertEquals(new HashSet<>(Arrays.asList("Example Dadra", "Example Keherwa")), names(list(1)));
        assertEquals(new HashSet<>(Arrays.asList("sitar_loop.ogg", "tanpura_loop.ogg")), names(list(2)));

        // The dialog is looked up by its fragment tag after closing; a null result means close
        // removed the fragment rather than only hiding it.
        activity.tablaDialog.getView().findViewById(R.id.btn_close).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DIALOG"));
    }

    @Test
    public void editAndOkSwitchRecordRowsBetweenPlayAndRenameDelete() {
        RecyclerView list = list(0);
        Button option = activity.tablaDialog.getView().findViewById(R.id.btn_option);
        option.performClick();
        idle();
        assertEquals("OK", option.getText().toString());
        assertEquals(View.VISIBLE, row(list, 1, R.id.viewEdit).getVisibility());
        assertEquals(View.GONE, row(list, 1, R.id.viewPlay).getVisibility());

        option.performClick();
        idle();
        assertEquals("EDIT", option.getText().toString());
        assertEquals(View.GONE, row(list, 1, R.id.viewEdit).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.viewPlay).getVisibility());
    }

    /**
     * Clicks a control on the first row, types the name into the rename field only when that
     * control is rename, then presses the given dialog button. For delete the name is unused and
     * may be null.
     */
    private AlertDialog answer(RecyclerView list, int button, String name, int answer) {
        row(list, 0, button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (button == R.id.imvRename) {
            ((EditText) shadowOf(dialog).getView()).setText(name);
        }
        dialog.getButton(answer).performClick();
        idle();
        return dialog;
    }

    @Test
    public void renameAndDeleteChangeFilesAndRowsOnlyWhenConfirmed() {
        RecyclerView list = list(0);
        // Reads the first row's name instead of assuming one, because this test does not fix the
        // order of the files.
        String first = ((TextView) row(list, 0, R.id.tvFile)).getText().toString();

        answer(list, R.id.imvRename, "Take two", AlertDialog.BUTTON_NEGATIVE);
        assertTrue(new File(records, first).exists());
        assertEquals(new HashSet<>(Arrays.asList("Record A", "Record B")), names(list));

        // A name another recording has, or none, renames nothing.
        String other = ((TextView) row(list, 1, R.id.tvFile)).getText().toString();
        answer(list, R.id.imvRename, other, AlertDialog.BUTTON_POSITIVE);
        answer(list, R.id.imvRename, "", AlertDialog.BUTTON_POSITIVE);
        // Both refused renames are checked on disk and in the list: still two files, with their
        // old names.
        assertEquals(2, records.listFiles().length);
        assertEquals(new HashSet<>(Arrays.asList("Record A", "Record B")), names(list));

        answer(list, R.id.imvRename, "Take two", AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(records, first).exists());
        assertTrue(new File(records, "Take two").exists());
        assertEquals("Take two", ((TextView) row(list, 0, R.id.tvFile)).getText().toString());

        answer(list, R.id.imvDelete, null, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(new File(records, "Take two").exists());
        assertEquals(2, list.getAdapter().getItemCount());

        answer(list, R.id.imvDelete, null, AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(records, "Take two").exists());
        assertEquals(1, records.listFiles().length);
        // After a confirmed delete, the folder and the adapter both drop to one entry, so the list
        // is refreshed along with the file.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(names(list).contains("Take two"));
    }
}
