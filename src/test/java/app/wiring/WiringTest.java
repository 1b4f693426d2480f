/*
 * Unit checks for the ad wiring classes: the AdsComponent graph and which of its services are
 * shared or built new, SignalServiceImpl, AdRequestParams copied from its builder, EventTracker,
 * SafeRemoteCaller, the signal config message types, and the signal set and input factories.
 * component builds a new graph from fresh modules on each call, so no test shares instances with
 * another. The test that sets the ad unit pattern flag restores its default in finally, so later
 * tests see it unchanged.
 */
package app.wiring;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzby;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import dagger.internal.InstanceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WiringTest {
    private static AdsComponent component() {
        // Every module is created new on each call, and the last constructor argument is left
        // null.
        return new AdsComponent(new AppModule(), new ServiceModule(), new SchedulerModule(), new NetworkModule(), new ConfigModule(), null);
    }

    @Test
    public void componentBuildsGraphAndHandsOutServices() {
        AdsComponent c = component();
        // assertSame on two calls marks a getter as shared for the component's life; assertNotSame
        // marks a factory that builds a new object on each call.
        assertSame(c.getTaskRunner(), c.getTaskRunner());
        assertSame(c.getSignalSetFetcher(), c.getSignalSetFetcher());
        assertSame(c.getSignalCollector(), c.getSignalCollector());
        // Each task executor is new, but it holds the component's single scheduled executor.
        assertSame(c.getScheduledExecutor(), c.createTaskExecutor().scheduler);
        assertNotSame(c.createTaskExecutor(), c.createTaskExecutor());
        assertNotSame(c.newSignalHandler(), c.newSignalHandler());
        assertNotSame(c.newSignalBuilder(), c.newSignalBuilder());
        SessionRequest request = new SessionRequest();
        assertNotSame(c.newSignalSession(request), c.newSignalSession(request));
    }

    @Test
    public void signalServiceReturnsItsResult() {
        Context context = RuntimeEnvironment.getApplication();
        // The result records its inputs by position, with the context at index 0 and the ad unit
        // at index 2.
        SignalServiceImpl service = new SignalServiceImpl(component(), context, "unit", new zzq(), null);
        SignalServiceResult result = service.getSignalServiceResult();
        assertSame(context, result.inputs[0]);
        assertEquals("unit", result.inputs[2]);
        // A second call hands back the same result object, not a newly built one.
        assertSame(result, service.getSignalServiceResult());
    }

    @Test
    public void adRequestParamsCopiesBuilderAndPicksOptions() {
        AdRequestParamsBuilder b = new AdRequestParamsBuilder();
        b.adRequest = new zzq();
        b.adUnitId = "ca-app-pub-1/2";
        b.maxAdCount = 3;
        b.forcedFlag = true;
        // Of this parcel, only the leading 1 and the late "w" are read back through
        // adRequestExtras below.
        b.requestParcel = new zzl(1, null, null, null, null, null, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, "w", null);
        AdRequestParams p = new AdRequestParams(b, null);
        assertSame(b.adRequest, p.adRequest);
        assertEquals(3, p.maxAdCount);
        assertEquals(1, p.adRequestExtras.zza);
        assertEquals("w", p.adRequestExtras.zzw);
        assertTrue(p.adRequestExtras.zzh);
        // With neither options object set there is nothing to pick, so the result is null; once
        // both are set, publisherOptions wins, as the last check shows.
        assertNull(p.getAdRequestOptions());
        b.adManagerOptions = new AdManagerAdViewOptions();
        assertSame(b.adManagerOptions, new AdRequestParams(b, null).getAdRequestOptions().options);
        b.publisherOptions = new PublisherAdViewOptions();
        assertSame(b.publisherOptions, new AdRequestParams(b, null).getAdRequestOptions().options);

        // hasAdUnitMatch tests adUnitId against the pattern held under this flag: ca-app-pub-1/2
        // matches digits/digits, while unit does not.
        zzba.zzc().zza(AdFlags.AD_UNIT_ID_PATTERN, "ca-app-pub-\\d+/\\d+");
        try {
            assertTrue(p.hasAdUnitMatch());
            b.adUnitId = "unit";
            assertFalse(new AdRequestParams(b, null).hasAdUnitMatch());
        } finally {
            zzba.zzc().zza(AdFlags.AD_UNIT_ID_PATTERN, AdFlags.AD_UNIT_ID_PATTERN.defaultValue);
        }
    }

    @Test
    public void eventTrackerRecordsAgainstKnownSource() {
        List<Object[]> calls = new ArrayList<>();
        EventTracker tracker = new EventTracker((source, time, ids) -> calls.add(new Object[]{source, time, ids}));
        // Recording against an unregistered source is dropped, and no call reaches the sink.
        tracker.recordEvent("a", "unknown", 5);
        assertTrue(calls.isEmpty());
        TimedEvent start = new TimedEvent(1, "start", null);
        tracker.putEvent("start", start);
        // With start registered, the sink gets the start event, the time 7 as a long, and the new
        // id b in a one-element array; b is also stored in eventMap with time 7.
        tracker.recordEvent("b", "start", 7);
        assertEquals(1, calls.size());
        assertSame(start, calls.get(0)[0]);
        assertEquals(7L, calls.get(0)[1]);
        assertArrayEquals(new String[]{"b"}, (String[]) calls.get(0)[2]);
        assertEquals(7, tracker.eventMap.get("b").time);
    }

    @Test
    public void safeRemoteCallerDestroysOnlyWithTargetAndLogsFailure() {
        int[] calls = {0};
        zzby remote = () -> {
            calls[0]++;
            throw new RemoteException("gone");
        };
        // With a null target the remote is never called; with any target it is called once, and
        // its RemoteException is logged under AdLog.TAG rather than thrown.
        new SafeRemoteCaller(new RemoteAdHolder(null), remote).callRemoteDestroy();
        assertEquals(0, calls[0]);
        new SafeRemoteCaller(new RemoteAdHolder(new Object()), remote).callRemoteDestroy();
        assertEquals(1, calls[0]);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(AdLog.TAG).get(0);
        assertEquals("#007 Could not call remote method.", item.msg);
        assertTrue(item.throwable instanceof RemoteException);
    }

    @Test
    public void messagesBuildGetAndSet() {
        SignalConfig config = SignalConfig.newBuilder().build();
        // build gives a new object rather than the default instance, yet its unset field still
        // reads as the default SignalConfigData.
        assertNotSame(SignalConfig.getDefaultInstance(), config);
        assertSame(SignalConfigData.getDefaultInstance(), config.getSignalConfig());
        SignalConfigData data = new SignalConfigData();
        SignalConfig.setSignalConfig(config, data);
        assertSame(data, config.getSignalConfig());

        SignalSettings settings = SignalSettings.newBuilder().build();
        assertSame(SignalSettingsData.getDefaultInstance(), settings.getSettings());
        // The signal mode reads 0 until it is set.
        assertEquals(0, settings.getSignalMode());
        SignalSettingsData settingsData = new SignalSettingsData();
        SignalSettings.setSettings(settings, settingsData);
        SignalSettings.setSignalMode(settings, 2);
        assertSame(settingsData, settings.getSettings());
        assertEquals(2, settings.getSignalMode());
    }

    @Test
    public void signalSetProviderGivesSetForParamsAndRefusesNull() {
        Set<String> signals = Collections.singleton("signal");
        // InstanceFactory wraps ready objects as providers; the set comes straight from
        // SignalParams, and a null set makes get throw NullPointerException rather than return
        // null.
        assertEquals(signals, new SignalSetProvider(new SignalSetModule(), InstanceFactory.create(new SignalParams(signals)), null).get());
        SignalSetProvider empty = new SignalSetProvider(new SignalSetModule(), InstanceFactory.create(new SignalParams(null)), null);
        assertThrows(NullPointerException.class, empty::get);
    }

    @Test
    public void signalInputFactoryCreatesInput() {
        SignalInputConfig config = new SignalInputConfig();
        AdsComponent c = component();
        // The second argument is null; the other inputs come back unchanged on the fields checked.
        SignalInput input = SignalInputFactory.createSignalInput(9L, null, config, c, "unit");
        assertEquals(9L, input.time);
        assertSame(config, input.config);
        assertSame(c, input.component);
        assertEquals("unit", input.adUnitId);
    }
}
