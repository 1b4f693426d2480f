package app.wiring;

// Stand-ins for the ad SDK's event recording (not served): the sink EventTracker records to,
// and the timed event it keeps per event id.
interface EventSink {
    void record(TimedEvent sourceEvent, long time, String[] eventIds);
}

final class TimedEvent {
    final long time;
    final String name;
    final TimedEvent parent;

    TimedEvent(long time, String name, TimedEvent parent) {
        this.time = time;
        this.name = name;
        this.parent = parent;
    }
}
