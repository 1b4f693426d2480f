package app.wiring;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.function.Function;

// Stand-in for the ad SDK's generated provider factories (not served): builds its product from
// the current values of its inputs (Providers are asked for their value, anything else is used as is).
public class GraphFactory implements Factory<Object> {
    private final Function<Object[], Object> make;
    private final Object[] inputs;

    protected GraphFactory(Function<Object[], Object> make, Object... inputs) {
        this.make = make;
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        Object[] values = inputs.clone();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Provider) {
                values[i] = ((Provider) values[i]).get();
            }
        }
        return make.apply(values);
    }
}

// Product of a factory whose product is only passed along: it keeps the inputs it was built from.
class GraphNode {
    final Object[] inputs;

    GraphNode(Object[] inputs) {
        this.inputs = inputs;
    }
}
