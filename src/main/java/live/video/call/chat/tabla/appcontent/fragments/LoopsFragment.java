/*
 * Lists the .ogg files of the loops folder under the app's internal files directory in a vertical
 * RecyclerView through LoopsListAdapter. onCreateView inflates the shared record list layout and
 * sets the layout manager before loading. The adapter is set only when at least one file matches.
 */
package live.video.call.chat.tabla.appcontent.fragments;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;

import live.video.call.chat.tabla.appcontent.R;
import live.video.call.chat.tabla.appcontent.adapter.LoopsListAdapter;

public class LoopsFragment extends Fragment {
  RecyclerView rcvRecordList;

  private Context context;
  private ArrayList<File> files = new ArrayList<>();
  private LoopsListAdapter adapter;

  public static LoopsFragment newInstance() {
    return new LoopsFragment();
  }

  private void setupRecyclerView() {
    rcvRecordList.setLayoutManager(new LinearLayoutManager(context,
        LinearLayoutManager.VERTICAL, false));
  }

  private void loadLoops() {
    // Cleared first so loading again on a recreated view starts from an empty list.
    files.clear();
    final File loopsDir = new File(context.getFilesDir(), "loops");
    if (loopsDir.exists()) {
      final File[] fs = loopsDir.listFiles();
      for (int i = 0; i < fs.length; i++) {
        final File f = fs[i];
        // The suffix test is case-sensitive: for a.ogg, b.OGG and notes.txt only a.ogg is kept,
        // giving one row.
        if (f.getName().endsWith(".ogg")) {
          files.add(f);
        }
      }
      if (files.size() > 0) {
        adapter = new LoopsListAdapter(files);
        rcvRecordList.setAdapter(adapter);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_record, container, false);
    rcvRecordList = v.findViewById(R.id.rcv_record_list);
    ButterKnife.bind(this, v);
    context = v.getContext();
    setupRecyclerView();
    loadLoops();
    return v;
  }
}
