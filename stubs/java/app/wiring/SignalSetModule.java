package app.wiring;

import java.util.HashSet;
import java.util.Set;

// Stand-ins for the ad SDK's signal-set module (not served): it gives the set of signals its
// params carry (null when they carry none); plus the params and the clock service.
final class SignalSetModule {
    static Set provideSignals(SignalParams params, ClockService clock) {
        return params.signals == null ? null : new HashSet(params.signals);
    }
}

final class SignalParams {
    final Set signals;

    SignalParams(Set signals) {
        this.signals = signals;
    }
}

class ClockService {}

final class ClockServices {
    static final ClockService defaultService = new ClockService();
}
