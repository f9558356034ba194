/*
 * Shows loop files in a RecyclerView, one row_loops row per file, with the file name and a play
 * button. Clicking play posts a PlayFileEvent tagged LOOPS through the event bus, and no other
 * control is wired. The adapter holds the caller's list rather than a copy, so changes made to it
 * elsewhere appear after the adapter is notified.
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

public class LoopsListAdapter extends RecyclerView.Adapter<LoopsListAdapter.LoopViewHolder> {

    private ArrayList<File> files = new ArrayList<>();
    private Context context;

    public LoopsListAdapter(ArrayList<File> files) {
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(LoopViewHolder holder, int position) {
        // Out-of-range positions and null entries return before any binding, so the row's text and
        // play listener stay as they were.
        if (position < 0 || position >= files.size()) return;
        final File file = files.get(position);
        if (file == null) return;
        holder.tvFileName.setText(file.getName());
        holder.imvPlay.setOnClickListener(new LoopsPlayClickListener(this, file));
    }

    @Override
    public LoopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_loops, parent, false);
        LoopViewHolder viewHolder = new LoopViewHolder(v);
        context = v.getContext();
        return viewHolder;
    }

    class LoopViewHolder extends RecyclerView.ViewHolder {
        ImageView imvPlay;
        ImageView imvMp3;
        TextView tvFileName;

        public LoopViewHolder(View itemView) {
            super(itemView);
            imvPlay = itemView.findViewById(R.id.imvPlay);
            imvMp3 = itemView.findViewById(R.id.imvMp3);
            tvFileName = itemView.findViewById(R.id.tvFile);
            ButterKnife.bind(this, itemView);
            // The mp3 button exists in the row layout, but it is hidden here and this adapter
            // never gives it a listener.
            imvMp3.setVisibility(View.GONE);
        }
    }
}
