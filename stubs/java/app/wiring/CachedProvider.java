package app.wiring;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.Collection;

// Stand-ins for the ad SDK's provider helpers (not served), handed on to dagger.internal:
// CachedProvider (DoubleCheck), SingleCachedProvider (SingleCheck), InstanceProvider (InstanceFactory),
// SetProvider/SetProviderBuilder (SetFactory), ProviderChecks (Preconditions).
final class CachedProvider {
    static Provider wrap(Provider provider) {
        dagger.internal.Provider<Object> cached = DoubleCheck.provider((dagger.internal.Provider<Object>) provider);
        return cached::get;
    }
}

final class SingleCachedProvider {
    static Provider wrap(Provider provider) {
        dagger.internal.Provider<Object> cached = SingleCheck.provider((dagger.internal.Provider<Object>) provider);
        return cached::get;
    }
}

final class InstanceProvider {
    static Provider of(Object instance) {
        return InstanceFactory.create(instance)::get;
    }
}

final class SetProvider {
    static SetProviderBuilder builder(int individualProviderSize, int collectionProviderSize) {
        return new SetProviderBuilder(SetFactory.builder(individualProviderSize, collectionProviderSize));
    }
}

final class SetProviderBuilder {
    private final SetFactory.Builder<Object> builder;

    SetProviderBuilder(SetFactory.Builder<Object> builder) {
        this.builder = builder;
    }

    // builder(0, 2): the added providers each give a collection of elements (dagger's addCollectionProvider).
    @SuppressWarnings("unchecked")
    void add(Provider provider) {
        dagger.internal.Provider<Collection<Object>> elements = () -> (Collection<Object>) provider.get();
        builder.addCollectionProvider(elements);
    }

    Provider build() {
        return builder.build()::get;
    }
}

final class ProviderChecks {
    static void checkNotNull(Object value) {
        Preconditions.checkNotNull(value);
    }
}
