package app.wiring;

import dagger.internal.Factory;

// Stand-in for the ad SDK's provider factory as SignalInputFactory has it (not served): dagger's
// Factory with only static creators, so its get() refuses.
public interface ProviderFactory extends Factory<Object> {
    @Override
    default Object get() {
        throw new UnsupportedOperationException(getClass().getName() + " only has static creators");
    }
}
