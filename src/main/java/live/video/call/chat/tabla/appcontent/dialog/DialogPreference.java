/*
 * Shows a dialog whose body is a ViewPager of preference pages, with a close button. onCreateView
 * inflates the layout and looks up the pager and the close image. It then attaches a
 * DialogPreferenceCloseListener that calls closeDialog, and fills the pager through setupAdapter.
 */
package live.video.call.chat.tabla.appcontent.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import live.video.call.chat.tabla.appcontent.R;
import live.video.call.chat.tabla.appcontent.adapter.PreferencePagerAdapter;

public class DialogPreference extends BaseDialog {
  ImageView ivClose;
  ViewPager vprInfo;

  private PreferencePagerAdapter adapter;
  private Context context;
  private int tabPosition = 0;

  /**
   * Uses the child fragment manager, so the page fragments are nested in this dialog rather than
   * in the host activity. vprInfo must already be looked up, which onCreateView does before
   * calling this.
   */
  private void setupAdapter() {
    adapter = new PreferencePagerAdapter(getChildFragmentManager());
    vprInfo.setAdapter(adapter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.dialog_preference, container, false);
    vprInfo = v.findViewById(R.id.vpr_info);
    ivClose = v.findViewById(R.id.btn_close);
    ivClose.setOnClickListener(new DialogPreferenceCloseListener(this));
    ButterKnife.bind(this, v);
    context = v.getContext();
    setupAdapter();
    return v;
  }

  /**
   * Does nothing unless getDialog() is non-null and showing, so a second close click after
   * dismissal has no effect.
   */
  public void closeDialog() {
    if (getDialog() != null && getDialog().isShowing()) {
      getDialog().dismiss();
    }
  }
}
