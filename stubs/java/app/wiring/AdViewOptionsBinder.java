package app.wiring;

// Stand-in for the ad SDK's ad-view options parcel (not served): binds the options it was made from.
public final class AdViewOptionsBinder {
    public final Object options;

    public AdViewOptionsBinder(Object options) {
        this.options = options;
    }
}
