package live.video.call.chat.tabla.appcontent;

import androidx.fragment.app.Fragment;

import app.settings.EventBusUtils;

/**
 * Registers with the event bus in onResume and unregisters in onDestroy, each after the superclass
 * call.
 */
public class BaseFragment extends Fragment {

	protected EventBusUtils.BusSubscriber subscriber;

	public BaseFragment() {
		this.subscriber = EventBusUtils.createSubscriber();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBusUtils.unregister(this.subscriber, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBusUtils.register(this.subscriber, this);
	}
}
