package app.wiring;

// Stand-in for the ad SDK's untyped provider (not served): dagger's Provider over plain Objects.
public interface Provider extends dagger.internal.Provider<Object> {}
