/*
 * Lists every entry of the record folder under the app's internal files directory through
 * RecordListAdapter, and listens for ModeEvent to switch the rows' edit mode. onCreateView sets
 * the layout manager and then loads the entries. The adapter exists only when the folder has at
 * least one entry, and onModeEvent depends on it. DialogTabla's option button on page 0 posts the
 * RECORD events handled here.
 */
package live.video.call.chat.tabla.appcontent.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;

import event.ModeEvent;

import live.video.call.chat.tabla.appcontent.BaseFragment;
import live.video.call.chat.tabla.appcontent.R;
import live.video.call.chat.tabla.appcontent.adapter.RecordListAdapter;
import tabla.model.ContentKind;

public class RecordFragment extends BaseFragment {
  RecyclerView rcvRecordList;

  private Context context;
  private ArrayList<File> files = new ArrayList<>();
  private RecordListAdapter adapter;

  public static RecordFragment newInstance() {
    return new RecordFragment();
  }

  private void setupRecyclerView() {
    rcvRecordList.setLayoutManager(new LinearLayoutManager(context,
        LinearLayoutManager.VERTICAL, false));
  }

  private void loadRecords() {
    // Cleared first so reloading never duplicates entries; listFiles order is kept and no file is
    // filtered out.
    files.clear();
    final File dir = new File(context.getFilesDir(), "record");
    if (dir.exists()) {
      for (final File file : dir.listFiles()) {
        files.add(file);
      }
      if (files.size() > 0) {
        adapter = new RecordListAdapter(files);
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
    loadRecords();
    return v;
  }

  /**
   * The dialog's EDIT and OK switch the rows between play and rename/delete.
   */
  @Subscribe
  public void onModeEvent(ModeEvent event) {
    // With no records loaded the adapter is null and the event is dropped; events of other kinds
    // are ignored.
    if (event.kind == ContentKind.RECORD && adapter != null) {
      adapter.setEditMode(event.editMode);
    }
  }
}
