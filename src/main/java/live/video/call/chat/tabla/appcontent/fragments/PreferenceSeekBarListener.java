package live.video.call.chat.tabla.appcontent.fragments;

import android.widget.SeekBar;

class PreferenceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final PreferenceFragment fragment;

  PreferenceSeekBarListener(PreferenceFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Every progress change is saved, user drags and programmatic changes alike, because
    // fromUser is not checked.
    this.fragment.settings.setSongVolume(progress);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }
}
