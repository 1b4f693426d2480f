/*
 * Keeps named TimedEvents in a map and reports each new event against a previously stored one
 * through the EventSink.
 */
package app.wiring;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class EventTracker {
    public final Map<String, TimedEvent> eventMap;
    public final EventSink tracker;

    public EventTracker(EventSink tracker) {
        this.tracker = tracker;
        this.eventMap = new HashMap<>();
    }

    public final EventSink getTracker() {
        return this.tracker;
    }

    public final void putEvent(String eventName, TimedEvent event) {
        this.eventMap.put(eventName, event);
    }

    /**
     * When sourceEventId is unknown nothing is recorded, but the new event is stored either way,
     * overwriting any entry under eventId. Example: recordEvent("b", "a", 5) records the stored
     * "a" with time 5 and name "b", then maps "b" to a new TimedEvent with time 5.
     */
    public final void recordEvent(String eventId, String sourceEventId, long time) {
        TimedEvent sourceEvent = this.eventMap.get(sourceEventId);

        // Record event to tracker if source exists
        if (sourceEvent != null) {
            this.tracker.record(sourceEvent, time, new String[]{eventId});
        }

        // Store new event in map
        this.eventMap.put(eventId, new TimedEvent(time, null, null));
    }
}
