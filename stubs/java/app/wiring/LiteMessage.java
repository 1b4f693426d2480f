package app.wiring;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the ad SDK's lite message base (not served). protobuf-javalite's GeneratedMessageLite
// cannot build these messages: their schema strings are stripped ("" in newMessageInfo) and its
// RawMessageInfo fails on them. So this plain base keeps the default-instance registry and the
// builders itself, and decodes nothing. Operations follow the messages' handleMessage numbering:
// 4 = new mutable instance, 5 = new builder.
abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    // The schema is stripped: it is handed back as given, nothing is built from it.
    static Object newMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        return info;
    }

    // Only empty data (a message with every field unset) can be read without the schema.
    static LiteMessage parseMessage(LiteMessage defaultInstance, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        if (!data.isEmpty()) {
            throw new InvalidProtocolBufferException("Cannot decode " + defaultInstance.getClass().getName() + ": schema stripped");
        }
        return (LiteMessage) defaultInstance.handleMessage(4, null, null);
    }

    public abstract Object handleMessage(int operation, Object data, Object merge);

    final Object createBuilder() {
        return handleMessage(5, null, null);
    }
}

interface LiteMessageOrBuilder {}

abstract class LiteBuilder<M extends LiteMessage> {
    private final M instance;

    @SuppressWarnings("unchecked")
    LiteBuilder(M defaultInstance) {
        this.instance = (M) defaultInstance.handleMessage(4, null, null);
    }

    public final M build() {
        return instance;
    }
}

final class SignalConfigBuilder extends LiteBuilder<SignalConfig> {
    SignalConfigBuilder(EmptyHolder unused) {
        super(SignalConfig.getDefaultInstance());
    }
}

final class SignalSettingsBuilder extends LiteBuilder<SignalSettings> {
    SignalSettingsBuilder(EmptyHolder unused) {
        super(SignalSettings.getDefaultInstance());
    }
}

final class SignalConfigData {
    private static final SignalConfigData defaultInstance = new SignalConfigData();

    static SignalConfigData getDefaultInstance() {
        return defaultInstance;
    }
}

final class SignalSettingsData {
    private static final SignalSettingsData defaultInstance = new SignalSettingsData();

    static SignalSettingsData getDefaultInstance() {
        return defaultInstance;
    }
}
