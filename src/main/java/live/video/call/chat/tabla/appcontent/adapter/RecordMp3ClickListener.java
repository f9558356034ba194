/*
 * Click listener for a record row's mp3 button: it posts an Mp3FileEvent with the row's file,
 * tagged ContentFilter.RECORD, on the event bus. The adapter hides this button when it builds each
 * row.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.view.View;

import app.settings.EventBusUtils;
import events.Mp3FileEvent;
import tabla.model.ContentFilter;

import java.io.File;

class RecordMp3ClickListener implements View.OnClickListener {
    final RecordListAdapter adapter;
    final File file;

    RecordMp3ClickListener(RecordListAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override public void onClick(View view) {
        EventBusUtils.createSubscriber().post(new Mp3FileEvent(file, ContentFilter.RECORD));
    }
}
