/*
 * Declares one factory class per product of the ad component. Each passes GraphFactory a maker for
 * its product, plus the inputs its constructor receives; those built through create() pass no
 * inputs. Most makers are GraphNode::new. The rest build a service type from ComponentBase.java,
 * ClientConfig, a one-element set, a scheduler, a thread factory, a direct executor or a
 * ClockService.
 */
package app.wiring;

import common.ClientConfig;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

// Stand-ins for the ad SDK's generated factories behind AdsComponent (not served). Each builds its
// product from its inputs: a GraphNode when the product is only passed on, else the typed service;
// the two signal-set workers give one-element sets, the clock provider the scheduler's ThreadFactory.

final class ExecutorModuleFactory extends GraphFactory { ExecutorModuleFactory(Object... in) { super(GraphNode::new, in); } }
final class ContextHolderFactory extends GraphFactory { ContextHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalExecutorFactory extends GraphFactory { SignalExecutorFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalSchedulerFactory extends GraphFactory { SignalSchedulerFactory(Object... in) { super(GraphNode::new, in); } }
final class AppContextFactory extends GraphFactory { AppContextFactory(Object... in) { super(GraphNode::new, in); } }
final class TimeSourceFactory extends GraphFactory { TimeSourceFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalRepositoryFactory extends GraphFactory { SignalRepositoryFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalFetcherFactory extends GraphFactory { SignalFetcherFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalCreatorFactory extends GraphFactory { SignalCreatorFactory(Object... in) { super(GraphNode::new, in); } }
final class TokenCacheFactory extends GraphFactory { TokenCacheFactory(Object... in) { super(GraphNode::new, in); } }
final class KeyProviderFactory extends GraphFactory { KeyProviderFactory(Object... in) { super(GraphNode::new, in); } }
final class TokenProviderFactory extends GraphFactory { TokenProviderFactory(Object... in) { super(GraphNode::new, in); } }
final class TokenSourceFactory extends GraphFactory { TokenSourceFactory(Object... in) { super(GraphNode::new, in); } }
final class SharedPrefsFactory extends GraphFactory { SharedPrefsFactory(Object... in) { super(GraphNode::new, in); } }
final class PolicyHolderFactory extends GraphFactory { PolicyHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalCollectorFactory extends GraphFactory { SignalCollectorFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalSourceFactory extends GraphFactory { SignalSourceFactory(Object... in) { super(GraphNode::new, in); } }
final class RequestSourceFactory extends GraphFactory { RequestSourceFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalSetHolderFactory extends GraphFactory { SignalSetHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalInitializerFactory extends GraphFactory { SignalInitializerFactory(Object... in) { super(GraphNode::new, in); } }
final class ClientFactory extends GraphFactory { ClientFactory(Object... in) { super(GraphNode::new, in); } }
final class AdapterFactoryCreator extends GraphFactory { AdapterFactoryCreator(Object... in) { super(GraphNode::new, in); } }
final class BridgeFactoryCreator extends GraphFactory { BridgeFactoryCreator(Object... in) { super(GraphNode::new, in); } }
final class ClockReaderFactory extends GraphFactory { ClockReaderFactory(Object... in) { super(GraphNode::new, in); } }
final class EntryFactoryCreator extends GraphFactory { EntryFactoryCreator(Object... in) { super(GraphNode::new, in); } }
final class EntryTaskFactory extends GraphFactory { EntryTaskFactory(Object... in) { super(GraphNode::new, in); } }
final class SettingsHolderFactory extends GraphFactory { SettingsHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class ContextProviderFactory extends GraphFactory { ContextProviderFactory(Object... in) { super(GraphNode::new, in); } }
final class TimeoutHolderFactory extends GraphFactory { TimeoutHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class CacheDispatcherFactory extends GraphFactory { CacheDispatcherFactory(Object... in) { super(GraphNode::new, in); } }
final class CacheLoaderFactory extends GraphFactory { CacheLoaderFactory(Object... in) { super(GraphNode::new, in); } }
final class TokenSourceHolderFactory extends GraphFactory { TokenSourceHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalLoaderStoreFactory extends GraphFactory { SignalLoaderStoreFactory(Object... in) { super(GraphNode::new, in); } }
final class SessionFactoryCreator extends GraphFactory { SessionFactoryCreator(Object... in) { super(GraphNode::new, in); } }
final class BridgeHolderFactory extends GraphFactory { BridgeHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class AdSessionSourceFactory extends GraphFactory { AdSessionSourceFactory(Object... in) { super(GraphNode::new, in); } }
final class SessionHolderFactory extends GraphFactory { SessionHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class SdkFactoryCreator extends GraphFactory { SdkFactoryCreator(Object... in) { super(GraphNode::new, in); } }
final class ClientSignalFactoryCreator extends GraphFactory { ClientSignalFactoryCreator(Object... in) { super(GraphNode::new, in); } }
final class SdkProviderFactory extends GraphFactory { SdkProviderFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalSdkFactoryCreator extends GraphFactory { SignalSdkFactoryCreator(Object... in) { super(GraphNode::new, in); } }
final class SdkSourceFactory extends GraphFactory { SdkSourceFactory(Object... in) { super(GraphNode::new, in); } }
final class LoaderFactoryCreator extends GraphFactory { LoaderFactoryCreator(Object... in) { super(GraphNode::new, in); } }
final class ConfigStoreFactory extends GraphFactory { ConfigStoreFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalDispatchFactory extends GraphFactory { SignalDispatchFactory(Object... in) { super(GraphNode::new, in); } }
final class AdapterHolderFactory extends GraphFactory { AdapterHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalHandlerFactory extends GraphFactory { SignalHandlerFactory(Object... in) { super(GraphNode::new, in); } }
final class AppUpdaterFactory extends GraphFactory { AppUpdaterFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalReceiverFactory extends GraphFactory { SignalReceiverFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalPolicyFactory extends GraphFactory { SignalPolicyFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalBuilderFactory extends GraphFactory { SignalBuilderFactory(Object... in) { super(GraphNode::new, in); } }
final class LoaderHolderFactory extends GraphFactory { LoaderHolderFactory(Object... in) { super(GraphNode::new, in); } }
final class SessionBridgeFactory extends GraphFactory { SessionBridgeFactory(Object... in) { super(GraphNode::new, in); } }
final class EventLoaderFactory extends GraphFactory { EventLoaderFactory(Object... in) { super(GraphNode::new, in); } }
final class MetadataFetcherFactory extends GraphFactory { MetadataFetcherFactory(Object... in) { super(GraphNode::new, in); } }
final class SignalProviderFactory extends GraphFactory { SignalProviderFactory(Object... in) { super(SignalFetcher::new, in); } }
final class ClientConfigFactory extends GraphFactory { ClientConfigFactory(Object... in) { super(ClientConfig::new, in); } }
final class SignalGeneratorFactory extends GraphFactory { SignalGeneratorFactory(Object... in) { super(SignalGenerator::new, in); } }
final class ScheduleLoaderFactory extends GraphFactory { ScheduleLoaderFactory(Object... in) { super(SignalQueue::new, in); } }
final class SignalPipelineFactory extends GraphFactory { SignalPipelineFactory(Object... in) { super(SignalResolver::new, in); } }
final class TaskRunnerFactory extends GraphFactory { TaskRunnerFactory(Object... in) { super(TaskRunner::new, in); } }
final class RequestBuilderFactory extends GraphFactory { RequestBuilderFactory(Object... in) { super(RequestBuilder::new, in); } }
final class SignalCacheFactory extends GraphFactory { SignalCacheFactory(Object... in) { super(SignalCache::new, in); } }
/**
 * Collections.singleton gives an immutable set of exactly one node, so callers get a set but
 * cannot add entries to it.
 */
final class AdSignalWorkerFactory extends GraphFactory { AdSignalWorkerFactory(Object... in) { super(v -> Collections.singleton(new GraphNode(v)), in); } }
final class SignalSetWorkerFactory extends GraphFactory { SignalSetWorkerFactory(Object... in) { super(v -> Collections.singleton(new GraphNode(v)), in); } }
/**
 * Expects its first value to be a ThreadFactory, and any other type fails the cast with
 * ClassCastException. The pool keeps one core thread, so scheduled tasks run one at a time.
 */
final class ScheduledExecutorFactory extends GraphFactory { ScheduledExecutorFactory(Object... in) { super(v -> new ScheduledThreadPoolExecutor(1, (ThreadFactory) v[0]), in); } }
/**
 * From here down the classes take no inputs and are reached through create(), which returns a new
 * instance on each call.
 */
final class SharedExecutorFactory extends GraphFactory { SharedExecutorFactory() { super(GraphNode::new); } static SharedExecutorFactory create() { return new SharedExecutorFactory(); } }
final class SignalContextFactory extends GraphFactory { SignalContextFactory() { super(GraphNode::new); } static SignalContextFactory create() { return new SignalContextFactory(); } }
final class ClockSourceFactory extends GraphFactory { ClockSourceFactory() { super(GraphNode::new); } static ClockSourceFactory create() { return new ClockSourceFactory(); } }
final class SignalLoaderFactory extends GraphFactory { SignalLoaderFactory() { super(GraphNode::new); } static SignalLoaderFactory create() { return new SignalLoaderFactory(); } }
final class GeneratorInputFactoryHolder extends GraphFactory { GeneratorInputFactoryHolder() { super(GraphNode::new); } static GeneratorInputFactoryHolder create() { return new GeneratorInputFactoryHolder(); } }
final class GeneratorSettingsFactoryHolder extends GraphFactory { GeneratorSettingsFactoryHolder() { super(GraphNode::new); } static GeneratorSettingsFactoryHolder create() { return new GeneratorSettingsFactoryHolder(); } }
final class ScheduleDefaultsFactory extends GraphFactory { ScheduleDefaultsFactory() { super(GraphNode::new); } static ScheduleDefaultsFactory create() { return new ScheduleDefaultsFactory(); } }
final class LoaderDefaultsHolder extends GraphFactory { LoaderDefaultsHolder() { super(GraphNode::new); } static LoaderDefaultsHolder create() { return new LoaderDefaultsHolder(); } }
final class TimeRunnerFactory extends GraphFactory { TimeRunnerFactory() { super(GraphNode::new); } static TimeRunnerFactory create() { return new TimeRunnerFactory(); } }
final class SettingsFactoryCreator extends GraphFactory { SettingsFactoryCreator() { super(GraphNode::new); } static SettingsFactoryCreator create() { return new SettingsFactoryCreator(); } }
final class SignalQueueSourceFactory extends GraphFactory { SignalQueueSourceFactory() { super(GraphNode::new); } static SignalQueueSourceFactory create() { return new SignalQueueSourceFactory(); } }
final class DelayProviderFactory extends GraphFactory { DelayProviderFactory() { super(GraphNode::new); } static DelayProviderFactory create() { return new DelayProviderFactory(); } }
final class DataFactoryCreator extends GraphFactory { DataFactoryCreator() { super(GraphNode::new); } static DataFactoryCreator create() { return new DataFactoryCreator(); } }
final class DataProviderFactory extends GraphFactory { DataProviderFactory() { super(GraphNode::new); } static DataProviderFactory create() { return new DataProviderFactory(); } }
final class CacheDriverFactory extends GraphFactory { CacheDriverFactory() { super(GraphNode::new); } static CacheDriverFactory create() { return new CacheDriverFactory(); } }
final class ClockProviderFactory extends GraphFactory { ClockProviderFactory() { super(v -> Executors.defaultThreadFactory()); } static ClockProviderFactory create() { return new ClockProviderFactory(); } }
/**
 * Runnable::run gives an Executor that runs each task at once on the calling thread, with no queue
 * and no thread switch.
 */
final class ExecutorFactory extends GraphFactory { ExecutorFactory() { super(v -> (Executor) Runnable::run); } static ExecutorFactory create() { return new ExecutorFactory(); } }
final class ClockFactory extends GraphFactory { ClockFactory() { super(v -> new ClockService()); } static ClockFactory create() { return new ClockFactory(); } }
final class SignalSourceHolderFactory extends GraphFactory { SignalSourceHolderFactory() { super(SignalSource::new); } static SignalSourceHolderFactory create() { return new SignalSourceHolderFactory(); } }
