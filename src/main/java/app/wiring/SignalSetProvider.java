package app.wiring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class SignalSetProvider implements Factory {
    public final SignalSetModule signalSetFactory;
    public final Provider paramsProvider;
    public final Provider tagProvider;

    public SignalSetProvider(SignalSetModule signalSetFactory, Provider paramsProvider, Provider tagProvider) {
        this.signalSetFactory = signalSetFactory;
        this.paramsProvider = paramsProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public final Object get() {
        SignalParams params = (SignalParams) this.paramsProvider.get();
        ClockService tag = ClockServices.defaultService;

        Preconditions.checkNotNull(tag);

        Set result = SignalSetModule.provideSignals(params, tag);

        Preconditions.checkNotNull(result);

        return result;
    }
}
