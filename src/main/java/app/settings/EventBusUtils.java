/*
 * Small helpers around the default EventBus. createSubscriber wraps the default bus in a
 * BusSubscriber, and register and unregister take that wrapper plus the object to attach. Both
 * tolerate a null subscriber, bus or target by doing nothing, and both check isRegistered first,
 * so they can be called repeatedly from lifecycle callbacks. Posting goes through the static post,
 * either directly or via BusSubscriber.post.
 */
package app.settings;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    /**
     * Each call wraps EventBus.getDefault(); the subscriber only holds it.
     */
    public static BusSubscriber createSubscriber() {
        return new BusSubscriber(EventBus.getDefault());
    }

    public static void register(BusSubscriber subscriber, Object target) {
        if (subscriber != null) {
            EventBusUtils.registerIfNeeded(subscriber.bus, target);
        }
    }

    public static void post(EventBus bus, Object event) {
        bus.post(event);
    }

    public static void unregister(BusSubscriber subscriber, Object target) {
        if (subscriber != null) {
            EventBusUtils.unregisterIfNeeded(subscriber.bus, target);
        }
    }

    /**
     * EventBus throws when a target has no subscriber methods or is registered twice; the
     * isRegistered check avoids the second case, and any exception from register is logged rather
     * than thrown to the caller.
     */
    private static void registerIfNeeded(EventBus bus, Object target) {
        if (bus == null || target == null || bus.isRegistered(target)) {
            return;
        }
        try {
            bus.register(target);
        } catch (Exception e) {
            Log.e("DEBUG", "com.gnt.stixchat.utils.EventBusUtils.register, ", e);
        }
    }

    private static void unregisterIfNeeded(EventBus bus, Object target) {
        if (bus == null || target == null) {
            return;
        }
        // unregister runs only when the target is registered; exceptions here are not caught.
        if (bus.isRegistered(target)) {
            bus.unregister(target);
        }
    }

    /**
     * Holds the bus given at creation; post forwards every event to that same bus.
     */
    public static class BusSubscriber {
        public final EventBus bus;

        private BusSubscriber(EventBus bus) {
            this.bus = bus;
        }

        public void post(Object event) {
            EventBusUtils.post(this.bus, event);
        }
    }
}
