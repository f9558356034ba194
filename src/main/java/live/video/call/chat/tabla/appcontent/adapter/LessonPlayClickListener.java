/*
 * Click listener for a lesson row's play button: it posts a PlayFileEvent carrying the file and
 * ContentFilter.LESSON. That tag sets it apart from the loop and record play events, which use the
 * same event type.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.view.View;

import app.settings.EventBusUtils;
import events.PlayFileEvent;
import tabla.model.ContentFilter;

import java.io.File;

class LessonPlayClickListener implements View.OnClickListener {
    final LessonListAdapter adapter;
    final File file;

    LessonPlayClickListener(LessonListAdapter lessonListAdapter, File file) {
        this.adapter = lessonListAdapter;
        this.file = file;
    }

    @Override public void onClick(View view) {
        EventBusUtils.createSubscriber().post(new PlayFileEvent(file, ContentFilter.LESSON));
    }
}
