package live.video.call.chat.tabla.appcontent;

import app.settings.EventBusUtils;

/**
 * Registers with the event bus in Q and unregisters in L, each after the superclass call.
 */
public class BaseActivity extends A.h_2 {

	protected EventBusUtils.BusSubscriber tracker;

	public BaseActivity() {
		this.tracker = EventBusUtils.createSubscriber();
	}

	@Override
	public void L() {
		super.L();
		EventBusUtils.unregister(this.tracker, this);
	}

	@Override
	public void Q() {
		super.Q();
		EventBusUtils.register(this.tracker, this);
	}
}
