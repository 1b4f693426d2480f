package app.wiring;

import android.content.Context;

// Stand-ins for the ad SDK's signal input and its config (not served).
final class SignalInput {
    final long time;
    final Context context;
    final SignalInputConfig config;
    final ComponentBase component;
    final String adUnitId;

    SignalInput(long time, Context context, SignalInputConfig config, ComponentBase component, String adUnitId) {
        this.time = time;
        this.context = context;
        this.config = config;
        this.component = component;
        this.adUnitId = adUnitId;
    }
}

final class SignalInputConfig {}
