package app.wiring;

// Stand-in for the ad SDK's flag keys (not served): a key with the value used until zzba overrides it.
public final class AdFlags {
    // Unset, the pattern lets any ad unit id match.
    public static final AdFlags AD_UNIT_ID_PATTERN = new AdFlags(".*");

    public final Object defaultValue;

    private AdFlags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
