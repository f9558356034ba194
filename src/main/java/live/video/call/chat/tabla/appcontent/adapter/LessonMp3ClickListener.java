/*
 * Click listener for a lesson row's mp3 button: it posts a LessonMp3Event carrying the row's file
 * on the bus returned by EventBusUtils.createSubscriber().
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.view.View;

import app.settings.EventBusUtils;
import events.LessonMp3Event;

import java.io.File;

class LessonMp3ClickListener implements View.OnClickListener {
    final LessonListAdapter adapter;
    final File file;

    LessonMp3ClickListener(LessonListAdapter lessonListAdapter, File file) {
        this.adapter = lessonListAdapter;
        this.file = file;
    }

    @Override public void onClick(View view) {
        EventBusUtils.createSubscriber().post(new LessonMp3Event(file));
    }
}
