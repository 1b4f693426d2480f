package app.wiring;

// Stand-in for the ad SDK's provider factory (not served): a Provider that builds its value.
// Factories that only offer static creators (SignalInputFactory) keep the default, which refuses.
public interface ProviderFactory extends Provider {
    @Override
    default Object get() {
        throw new UnsupportedOperationException(getClass().getName() + " only has static creators");
    }
}
