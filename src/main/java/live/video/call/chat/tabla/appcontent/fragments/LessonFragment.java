/*
 * Lists every entry of the example folder under the app's internal files directory in a vertical
 * RecyclerView through LessonListAdapter. onCreateView inflates the shared record list layout,
 * sets the layout manager and then loads the entries. The adapter is created only when at least
 * one entry exists, so an empty or absent folder leaves the list without an adapter.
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
import live.video.call.chat.tabla.appcontent.adapter.LessonListAdapter;

public class LessonFragment extends Fragment {
  RecyclerView rcvRecordList;

  private Context context;
  private ArrayList<File> files = new ArrayList<>();
  private LessonListAdapter adapter;

  public static LessonFragment newInstance() {
    return new LessonFragment();
  }

  private void setupRecyclerView() {
    rcvRecordList.setLayoutManager(new LinearLayoutManager(context,
        LinearLayoutManager.VERTICAL, false));
  }

  private void loadLessons() {
    // Cleared first so a recreated view does not list the same files twice. Entries keep listFiles
    // order and are not filtered, so subfolders are listed too.
    files.clear();
    final File exampleDir = new File(context.getFilesDir(), "example");
    if (exampleDir.exists()) {
      for (final File file : exampleDir.listFiles()) {
        files.add(file);
      }
      if (files.size() > 0) {
        adapter = new LessonListAdapter(files);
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
    loadLessons();
    return v;
  }
}
