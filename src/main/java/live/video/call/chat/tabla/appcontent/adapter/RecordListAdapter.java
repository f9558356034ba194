/*
 * Lists recording files in a RecyclerView and lets each row be played, renamed or deleted. Each
 * bind wires per-row listeners that capture this adapter, the file and its position. Rename and
 * delete open dialogs that use the context field and then edit the files list through set or
 * removeItem. An edit-mode flag switches every row between its play controls and its edit
 * controls.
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

public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.RecordViewHolder> {

    /**
     * Public so the rename flow can replace an entry in place. It is the list handed to the
     * constructor, not a copy.
     */
    public ArrayList<File> files = new ArrayList<>();
    private boolean editMode = false;
    /**
     * Taken from the inflated rows, so it is set before any row can be clicked. The rename and
     * delete dialogs are built with it.
     */
    public Context context;

    public RecordListAdapter(ArrayList<File> files) {
        this.files = files;
    }

    /**
     * notifyDataSetChanged rebinds every row, because the flag is read only in onBindViewHolder.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        if (position < 0 || position >= files.size()) return;
        final File file = files.get(position);
        if (file == null) return;

        holder.tvFileName.setText(file.getName());
        holder.imvPlay.setOnClickListener(new RecordPlayClickListener(this, file));
        holder.imvMp3.setOnClickListener(new RecordMp3ClickListener(this, file));

        // Exactly one control group is visible: edit mode shows viewEdit and hides viewPlay, and
        // normal mode does the opposite.
        holder.viewPlay.setVisibility(editMode ? View.GONE : View.VISIBLE);
        holder.viewEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);

        holder.imvRename.setOnClickListener(new RenameClickListener(this, file, position));
        holder.imvDelete.setOnClickListener(new DeleteClickListener(this, file, position));
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_record, parent, false);
        RecordViewHolder recordViewHolder = new RecordViewHolder(v);
        context = v.getContext();
        return recordViewHolder;
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        View viewEdit;
        View viewPlay;
        ImageView imvRename;
        ImageView imvDelete;

        ImageView imvPlay;
        ImageView imvMp3;
        TextView tvFileName;

        public RecordViewHolder(View itemView) {
            super(itemView);
            viewEdit = itemView.findViewById(R.id.viewEdit);
            viewPlay = itemView.findViewById(R.id.viewPlay);
            imvRename = itemView.findViewById(R.id.imvRename);
            imvDelete = itemView.findViewById(R.id.imvDelete);
            imvPlay = itemView.findViewById(R.id.imvPlay);
            imvMp3 = itemView.findViewById(R.id.imvMp3);
            tvFileName = itemView.findViewById(R.id.tvFile);
            ButterKnife.bind(this, itemView);
            imvMp3.setVisibility(View.GONE);
        }
    }

    public void removeItem(int position) {
        files.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from this position onward so their listeners capture the shifted
        // indices. For example, removing index 1 of five files moves the old index-2 file to index
        // 1, and its rebound rename and delete buttons then carry 1.
        notifyItemRangeChanged(position, files.size());
    }
}
