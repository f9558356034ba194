/*
 * Shows the preference checkboxes and the volume slider, and writes each change straight into the
 * application-wide SettingsStore. setupListeners fetches the store, registers one CheckBoxListener
 * per box with an option code and loads the stored values into the widgets. It then registers
 * PreferenceSeekBarListener, which reads the public settings field. onCreateView must look up
 * every widget before setupListeners runs.
 */
package live.video.call.chat.tabla.appcontent.fragments;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import app.settings.SettingsStore;

import live.video.call.chat.tabla.appcontent.R;
import live.video.call.chat.tabla.appcontent.TablaApplication;

public class PreferenceFragment extends Fragment {
  CheckBox ckb_animation;
  CheckBox ckb_deviceRotate;
  CheckBox ckb_repeatRecord;
  CheckBox ckb_showNotification;
  CheckBox ckb_vibrate;
  SeekBar seekbar_volume;

  private Context context;
  public SettingsStore settings;

  public static PreferenceFragment newInstance() {
    return new PreferenceFragment();
  }

  private void setupListeners() {
    // Assigned first because the listeners read this field, and the setChecked calls below fire
    // them, since they are already registered.
    settings = TablaApplication.getInstance().getSettings();
    ckb_repeatRecord.setOnCheckedChangeListener(new CheckBoxListener(1));
    ckb_vibrate.setOnCheckedChangeListener(new CheckBoxListener(2));
    ckb_animation.setOnCheckedChangeListener(new CheckBoxListener(3));
    ckb_deviceRotate.setOnCheckedChangeListener(new CheckBoxListener(4));
    ckb_showNotification.setOnCheckedChangeListener(new CheckBoxListener(5));
    // Each setChecked that changes a box's state runs its listener, which writes the same stored
    // value back into settings.
    ckb_repeatRecord.setChecked(TablaApplication.getInstance().getSettings()
        .isRepeatWhilePlaying());
    ckb_vibrate.setChecked(TablaApplication.getInstance().getSettings().isVibrate());
    ckb_animation.setChecked(TablaApplication.getInstance().getSettings().isAnimationEnabled());
    ckb_deviceRotate.setChecked(TablaApplication.getInstance().getSettings()
        .isDeviceRotateEnabled());
    ckb_showNotification.setChecked(TablaApplication.getInstance().getSettings()
        .isShowNotification());
    // The cast drops any fractional part of the stored volume. The slider listener is attached
    // only afterwards, so this initial value is not written back through it.
    seekbar_volume.setProgress((int) TablaApplication.getInstance().getSettings().getSongVolume());
    seekbar_volume.setOnSeekBarChangeListener(new PreferenceSeekBarListener(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_preference, container, false);
    ckb_animation = v.findViewById(R.id.ckb_animation);
    ckb_deviceRotate = v.findViewById(R.id.ckb_devicRotate);
    ckb_repeatRecord = v.findViewById(R.id.ckb_repeatRecord);
    ckb_showNotification = v.findViewById(R.id.ckb_showNotification);
    ckb_vibrate = v.findViewById(R.id.ckb_vibrate);
    seekbar_volume = v.findViewById(R.id.seekbar_volume);
    ButterKnife.bind(this, v);
    context = v.getContext();
    setupListeners();
    return v;
  }

  /**
   * An inner class, so each instance writes through the enclosing fragment's settings field. An
   * option outside 1 to 5 matches no case and saves nothing.
   */
  public class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    // 1 repeat record, 2 vibrate, 3 animation, 4 device rotate, 5 notification
    int option;
    public CheckBoxListener(int option) {
      this.option = option;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      switch (this.option) {
        case 1:
          settings.setRepeatWhilePlaying(isChecked);
          break;
        case 2:
          settings.setVibrate(isChecked);
          break;
        case 3:
          settings.setAnimationEnabled(isChecked);
          break;
        case 4:
          settings.setDeviceRotateEnabled(isChecked);
          break;
        case 5:
          settings.setShowNotification(isChecked);
          break;
      }
    }
  }
}
