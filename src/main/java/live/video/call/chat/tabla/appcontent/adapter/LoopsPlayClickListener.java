/*
 * Click listener for a loop row's play button: it posts a PlayFileEvent carrying the file and
 * ContentFilter.LOOPS. That tag tells it apart from the lesson and record play events.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.view.View;

import app.settings.EventBusUtils;
import events.PlayFileEvent;
import tabla.model.ContentFilter;

import java.io.File;

class LoopsPlayClickListener implements View.OnClickListener {
    final LoopsListAdapter adapter;
    final File file;

    LoopsPlayClickListener(LoopsListAdapter loopsListAdapter, File file) {
        this.adapter = loopsListAdapter;
        this.file = file;
    }

    @Override public void onClick(View view) {
        EventBusUtils.createSubscriber().post(new PlayFileEvent(file, ContentFilter.LOOPS));
    }
}
