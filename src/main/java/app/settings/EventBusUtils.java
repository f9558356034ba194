package app.settings;

import android.util.Log;

import wb.e_2;

public class EventBusUtils {
    /**
     * Each call wraps a fresh e_2.a() result; the subscriber only holds it.
     */
    public static BusSubscriber createSubscriber() {
        return new BusSubscriber(e_2.a());
    }

    public static void register(BusSubscriber subscriber, Object target) {
        if (subscriber != null) {
            EventBusUtils.registerIfNeeded(subscriber.bus, target);
        }
    }

    public static void post(e_2 bus, Object event) {
        bus.b(event);
    }

    public static void unregister(BusSubscriber subscriber, Object target) {
        if (subscriber != null) {
            EventBusUtils.unregisterIfNeeded(subscriber.bus, target);
        }
    }

    private static void registerIfNeeded(e_2 bus, Object target) {
        // A null bus or target is ignored, and registration exceptions are logged, not thrown.
        if (bus == null || target == null || bus.a(target)) {
            return;
        }
        try {
            bus.c(target);
        } catch (Exception e) {
            Log.e("DEBUG", "com.gnt.stixchat.utils.EventBusUtils.register, ", e);
        }
    }

    private static void unregisterIfNeeded(e_2 bus, Object target) {
        if (bus == null || target == null) {
            return;
        }
        // d runs only when a returns true for the target; exceptions here are not caught.
        if (bus.a(target)) {
            bus.d(target);
        }
    }

    public static class BusSubscriber {
        public final e_2 bus;

        private BusSubscriber(e_2 bus) {
            this.bus = bus;
        }

        public void post(Object event) {
            EventBusUtils.post(this.bus, event);
        }
    }
}
