/*
 * Declares the abstract accessors a component supplies: services returned by getters, and parts
 * made by the new methods. It also defines the types those accessors return. Each part
 * implementation keeps only the AdsComponent that made it and ignores its EmptyHolder;
 * SignalSessionImpl also keeps its SessionRequest.
 */
package app.wiring;

import com.google.android.gms.ads.nonagon.signalgeneration.zzac;
import com.google.android.gms.ads.nonagon.signalgeneration.zzc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzg;

import common.ClientConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// Stand-in for the ad SDK's component base (not served): the services a component hands out.
// The same file holds the modules, markers, service types and per-request parts AdsComponent uses.
abstract class ComponentBase {
    abstract DelayedTaskExecutor createTaskExecutor();
    abstract SignalSource getSignalSource();
    abstract RequestBuilder getRequestBuilder();
    abstract SignalFetcher getSignalFetcher();
    abstract SignalGenerator getSignalGenerator();
    abstract ClockService getClock();
    abstract Executor getExecutor();
    abstract ScheduledExecutorService getScheduledExecutor();
    abstract TaskRunner getTaskRunner();
    abstract SignalHandler newSignalHandler();
    abstract AdSignalProcessor newAdSignalProcessor();
    abstract TokenFetcher newTokenFetcher();
    abstract SettingsProvider newSettingsProvider();
    abstract AdWebViewClient newWebViewClient();
    abstract SignalCallback newSignalCallback();
    abstract SignalTask newSignalTask();
    abstract SignalResolver getSignalResolver();
    abstract SignalQueue getSignalQueue();
    abstract SignalCache getSignalCache();
    abstract zzc getSignalCollector();
    abstract zzg newSignalBuilder();
    abstract zzac getSignalSetFetcher();
    abstract SignalSession newSignalSession(SessionRequest adRequest);
    abstract AdRequestHandler newAdRequestHandler();
    abstract AdLoaderComponent newAdLoader();
    abstract SignalUpdater newSignalUpdater();
    abstract SignalPublisher newSignalPublisher();
}

final class AppModule {}
final class ServiceModule {}
final class SchedulerModule {}
final class NetworkModule {}
final class ConfigModule {}
final class AdsComponentMarker {}
final class SessionRequest {}

/**
 * Only stores its scheduler and config; it schedules nothing itself.
 */
final class DelayedTaskExecutor {
    final ScheduledExecutorService scheduler;
    final ClientConfig config;

    DelayedTaskExecutor(ScheduledExecutorService scheduler, ClientConfig config) {
        this.scheduler = scheduler;
        this.config = config;
    }
}

// Services built once by the component's cached providers.
final class SignalSource extends GraphNode { SignalSource(Object[] in) { super(in); } }
final class RequestBuilder extends GraphNode { RequestBuilder(Object[] in) { super(in); } }
final class SignalFetcher extends GraphNode { SignalFetcher(Object[] in) { super(in); } }
final class SignalGenerator extends GraphNode { SignalGenerator(Object[] in) { super(in); } }
final class TaskRunner extends GraphNode { TaskRunner(Object[] in) { super(in); } }
final class SignalResolver extends GraphNode { SignalResolver(Object[] in) { super(in); } }
final class SignalQueue extends GraphNode { SignalQueue(Object[] in) { super(in); } }
final class SignalCache extends GraphNode { SignalCache(Object[] in) { super(in); } }

// Parts the component makes anew on each request.
interface SignalHandler {}
interface AdSignalProcessor {}
interface TokenFetcher {}
interface SettingsProvider {}
interface AdWebViewClient {}
interface SignalCallback {}
interface SignalTask {}
interface SignalSession {}
interface AdRequestHandler {}
interface AdLoaderComponent {}
interface SignalUpdater {}
interface SignalPublisher {}

class ComponentPart {
    final AdsComponent component;

    ComponentPart(AdsComponent component) {
        this.component = component;
    }
}

final class SignalHandlerImpl extends ComponentPart implements SignalHandler { SignalHandlerImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class AdSignalProcessorImpl extends ComponentPart implements AdSignalProcessor { AdSignalProcessorImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class TokenFetcherImpl extends ComponentPart implements TokenFetcher { TokenFetcherImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class SettingsProviderImpl extends ComponentPart implements SettingsProvider { SettingsProviderImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class AdWebViewClientImpl extends ComponentPart implements AdWebViewClient { AdWebViewClientImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class SignalCallbackImpl extends ComponentPart implements SignalCallback { SignalCallbackImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class SignalTaskImpl extends ComponentPart implements SignalTask { SignalTaskImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class SignalBuilderImpl extends ComponentPart implements zzg { SignalBuilderImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class AdRequestHandlerImpl extends ComponentPart implements AdRequestHandler { AdRequestHandlerImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class AdLoaderComponentImpl extends ComponentPart implements AdLoaderComponent { AdLoaderComponentImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class SignalUpdaterImpl extends ComponentPart implements SignalUpdater { SignalUpdaterImpl(AdsComponent c, EmptyHolder h) { super(c); } }
final class SignalPublisherImpl extends ComponentPart implements SignalPublisher { SignalPublisherImpl(AdsComponent c, EmptyHolder h) { super(c); } }

final class SignalSessionImpl extends ComponentPart implements SignalSession {
    final SessionRequest request;

    SignalSessionImpl(AdsComponent c, SessionRequest request, EmptyHolder h) {
        super(c);
        this.request = request;
    }
}
