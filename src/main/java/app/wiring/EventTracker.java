package app.wiring;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class EventTracker {
    public final Map eventMap;
    public final EventSink tracker;

    public EventTracker(EventSink tracker) {
        this.tracker = tracker;
        this.eventMap = new HashMap();
    }

    public final EventSink getTracker() {
        return this.tracker;
    }

    public final void putEvent(String eventName, TimedEvent event) {
        this.eventMap.put(eventName, event);
    }

    public final void recordEvent(String eventId, String sourceEventId, long time) {
        EventSink tracker = this.tracker;
        TimedEvent sourceEvent = (TimedEvent) this.eventMap.get(sourceEventId);
        String[] eventIds = new String[]{eventId};

        // Record event to tracker if source exists
        if (sourceEvent != null) {
            tracker.record(sourceEvent, time, eventIds);
        }

        // Store new event in map
        TimedEvent newEvent = new TimedEvent(time, null, null);
        this.eventMap.put(eventId, newEvent);
    }
}
