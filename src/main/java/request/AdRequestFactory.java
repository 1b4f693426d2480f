package request;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    /**
     * A new, default ad request for each call.
     */
    public AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
