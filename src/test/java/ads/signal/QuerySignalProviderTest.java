/*
 * Tests that QuerySignalProvider reports each generated query to both the SignalListener and the
 * QuerySignalCallback it is given, and reports a failure to both when the factory yields no
 * AdRequest. Each outcome is flattened into a string and appended to heard (listener) or called
 * (callback), so the two lists can be compared whole. generate builds a fresh provider for each
 * call and drains the main looper afterwards, so results posted there have landed before the
 * assertions run.
 */
package ads.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import events.SignalListener;
import query.QuerySignalCallback;
import request.AdRequestFactory;

@RunWith(RobolectricTestRunner.class)
public class QuerySignalProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the listener in arrival order; since it is compared whole against called, a report
     * that reaches only one side, or arrives twice, fails the equality.
     */
    private final List<String> heard = new ArrayList<>();
    private final List<String> called = new ArrayList<>();

    private final SignalListener listener = new SignalListener() {
        @Override
        public void onSignalsCollected(String adUnitId, String query) {
            heard.add(adUnitId + " " + query);
        }

        @Override
        public void onSignalsFailed(String error) {
            heard.add("failed");
        }
    };

    private final QuerySignalCallback callback = new QuerySignalCallback() {
        @Override
        public void onSuccess(String adUnitId, String query) {
            called.add(adUnitId + " " + query);
        }

        @Override
        public void onFailure(String error) {
            called.add("failed");
        }
    };

    private void generate(AdRequestFactory factory, String adUnitId, boolean isInterstitial) {
        new QuerySignalProvider(factory).generateSignal(context, adUnitId, isInterstitial, listener, callback);
        // Runs everything queued on the main looper; results delivered by posting would otherwise
        // not have arrived when the test asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void generateSignal_reportsUnitAndFormatQueryToListenerAndCallback() {
        generate(new AdRequestFactory(), "inter-1", true);
        generate(new AdRequestFactory(), "reward-1", false);

        // Equal lists show that each report reached both sinks with the same unit and query, in
        // the same order; the query is checked only by its format prefix.
        assertEquals(heard, called);
        assertEquals(2, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("inter-1 format=INTERSTITIAL"));
        assertTrue(heard.get(1), heard.get(1).startsWith("reward-1 format=REWARDED"));
    }

    @Test
    public void generateSignal_failedGenerationReachesListenerAndCallback() {
        // Overriding createAdRequest to return null drives the failure path; only the word failed
        // is recorded, so the error text itself is not checked.
        generate(new AdRequestFactory() {
            @Override
            public AdRequest createAdRequest() {
                return null;
            }
        }, "inter-1", true);

        assertEquals(List.of("failed"), heard);
        assertEquals(List.of("failed"), called);
    }
}
