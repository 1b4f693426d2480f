/*
 * A Dagger factory that produces the signal Set from SignalSetModule.provideSignals, using params
 * from paramsProvider and the clock from ClockServices.defaultService. Each get() calls
 * provideSignals again, and nothing is cached here.
 */
package app.wiring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class SignalSetProvider implements Factory {
    public final SignalSetModule signalSetModule;
    public final Provider paramsProvider;
    public final Provider clockProvider;

    public SignalSetProvider(SignalSetModule signalSetModule, Provider paramsProvider, Provider clockProvider) {
        this.signalSetModule = signalSetModule;
        this.paramsProvider = paramsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        SignalParams params = (SignalParams) this.paramsProvider.get();
        ClockService clock = ClockServices.defaultService;

        // Preconditions.checkNotNull throws NullPointerException if the static default clock is
        // null, and does the same below if provideSignals returns null.
        Preconditions.checkNotNull(clock);

        Set result = SignalSetModule.provideSignals(params, clock);

        Preconditions.checkNotNull(result);

        return result;
    }
}
