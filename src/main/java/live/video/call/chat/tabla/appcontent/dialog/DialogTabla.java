/*
 * Shows a tabbed dialog: a ViewPager whose pages come from TabPagerAdapter, a TabLayout bound to
 * it, a close button and one option button. DialogTablaPageListener writes the selected page into
 * tabPosition and sets the option button's label and visibility. A click on that button reaches
 * performTabAction, which reads tabPosition and posts a ModeEvent on the event bus. tabPosition
 * and btnOption are the state these classes share, so onCreateView must look up every view before
 * the listeners and setupViewPager use them.
 */
package live.video.call.chat.tabla.appcontent.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import live.video.call.chat.tabla.appcontent.MainActivity;
import live.video.call.chat.tabla.appcontent.R;
import live.video.call.chat.tabla.appcontent.adapter.TabPagerAdapter;

import event.ModeEvent;

import tabla.model.ContentKind;

import app.settings.EventBusUtils;

public class DialogTabla extends BaseDialog {
  ImageView ivClose;
  ViewPager vprInfo;
  TabLayout tabLayout;
  Button btnOption;

  public int tabPosition = 0;
  private Context context;
  private TabPagerAdapter adapter;
  private MainActivity mainActivity;

  /**
   * setupWithViewPager makes the tabs follow the pager's pages. The normal and selected text
   * colours are the same, so only the indicator marks the selected tab.
   */
  private void setupViewPager() {
    adapter = new TabPagerAdapter(getChildFragmentManager());
    vprInfo.setAdapter(adapter);
    tabLayout.setupWithViewPager(vprInfo);
    tabLayout.setTabTextColors(Color.parseColor("#FF847B7A"), Color.parseColor("#FF847B7A"));
    tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#febd27"));
    vprInfo.addOnPageChangeListener(new DialogTablaPageListener(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The flags are applied only when getDialog() is non-null. They hide the system bars and let
    // content draw beneath them, and sticky immersive mode hides the bars again after a swipe.
    if (getDialog() != null) {
      getDialog().getWindow().getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    final View v = inflater.inflate(R.layout.dialog_tabla, container, false);
    ivClose = v.findViewById(R.id.btn_close);
    vprInfo = v.findViewById(R.id.vpr_info);
    tabLayout = v.findViewById(R.id.tab_layout);
    btnOption = v.findViewById(R.id.btn_option);
    ButterKnife.bind(this, v);
    context = v.getContext();
    ivClose.setOnClickListener(new DialogTablaCloseListener(this));
    btnOption.setOnClickListener(new DialogTablaActionListener(this));
    setupViewPager();
    return v;
  }

  public void setMainActivity(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  /**
   * Uses the same guard as DialogPreference: it dismisses only a showing dialog, so repeated close
   * clicks do nothing.
   */
  public void closeDialog() {
    if (getDialog() != null && getDialog().isShowing()) {
      getDialog().dismiss();
    }
  }

  /**
   * Page 0 toggles edit mode: with the label EDIT a tap posts ModeEvent(RECORD, true) and sets the
   * label to OK, and the next tap posts false and restores EDIT. Pages 1 to 3 post an event that
   * carries only the kind, and any other position posts nothing.
   */
  public void performTabAction() {
    switch (tabPosition) {
      case 0:
        if (btnOption.getText().equals("EDIT")) {
          EventBusUtils.createSubscriber()
              .post(new ModeEvent(ContentKind.RECORD, true));
          btnOption.setText("OK");
        } else {
          EventBusUtils.createSubscriber()
              .post(new ModeEvent(ContentKind.RECORD, false));
          btnOption.setText("EDIT");
        }
        break;
      case 1:
        EventBusUtils.createSubscriber()
            .post(new ModeEvent(ContentKind.LESSON));
        break;
      case 2:
        EventBusUtils.createSubscriber()
            .post(new ModeEvent(ContentKind.LOOP));
        break;
      case 3:
        EventBusUtils.createSubscriber()
            .post(new ModeEvent(ContentKind.SONG));
        break;
    }
  }
}
