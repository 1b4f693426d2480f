/*
 * A message built on LiteMessage with an int signal mode, a nested SignalSettingsData and a third
 * int field. A default instance is registered when the class loads. parseFrom decodes bytes
 * against that instance, and handleMessage serves the runtime's numbered requests in the same way
 * as SignalConfig. Static setters write fields on a given message, and the instance getters read
 * them.
 */
package app.wiring;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SignalSettings extends LiteMessage implements LiteMessageOrBuilder {
    private static final SignalSettings defaultInstance = new SignalSettings();
    // Field names are resolved reflectively by the message schema.
    private int zze;
    private SignalSettingsData zzd;
    private int zzf;

    static {
        LiteMessage.registerDefaultInstance(SignalSettings.class, defaultInstance);
    }

    public static SignalSettingsBuilder newBuilder() {
        return (SignalSettingsBuilder) defaultInstance.createBuilder();
    }

    public static SignalSettings getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object handleMessage(int operation, Object data, Object merge) {
        // Operation 1 returns byte 1, 3 the schema with three field entries, 4 a new message, 5 a
        // new builder and 6 the default instance; any other operation returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return LiteMessage.newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SignalSettings();
            case 4:
                return new SignalSettingsBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static SignalSettings getDefaultInstanceRef() {
        return defaultInstance;
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
     * message. The extension registry is passed straight to the parser.
     */
    public static SignalSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SignalSettings) LiteMessage.parseMessage(defaultInstance, data, extensionRegistry);
    }

    /**
     * Stores any int without a check. A mode that was never set reads as 0.
     */
    public static void setSignalMode(SignalSettings settings, int signalMode) {
        settings.zze = signalMode;
    }

    public final int getSignalMode() {
        return this.zze;
    }

    public static void setSettings(SignalSettings settings, SignalSettingsData value) {
        // Null throws NullPointerException before the field is changed.
        value.getClass();
        settings.zzd = value;
    }

    public final SignalSettingsData getSettings() {
        SignalSettingsData result = this.zzd;
        // Never null, because settings that were never set read as SignalSettingsData's default
        // instance.
        return result == null ? SignalSettingsData.getDefaultInstance() : result;
    }
}
