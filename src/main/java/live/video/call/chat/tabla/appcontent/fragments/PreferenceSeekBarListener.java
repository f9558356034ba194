package live.video.call.chat.tabla.appcontent.fragments;

import android.widget.SeekBar;

class PreferenceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final PreferenceFragment fragment;

  PreferenceSeekBarListener(PreferenceFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    // Every progress change is saved, user drags and programmatic changes alike, because b is not
    // checked.
    this.fragment.settings.setSongVolume(i);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }
}
