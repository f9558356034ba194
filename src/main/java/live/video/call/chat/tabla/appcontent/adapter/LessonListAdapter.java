/*
 * Shows lesson files in a RecyclerView, one row_lesson row per file, each showing the file's name.
 * Each bound row gets two click listeners that post events through the event bus: play posts a
 * PlayFileEvent tagged LESSON, and the mp3 button posts a LessonMp3Event. The constructor keeps
 * the caller's list itself, so changes its owner makes appear once the adapter is notified.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;

import live.video.call.chat.tabla.R;

public class LessonListAdapter extends RecyclerView.Adapter<LessonListAdapter.LessonViewHolder> {

    private ArrayList<File> files = new ArrayList<>();
    private Context context;

    public LessonListAdapter(ArrayList<File> files) {
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(LessonViewHolder holder, int position) {
        // A position outside the list or a null entry returns early, leaving the row's text and
        // listeners as they were.
        if (position < 0 || position >= files.size()) return;
        final File file = files.get(position);
        if (file == null) return;
        holder.tvFileName.setText(file.getName());
        holder.imvPlay.setOnClickListener(new LessonPlayClickListener(this, file));
        holder.imvMp3.setOnClickListener(new LessonMp3ClickListener(this, file));
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_lesson, parent, false);
        LessonViewHolder viewHolder = new LessonViewHolder(v);
        context = v.getContext();
        return viewHolder;
    }

    class LessonViewHolder extends RecyclerView.ViewHolder {
        ImageView imvPlay;
        ImageView imvMp3;
        TextView tvFileName;

        public LessonViewHolder(View itemView) {
            super(itemView);
            imvPlay = itemView.findViewById(R.id.imvPlay);
            imvMp3 = itemView.findViewById(R.id.imvMp3);
            tvFileName = itemView.findViewById(R.id.tvFile);
            ButterKnife.bind(this, itemView);
            // The mp3 button gets its image but is then set GONE. A GONE view takes no clicks, so
            // the listener attached in onBindViewHolder has no effect while the button stays
            // hidden.
            imvMp3.setImageResource(R.drawable.mp3_done);
            imvMp3.setVisibility(View.GONE);
        }
    }
}
