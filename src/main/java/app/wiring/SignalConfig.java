/*
 * A message built on LiteMessage that holds one nested SignalConfigData. The static block
 * registers a shared default instance. handleMessage answers the runtime's numbered requests:
 * initialization state, schema info, new instances, builders or the default.
 */
package app.wiring;

public final class SignalConfig extends LiteMessage implements LiteMessageOrBuilder {
    private static final SignalConfig defaultInstance = new SignalConfig();
    // Field name is resolved reflectively by the message schema.
    private SignalConfigData zzd;

    static {
        LiteMessage.registerDefaultInstance(SignalConfig.class, defaultInstance);
    }

    public static SignalConfigBuilder newBuilder() {
        return (SignalConfigBuilder) defaultInstance.createBuilder();
    }

    public static SignalConfig getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object handleMessage(int operation, Object data, Object merge) {
        // Cases are offset by one. Operation 1 returns byte 1, 3 the schema, 4 a new empty
        // message, 5 a new builder and 6 the default instance; 2 and any other value return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return LiteMessage.newMessageInfo(defaultInstance, "", new Object[]{""});
            case 3:
                return new SignalConfig();
            case 4:
                return new SignalConfigBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static SignalConfig getDefaultInstanceRef() {
        return defaultInstance;
    }

    public static void setSignalConfig(SignalConfig config, SignalConfigData signalConfig) {
        // Null data throws NullPointerException here, before the field is changed.
        signalConfig.getClass();
        config.zzd = signalConfig;
    }

    public final SignalConfigData getSignalConfig() {
        SignalConfigData result = this.zzd;
        // Never returns null, because an unset field reads as SignalConfigData's default instance.
        return result == null ? SignalConfigData.getDefaultInstance() : result;
    }
}
