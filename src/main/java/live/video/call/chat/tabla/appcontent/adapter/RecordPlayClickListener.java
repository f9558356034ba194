/*
 * Click listener for a record row's play button: it posts a PlayFileEvent carrying the file and
 * ContentFilter.RECORD, which sets it apart from the lesson and loop play events.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.view.View;

import app.settings.EventBusUtils;
import events.PlayFileEvent;
import tabla.model.ContentFilter;

import java.io.File;

class RecordPlayClickListener implements View.OnClickListener {
    final RecordListAdapter adapter;
    final File file;

    RecordPlayClickListener(RecordListAdapter recordListAdapter, File file) {
        this.adapter = recordListAdapter;
        this.file = file;
    }

    @Override public void onClick(View view) {
        EventBusUtils.createSubscriber().post(new PlayFileEvent(file, ContentFilter.RECORD));
    }
}
