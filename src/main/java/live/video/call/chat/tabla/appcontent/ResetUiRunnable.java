/*
 * Restores the record and play images to their idle icons. stopRecording posts it to the UI
 * thread.
 */
package live.video.call.chat.tabla.appcontent;

class ResetUiRunnable implements Runnable {
	final MainActivity activity;

	ResetUiRunnable(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		this.activity.imvRecord.setBackgroundResource(R.mipmap.ic_record);
		this.activity.imvPlay.setImageResource(R.mipmap.ic_play);
	}
}
