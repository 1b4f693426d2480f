package common;

// Stand-in for the ad SDK's client config (not served): keeps the inputs it was built from.
public final class ClientConfig {
    public final Object[] inputs;

    public ClientConfig(Object[] inputs) {
        this.inputs = inputs;
    }
}
