/*
 * Builds the shared dependency graph for the ads code by hand, in Dagger's style. The constructor
 * creates one Provider per dependency and stores it in a final field, building each from the given
 * modules and from providers assigned before it. DoubleCheck providers create their value once,
 * lazily and under a lock; SingleCheck caches without locking; bare factories get no caching here.
 * Interface methods either unwrap a provider with get() and a cast or create a new subcomponent
 * bound to this component. The static accessors hand raw providers to those subcomponents, so they
 * share the same cached instances.
 */
package app.wiring;

import com.google.android.gms.ads.nonagon.signalgeneration.zzac;
import com.google.android.gms.ads.nonagon.signalgeneration.zzad;
import com.google.android.gms.ads.nonagon.signalgeneration.zzc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzg;

import common.ClientConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Every provider field is final and set once in the constructor, so the graph cannot be rewired
 * after construction.
 */
public final class AdsComponent extends ComponentBase {
    /**
     * Kept so subcomponents can reach the application module through getModule.
     */
    public final AppModule module;
    public final Provider executorModule;
    public final Provider contextHolder;
    public final Provider signalExecutor;
    public final Provider signalScheduler;
    public final Provider signalBinder;
    public final Provider appContextProvider;
    public final Provider timeSourceProvider;
    public final Provider signalRepository;
    public final Provider signalFetcherProvider;
    public final Provider signalFactory;
    public final Provider clockProvider;
    public final Provider scheduledExecutor;
    public final Provider signalProvider;
    public final Provider executor;
    public final Provider clock;
    public final Provider clientConfig;
    public final Provider tokenCache;
    public final Provider clockSource;
    public final Provider keyProvider;
    public final Provider tokenProvider;
    public final Provider tokenSource;
    public final Provider sharedPrefs;
    public final Provider policyHolder;
    public final Provider signalCollector;
    public final Provider signalSource;
    public final Provider requestSource;
    public final Provider adSignalWorker;
    public final Provider signalLoader;
    public final Provider signalSetWorker;
    public final Provider signalSets;
    public final Provider signalSetHolder;
    public final Provider signalGenerator;
    public final Provider signalInitializer;
    public final Provider clientProvider;
    public final Provider adapterFactory;
    public final Provider bridgeFactory;
    public final Provider clockReader;
    public final Provider entryFactory;
    public final Provider entryTask;
    public final Provider scheduleLoader;
    public final Provider signalPipeline;
    public final Provider settingsHolder;
    public final Provider taskRunner;
    public final Provider appProcessor;
    public final Provider contextProvider;
    public final Provider timeoutHolder;
    public final Provider cacheDispatcher;
    public final Provider cacheLoader;
    public final Provider tokenSourceHolder;
    public final Provider signalLoaderStore;
    public final Provider requestBuilder;
    public final Provider signalSetFetcher;
    public final Provider signalCollectorConfig;
    public final Provider signalCache;
    public final Provider signalSourceHolder;
    public final Provider sessionFactory;
    public final Provider bridgeHolder;
    public final Provider adSessionSource;
    public final Provider sessionHolder;
    public final Provider timeRunner;
    public final Provider sdkFactory;
    public final Provider clientSignalFactory;
    public final Provider settingsFactory;
    public final Provider sdkProvider;
    public final Provider signalSdkFactory;
    public final Provider sdkSource;
    public final Provider loaderFactory;
    public final Provider signalQueueSource;
    public final Provider configStore;
    public final Provider signalDispatch;
    public final Provider adapterHolder;
    public final Provider signalHandler;
    public final Provider delayProvider;
    public final Provider appUpdater;
    public final Provider signalReceiver;
    public final Provider signalPolicy;
    public final Provider signalBuilder;
    public final Provider loaderHolder;
    public final Provider sessionBridge;
    public final Provider dataFactory;
    public final Provider dataProvider;
    public final Provider eventLoader;
    public final Provider cacheDriver;
    public final Provider metadataFetcher;
    /**
     * Points to this same object. It is the value passed to every subcomponent created by the new*
     * methods and the value returned by getComponent.
     */
    public final AdsComponent component;

    public AdsComponent(AppModule module, ServiceModule serviceModule, SchedulerModule schedulerModule, NetworkModule networkModule, ConfigModule configModule, AdsComponentMarker extraModule) {
        this.component = this;
        this.module = module;

        // Not cached here. Its only consumer is signalExecutor, so each get() on it goes straight
        // to ExecutorModuleFactory.
        this.executorModule = new ExecutorModuleFactory(serviceModule);

        // With DoubleCheck, the first get() creates the value under a lock, and every later get()
        // returns that same instance for the component's lifetime.
        this.contextHolder = DoubleCheck.provider(new ContextHolderFactory(module));
        // SingleCheck caches the first value without locking, so two threads racing on the first
        // get() may each trigger creation; after that one instance is returned. It reads
        // executorModule and contextHolder, which is why both are assigned above.
        this.signalExecutor = SingleCheck.provider(new SignalExecutorFactory(executorModule, contextHolder));
        // Left unscoped and then wrapped on the next line. signalBinder caches the first result,
        // while get() on signalScheduler itself would go to the factory every time.
        this.signalScheduler = new SignalSchedulerFactory(SharedExecutorFactory.create(), signalExecutor);
        this.signalBinder = DoubleCheck.provider(signalScheduler);

        this.appContextProvider = new AppContextFactory(module);
        this.timeSourceProvider = new TimeSourceFactory(module);
        // An unscoped repository built from the app context and the time source.
        // signalFetcherProvider, signalFactory and signalCollector all take it as a provider, and
        // any caching is up to its factory.
        this.signalRepository = new SignalRepositoryFactory(appContextProvider, timeSourceProvider);

        // SignalContextFactory.create() and SharedExecutorFactory.create() are called anew at each
        // use throughout this constructor instead of being stored in a field.
        this.signalFetcherProvider = DoubleCheck.provider(new SignalFetcherFactory(signalBinder, SignalContextFactory.create(), signalRepository));
        this.signalFactory = new SignalCreatorFactory(SignalContextFactory.create(), signalRepository);

        this.clockProvider = DoubleCheck.provider(ClockProviderFactory.create());
        // clockProvider must exist before scheduledExecutor, which is created from it.
        this.scheduledExecutor = DoubleCheck.provider(new ScheduledExecutorFactory(clockProvider));

        // Combines the fetcher, the signal creator and the scheduled executor, so it must come
        // after all three.
        this.signalProvider = DoubleCheck.provider(new SignalProviderFactory(signalFetcherProvider, signalFactory, scheduledExecutor));

        this.executor = DoubleCheck.provider(ExecutorFactory.create());
        this.clock = DoubleCheck.provider(ClockFactory.create());

        // Cached once and shared by adSessionSource, clientSignalFactory, signalSdkFactory,
        // sdkSource, sessionBridge and every executor returned by createTaskExecutor.
        this.clientConfig = DoubleCheck.provider(new ClientConfigFactory(configModule));

        // Unscoped, but it feeds both keyProvider and taskRunner.
        this.tokenCache = new TokenCacheFactory(networkModule, appContextProvider);

        this.clockSource = DoubleCheck.provider(ClockSourceFactory.create());
        // Scoped, so tokenProvider, signalInitializer, taskRunner and signalDispatch all share one
        // instance built from tokenCache and clockSource.
        this.keyProvider = DoubleCheck.provider(new KeyProviderFactory(tokenCache, clockSource));

        this.tokenProvider = DoubleCheck.provider(new TokenProviderFactory(module, keyProvider));

        this.tokenSource = DoubleCheck.provider(new TokenSourceFactory(SharedExecutorFactory.create()));

        this.sharedPrefs = new SharedPrefsFactory(module);

        this.policyHolder = DoubleCheck.provider(new PolicyHolderFactory(module));

        this.signalCollector = DoubleCheck.provider(new SignalCollectorFactory(SharedExecutorFactory.create(), signalExecutor, signalRepository, SignalContextFactory.create()));

        // policyHolder is shared by signalSource and requestSource, which pair it with the
        // collector and with signalProvider respectively.
        this.signalSource = DoubleCheck.provider(new SignalSourceFactory(policyHolder, signalCollector));

        this.requestSource = DoubleCheck.provider(new RequestSourceFactory(policyHolder, signalProvider));

        this.adSignalWorker = DoubleCheck.provider(new AdSignalWorkerFactory(requestSource, SharedExecutorFactory.create()));

        this.signalLoader = DoubleCheck.provider(SignalLoaderFactory.create());

        this.signalSetWorker = DoubleCheck.provider(new SignalSetWorkerFactory(signalLoader, SharedExecutorFactory.create()));

        // A Dagger set multibinding with zero single-element providers and two collection
        // providers. At get() time the elements of both collections are merged into one Set, so an
        // element supplied by both workers appears only once.
        SetFactory.Builder setBuilder = SetFactory.builder(0, 2);

        setBuilder.addCollectionProvider(adSignalWorker);
        setBuilder.addCollectionProvider(signalSetWorker);

        this.signalSets = setBuilder.build();

        // Passes the merged set to signalInitializer as one of its ten inputs.
        this.signalSetHolder = new SignalSetHolderFactory(signalSets);

        // A scoped hub: signalInitializer, taskRunner, cacheLoader, signalHandler and
        // signalBuilder all read this same generator instance.
        this.signalGenerator = DoubleCheck.provider(new SignalGeneratorFactory(appContextProvider, timeSourceProvider, clockSource, GeneratorInputFactoryHolder.create(), GeneratorSettingsFactoryHolder.create()));

        this.signalInitializer = DoubleCheck.provider(new SignalInitializerFactory(executor, appContextProvider, sharedPrefs, SharedExecutorFactory.create(), keyProvider, scheduledExecutor, signalSource, timeSourceProvider, signalSetHolder, signalGenerator));

        this.clientProvider = DoubleCheck.provider(new ClientFactory(networkModule));

        this.adapterFactory = DoubleCheck.provider(new AdapterFactoryCreator(SharedExecutorFactory.create()));

        this.bridgeFactory = DoubleCheck.provider(new BridgeFactoryCreator(appContextProvider, timeSourceProvider));

        this.clockReader = DoubleCheck.provider(new ClockReaderFactory(appContextProvider));

        this.entryFactory = DoubleCheck.provider(new EntryFactoryCreator(appContextProvider));

        // entryTask depends on signalInitializer, and signalPipeline depends on entryTask, so
        // these lines must stay in this order.
        this.entryTask = DoubleCheck.provider(new EntryTaskFactory(signalInitializer, clockSource));

        this.scheduleLoader = DoubleCheck.provider(new ScheduleLoaderFactory(appContextProvider, bridgeFactory, ScheduleDefaultsFactory.create(), SharedExecutorFactory.create()));

        this.signalPipeline = DoubleCheck.provider(new SignalPipelineFactory(bridgeFactory, clockReader, entryFactory, appContextProvider, timeSourceProvider, entryTask, scheduleLoader));

        this.settingsHolder = new SettingsHolderFactory(module);

        // Takes twelve providers. They must be passed in TaskRunnerFactory's parameter order,
        // because all of them have the raw Provider type and a swapped pair would still compile.
        this.taskRunner = DoubleCheck.provider(new TaskRunnerFactory(appContextProvider, timeSourceProvider, keyProvider, tokenProvider, tokenSource, signalInitializer, clientProvider, adapterFactory, signalPipeline, settingsHolder, signalGenerator, tokenCache));

        // Wraps the component itself as a provider, so signalSetFetcher, adapterHolder and
        // subcomponents get this object back from get(). It must be assigned before those
        // consumers.
        this.appProcessor = InstanceFactory.create(this);

        this.contextProvider = DoubleCheck.provider(new ContextProviderFactory(module));

        this.timeoutHolder = new TimeoutHolderFactory(serviceModule);

        this.cacheDispatcher = DoubleCheck.provider(new CacheDispatcherFactory(appContextProvider, SharedExecutorFactory.create()));

        this.cacheLoader = DoubleCheck.provider(new CacheLoaderFactory(appContextProvider, SharedExecutorFactory.create(), signalExecutor, signalGenerator));

        this.tokenSourceHolder = DoubleCheck.provider(new TokenSourceHolderFactory(signalCollector, SharedExecutorFactory.create()));

        // Joins ten inputs, including the cache dispatcher, the cache loader, the token source
        // holder and signalProvider. Besides a shared executor, it is the only input of
        // requestBuilder.
        this.signalLoaderStore = DoubleCheck.provider(new SignalLoaderStoreFactory(appContextProvider, executor, contextProvider, timeSourceProvider, timeoutHolder, LoaderDefaultsHolder.create(), cacheDispatcher, cacheLoader, tokenSourceHolder, signalProvider));

        this.requestBuilder = DoubleCheck.provider(new RequestBuilderFactory(signalLoaderStore, SharedExecutorFactory.create()));

        // zzad receives the component itself through appProcessor, together with the request
        // builder, collector and cache loader built above.
        this.signalSetFetcher = DoubleCheck.provider(new zzad(appProcessor, appContextProvider, contextProvider, requestBuilder, SharedExecutorFactory.create(), scheduledExecutor, signalCollector, cacheLoader, timeSourceProvider));

        this.signalCollectorConfig = DoubleCheck.provider(new zzd(signalCollector));

        this.signalCache = DoubleCheck.provider(new SignalCacheFactory(appContextProvider, cacheDispatcher, signalExecutor, tokenSourceHolder, signalProvider));

        this.signalSourceHolder = DoubleCheck.provider(SignalSourceHolderFactory.create());

        this.sessionFactory = DoubleCheck.provider(new SessionFactoryCreator(module));

        // bridgeHolder and sessionHolder are unscoped, but both use the one cached sessionFactory.
        this.bridgeHolder = new BridgeHolderFactory(module, sessionFactory);

        this.adSessionSource = DoubleCheck.provider(new AdSessionSourceFactory(clientConfig));

        this.sessionHolder = new SessionHolderFactory(module, sessionFactory);

        this.timeRunner = DoubleCheck.provider(TimeRunnerFactory.create());

        this.sdkFactory = new SdkFactoryCreator(SharedExecutorFactory.create(), appContextProvider);

        this.clientSignalFactory = DoubleCheck.provider(new ClientSignalFactoryCreator(sdkFactory, clientConfig));

        this.settingsFactory = DoubleCheck.provider(SettingsFactoryCreator.create());

        this.sdkProvider = new SdkProviderFactory(SharedExecutorFactory.create(), appContextProvider);

        this.signalSdkFactory = DoubleCheck.provider(new SignalSdkFactoryCreator(sdkProvider, clientConfig));

        this.sdkSource = DoubleCheck.provider(new SdkSourceFactory(clientConfig));

        this.loaderFactory = new LoaderFactoryCreator(appContextProvider);

        this.signalQueueSource = DoubleCheck.provider(SignalQueueSourceFactory.create());

        this.configStore = new ConfigStoreFactory(serviceModule);

        this.signalDispatch = DoubleCheck.provider(new SignalDispatchFactory(module, keyProvider));

        this.adapterHolder = new AdapterHolderFactory(module, appProcessor);

        this.signalHandler = new SignalHandlerFactory(appContextProvider, signalGenerator);

        this.delayProvider = DoubleCheck.provider(DelayProviderFactory.create());

        // appUpdater and signalReceiver receive the whole component rather than single providers.
        this.appUpdater = new AppUpdaterFactory(this);

        this.signalReceiver = new SignalReceiverFactory(this);

        this.signalPolicy = new SignalPolicyFactory(serviceModule);

        this.signalBuilder = DoubleCheck.provider(new SignalBuilderFactory(schedulerModule, appContextProvider, timeSourceProvider, signalGenerator));

        this.loaderHolder = new LoaderHolderFactory(serviceModule);

        this.sessionBridge = new SessionBridgeFactory(scheduledExecutor, clientConfig);

        this.dataFactory = DoubleCheck.provider(DataFactoryCreator.create());

        this.dataProvider = DoubleCheck.provider(DataProviderFactory.create());

        this.eventLoader = DoubleCheck.provider(new EventLoaderFactory(appContextProvider));

        this.cacheDriver = DoubleCheck.provider(CacheDriverFactory.create());

        this.metadataFetcher = DoubleCheck.provider(new MetadataFetcherFactory(appContextProvider));
    }

    @Override
    public final DelayedTaskExecutor createTaskExecutor() {
        // Returns a new DelayedTaskExecutor on each call, but every one wraps the same cached
        // scheduled executor and client config.
        return new DelayedTaskExecutor((ScheduledExecutorService) scheduledExecutor.get(), (ClientConfig) clientConfig.get());
    }

    @Override
    public final SignalSource getSignalSource() {
        // Backed by signalSourceHolder, not by the signalSource field.
        return (SignalSource) signalSourceHolder.get();
    }

    @Override
    public final RequestBuilder getRequestBuilder() {
        return (RequestBuilder) requestBuilder.get();
    }

    @Override
    public final SignalFetcher getSignalFetcher() {
        // Backed by signalProvider, the scoped provider that combines signalFetcherProvider,
        // signalFactory and scheduledExecutor, rather than by signalFetcherProvider itself.
        return (SignalFetcher) signalProvider.get();
    }

    @Override
    public final SignalGenerator getSignalGenerator() {
        return (SignalGenerator) signalGenerator.get();
    }

    @Override
    public final ClockService getClock() {
        return (ClockService) clock.get();
    }

    @Override
    public final Executor getExecutor() {
        return (Executor) executor.get();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return (ScheduledExecutorService) scheduledExecutor.get();
    }

    @Override
    public final TaskRunner getTaskRunner() {
        return (TaskRunner) taskRunner.get();
    }

    @Override
    public final SignalHandler newSignalHandler() {
        // Each new* method returns a fresh subcomponent bound to this component, with null as its
        // last argument. Nothing is cached, so two calls give two independent objects that still
        // share this component's scoped providers.
        return new SignalHandlerImpl(component, null);
    }

    @Override
    public final AdSignalProcessor newAdSignalProcessor() {
        return new AdSignalProcessorImpl(component, null);
    }

    @Override
    public final TokenFetcher newTokenFetcher() {
        return new TokenFetcherImpl(component, null);
    }

    @Override
    public final SettingsProvider newSettingsProvider() {
        return new SettingsProviderImpl(component, null);
    }

    @Override
    public final AdWebViewClient newWebViewClient() {
        return new AdWebViewClientImpl(component, null);
    }

    @Override
    public final SignalCallback newSignalCallback() {
        return new SignalCallbackImpl(component, null);
    }

    @Override
    public final SignalTask newSignalTask() {
        return new SignalTaskImpl(component, null);
    }

    @Override
    public final SignalResolver getSignalResolver() {
        // The resolver returned is the signalPipeline instance.
        return (SignalResolver) signalPipeline.get();
    }

    @Override
    public final SignalQueue getSignalQueue() {
        // The queue returned is the scheduleLoader instance, not the value of signalQueueSource.
        return (SignalQueue) scheduleLoader.get();
    }

    @Override
    public final SignalCache getSignalCache() {
        return (SignalCache) signalCache.get();
    }

    @Override
    public final zzc getSignalCollector() {
        // Returns the value of signalCollectorConfig, the zzd wrapper, not the value of the
        // signalCollector provider.
        return (zzc) signalCollectorConfig.get();
    }

    @Override
    public final zzg newSignalBuilder() {
        return new SignalBuilderImpl(component, null);
    }

    @Override
    public final zzac getSignalSetFetcher() {
        return (zzac) signalSetFetcher.get();
    }

    @Override
    public final SignalSession newSignalSession(SessionRequest adRequest) {
        // The session also receives the caller's request, so there is one session object per call.
        return new SignalSessionImpl(component, adRequest, null);
    }

    @Override
    public final AdRequestHandler newAdRequestHandler() {
        return new AdRequestHandlerImpl(component, null);
    }

    @Override
    public final AdLoaderComponent newAdLoader() {
        return new AdLoaderComponentImpl(component, null);
    }

    @Override
    public final SignalUpdater newSignalUpdater() {
        return new SignalUpdaterImpl(component, null);
    }

    @Override
    public final SignalPublisher newSignalPublisher() {
        return new SignalPublisherImpl(component, null);
    }

    /**
     * These static accessors return the Provider objects themselves, not their values. A
     * subcomponent that calls get() on a scoped one therefore receives the same cached instance as
     * this component.
     */
    public static Provider getTokenProvider(AdsComponent adsComponent) {
        return adsComponent.tokenProvider;
    }

    public static Provider getSdkSource(AdsComponent adsComponent) {
        return adsComponent.sdkSource;
    }

    public static Provider getSignalPolicy(AdsComponent adsComponent) {
        return adsComponent.signalPolicy;
    }

    public static Provider getSessionBridge(AdsComponent adsComponent) {
        return adsComponent.sessionBridge;
    }

    public static AppModule getModule(AdsComponent adsComponent) {
        return adsComponent.module;
    }

    public static Provider getLoaderHolder(AdsComponent adsComponent) {
        return adsComponent.loaderHolder;
    }

    public static AdsComponent getComponent(AdsComponent adsComponent) {
        return adsComponent.component;
    }

    public static Provider getScheduledExecutorHolder(AdsComponent adsComponent) {
        return adsComponent.scheduledExecutor;
    }

    public static Provider getSessionHolder(AdsComponent adsComponent) {
        return adsComponent.sessionHolder;
    }

    public static Provider getClientProvider(AdsComponent adsComponent) {
        return adsComponent.clientProvider;
    }

    public static Provider getSignalInitializer(AdsComponent adsComponent) {
        return adsComponent.signalInitializer;
    }

    public static Provider getSignalBuilder(AdsComponent adsComponent) {
        return adsComponent.signalBuilder;
    }

    public static Provider getSettingsFactory(AdsComponent adsComponent) {
        return adsComponent.settingsFactory;
    }

    public static Provider getAppProcessor(AdsComponent adsComponent) {
        return adsComponent.appProcessor;
    }

    public static Provider getLoaderFactory(AdsComponent adsComponent) {
        return adsComponent.loaderFactory;
    }

    public static Provider getSignalSdkFactory(AdsComponent adsComponent) {
        return adsComponent.signalSdkFactory;
    }

    public static Provider getClientSignalFactory(AdsComponent adsComponent) {
        return adsComponent.clientSignalFactory;
    }

    /**
     * Returns the executor field, the same provider that getExecutor() unwraps.
     */
    public static Provider getExecutorHolder(AdsComponent adsComponent) {
        return adsComponent.executor;
    }

    public static Provider getClockSource(AdsComponent adsComponent) {
        return adsComponent.clockSource;
    }

    public static Provider getAdapterFactory(AdsComponent adsComponent) {
        return adsComponent.adapterFactory;
    }

    public static Provider getMetadataFetcher(AdsComponent adsComponent) {
        return adsComponent.metadataFetcher;
    }

    public static Provider getSignalSourceHolder(AdsComponent adsComponent) {
        return adsComponent.signalSourceHolder;
    }

    public static Provider getTokenSourceHolder(AdsComponent adsComponent) {
        return adsComponent.tokenSourceHolder;
    }

    /**
     * Returns the raw signalCollector provider, whereas getSignalCollector() returns the value of
     * signalCollectorConfig.
     */
    public static Provider getSignalCollectorHolder(AdsComponent adsComponent) {
        return adsComponent.signalCollector;
    }

    public static Provider getAdSessionSource(AdsComponent adsComponent) {
        return adsComponent.adSessionSource;
    }

    public static Provider getKeyProvider(AdsComponent adsComponent) {
        return adsComponent.keyProvider;
    }

    public static Provider getSignalQueueSource(AdsComponent adsComponent) {
        return adsComponent.signalQueueSource;
    }

    public static Provider getEventLoader(AdsComponent adsComponent) {
        return adsComponent.eventLoader;
    }

    public static Provider getSignalLoader(AdsComponent adsComponent) {
        return adsComponent.signalLoader;
    }

    public static Provider getDataFactory(AdsComponent adsComponent) {
        return adsComponent.dataFactory;
    }

    public static Provider getSignalReceiver(AdsComponent adsComponent) {
        return adsComponent.signalReceiver;
    }

    public static Provider getAdapterHolder(AdsComponent adsComponent) {
        return adsComponent.adapterHolder;
    }

    public static Provider getPolicyHolder(AdsComponent adsComponent) {
        return adsComponent.policyHolder;
    }

    public static Provider getTimeSourceProvider(AdsComponent adsComponent) {
        return adsComponent.timeSourceProvider;
    }

    public static Provider getRequestBuilderHolder(AdsComponent adsComponent) {
        return adsComponent.requestBuilder;
    }

    public static Provider getTokenSource(AdsComponent adsComponent) {
        return adsComponent.tokenSource;
    }

    public static Provider getBridgeHolder(AdsComponent adsComponent) {
        return adsComponent.bridgeHolder;
    }

    public static Provider getCacheLoader(AdsComponent adsComponent) {
        return adsComponent.cacheLoader;
    }

    public static Provider getAppUpdater(AdsComponent adsComponent) {
        return adsComponent.appUpdater;
    }

    public static Provider getCacheDispatcher(AdsComponent adsComponent) {
        return adsComponent.cacheDispatcher;
    }

    public static Provider getClockHolder(AdsComponent adsComponent) {
        return adsComponent.clock;
    }

    public static Provider getDataProvider(AdsComponent adsComponent) {
        return adsComponent.dataProvider;
    }

    public static Provider getCacheDriver(AdsComponent adsComponent) {
        return adsComponent.cacheDriver;
    }

    public static Provider getTimeoutHolder(AdsComponent adsComponent) {
        return adsComponent.timeoutHolder;
    }

    public static Provider getSessionFactory(AdsComponent adsComponent) {
        return adsComponent.sessionFactory;
    }

    public static Provider getDelayProvider(AdsComponent adsComponent) {
        return adsComponent.delayProvider;
    }

    public static Provider getClientConfig(AdsComponent adsComponent) {
        return adsComponent.clientConfig;
    }

    public static Provider getAppContextProvider(AdsComponent adsComponent) {
        return adsComponent.appContextProvider;
    }

    public static Provider getSignalGeneratorHolder(AdsComponent adsComponent) {
        return adsComponent.signalGenerator;
    }

    public static Provider getConfigStore(AdsComponent adsComponent) {
        return adsComponent.configStore;
    }

    public static Provider getContextProvider(AdsComponent adsComponent) {
        return adsComponent.contextProvider;
    }

    public static Provider getSignalPipeline(AdsComponent adsComponent) {
        return adsComponent.signalPipeline;
    }

    public static Provider getSignalHandler(AdsComponent adsComponent) {
        return adsComponent.signalHandler;
    }

    public static Provider getTimeRunner(AdsComponent adsComponent) {
        return adsComponent.timeRunner;
    }

    public static Provider getSignalProvider(AdsComponent adsComponent) {
        return adsComponent.signalProvider;
    }

    public static Provider getSignalDispatch(AdsComponent adsComponent) {
        return adsComponent.signalDispatch;
    }
}
