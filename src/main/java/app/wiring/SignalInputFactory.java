/*
 * A static helper that builds a SignalInput by passing the time, context, config, component and ad
 * unit id straight to its constructor in the same order.
 */
package app.wiring;

import android.content.Context;

public final class SignalInputFactory implements ProviderFactory {
    public static SignalInput createSignalInput(long time, Context context, SignalInputConfig signalConfig, ComponentBase component, String adUnitId) {
        return new SignalInput(time, context, signalConfig, component, adUnitId);
    }
}
