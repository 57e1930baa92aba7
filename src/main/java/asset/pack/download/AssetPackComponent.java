/*
 * Wires the asset pack download graph by hand. Each binding is a factory over the providers it
 * needs, and nearly every one is wrapped in DoubleCheck so it yields one cached instance. The
 * service and the pack state registry depend on each other through the notifier, the state store
 * and the extraction loop. Both therefore start as DelegateFactory placeholders, which other
 * factories capture, and are bound only once their real providers exist. The constructor builds
 * providers but calls no get(), so instances are created lazily on first request. No get() may
 * reach a placeholder before the constructor has bound it.
 */
package asset.pack.download;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import lib.store.client.play.core.common.PlatformInfo;
import lib.store.client.play.core.common.PlatformInfoFactory;
import lib.store.client.play.core.common.PlatformInfoFactoryHolder;
import lib.store.client.play.core.factories.SettingsFactory;
import lib.store.client.play.core.settings.Settings;

public final class AssetPackComponent {
    public final AssetPackModule module;
    public Provider<Context> contextProvider;
    public Provider<AppInfo> appInfoProvider;
    public Provider<AssetPackStorage> storageProvider;
    public Provider<ExtractionState> extractionStateProvider;
    public Provider<AssetPackServiceClient> serviceClientProvider;
    public Provider<String> packageNameProvider;
    /**
     * Starts as an unbound DelegateFactory and is bound to the real service provider near the end
     * of the constructor. Factories built earlier hold this placeholder, not the service itself.
     */
    public Provider<AssetPackService> serviceProvider;
    public Provider<Executor> executorProvider;
    public Provider<PackStateStore> stateStoreProvider;
    /**
     * Uses the same placeholder scheme as serviceProvider and is bound once the registry's own
     * dependencies are in place.
     */
    public Provider<PackStateRegistry> registryProvider;
    public Provider<SliceVerifier> verifierProvider;
    public Provider<SliceMerger> mergerProvider;
    public Provider<SliceMetadataStep> metadataProvider;
    public Provider<PlatformInfo> platformInfoProvider;
    public Provider<PatchStep> patchProvider;
    public Provider<CompletionStep> completionProvider;
    public Provider<StatusStep> statusProvider;
    public Provider<CleanupStep> cleanupProvider;
    public Provider<ExtractionLoop> extractionLoopProvider;
    public Provider<AssetPackEmpty> emptyProvider;
    public Provider<Executor> extractorExecutorProvider;
    public Provider<ExtractionNotifier> notifierProvider;
    public Provider<Settings> settingsProvider;
    public Provider<AssetPackManager> managerProvider;
    public Provider<AssetLocator> locatorProvider;

    public AssetPackComponent(AssetPackModule module) {
        this.module = module;
        // The module supplies the context, and every other binding derives from it or from static
        // factory instances.
        ContextFactory contextFactory = (ContextFactory) (this.contextProvider = new ContextFactory(module));
        // The typed null argument only selects a constructor overload. This is how one factory
        // class yields different bindings here and below.
        Provider appInfo = new SingleBindingFactory((Provider) contextFactory, (char[]) null);
        // DoubleCheck.provider caches the first get() result, and the instanceof test skips
        // wrapping a provider that already caches.
        if (!(appInfo instanceof DoubleCheck)) {
            appInfo = DoubleCheck.provider(appInfo);
        }
        this.appInfoProvider = appInfo;
        Provider storage = new PairBindingFactory(this.contextProvider, appInfo, (short[]) null);
        this.storageProvider = !(storage instanceof DoubleCheck) ? DoubleCheck.provider(storage) : storage;
        // The static factory instance is shared, but wrapping it gives this graph its own cached
        // ExtractionState.
        Provider extractionState = ExtractionStateFactory.instance;
        if (!(extractionState instanceof DoubleCheck)) {
            extractionState = DoubleCheck.provider(extractionState);
        }
        this.extractionStateProvider = extractionState;
        Provider serviceClient = new PairBindingFactory(this.contextProvider, extractionState, (char[]) null);
        this.serviceClientProvider = !(serviceClient instanceof DoubleCheck) ? DoubleCheck.provider(serviceClient) : serviceClient;
        Provider packageName = new PackageNameFactory(this.contextProvider);
        this.packageNameProvider = !(packageName instanceof DoubleCheck) ? DoubleCheck.provider(packageName) : packageName;
        // Created before the factories that need the service, because the service is built last
        // from the notifier, which depends on the registry and through it on those factories.
        this.serviceProvider = new DelegateFactory<>();
        Provider executor = ExecutorFactory.instance;
        if (!(executor instanceof DoubleCheck)) {
            executor = DoubleCheck.provider(executor);
        }
        this.executorProvider = executor;
        // The state store captures the service placeholder rather than a service instance, which
        // is why this line can run before the service exists.
        Provider stateStore = new StorageStepFactory(this.storageProvider, this.serviceProvider, this.extractionStateProvider, executor);
        this.stateStoreProvider = !(stateStore instanceof DoubleCheck) ? DoubleCheck.provider(stateStore) : stateStore;
        // The registry placeholder must exist before the verifier, which captures it now and
        // resolves it only on get().
        DelegateFactory pendingRegistry = (DelegateFactory) (this.registryProvider = new DelegateFactory<>());
        Provider verifier = new StorageStepFactory(this.storageProvider, this.serviceProvider, pendingRegistry, this.extractionStateProvider, null);
        this.verifierProvider = !(verifier instanceof DoubleCheck) ? DoubleCheck.provider(verifier) : verifier;
        Provider merger = new SingleBindingFactory(this.storageProvider, (short[]) null);
        this.mergerProvider = !(merger instanceof DoubleCheck) ? DoubleCheck.provider(merger) : merger;
        Provider metadata = new SingleBindingFactory(this.storageProvider);
        this.metadataProvider = !(metadata instanceof DoubleCheck) ? DoubleCheck.provider(metadata) : metadata;
        PlatformInfoFactory platformInfoFactory = PlatformInfoFactoryHolder.instance;
        Provider platformInfo;
        if ((Object) platformInfoFactory instanceof DoubleCheck) {
            platformInfo = platformInfoFactory;
        } else {
            platformInfo = DoubleCheck.provider(platformInfoFactory);
        }
        this.platformInfoProvider = platformInfo;
        Provider patch = new ExtractionStepFactory(this.storageProvider, this.serviceProvider, this.stateStoreProvider, this.executorProvider, this.extractionStateProvider, platformInfo);
        this.patchProvider = !(patch instanceof DoubleCheck) ? DoubleCheck.provider(patch) : patch;
        Provider completion = new PairBindingFactory(this.storageProvider, this.serviceProvider, (int[]) null);
        this.completionProvider = !(completion instanceof DoubleCheck) ? DoubleCheck.provider(completion) : completion;
        Provider status = new SingleBindingFactory(this.serviceProvider, (byte[]) null);
        if (!(status instanceof DoubleCheck)) {
            status = DoubleCheck.provider(status);
        }
        this.statusProvider = status;
        // Cleanup receives the already wrapped status provider, so it shares the cached status
        // step instead of building a second one.
        TripleBindingFactory cleanupFactory = new TripleBindingFactory(this.stateStoreProvider, this.storageProvider, status);
        Provider cleanup;
        if ((Object) cleanupFactory instanceof DoubleCheck) {
            cleanup = cleanupFactory;
        } else {
            cleanup = DoubleCheck.provider(cleanupFactory);
        }
        this.cleanupProvider = cleanup;
        // The extraction loop gathers every step provider built above, so all of them must be
        // assigned before this line.
        Provider extractionLoop = new ExtractorFactory(this.stateStoreProvider, this.serviceProvider, this.verifierProvider, this.mergerProvider, this.metadataProvider, this.patchProvider, this.completionProvider, cleanup);
        this.extractionLoopProvider = !(extractionLoop instanceof DoubleCheck) ? DoubleCheck.provider(extractionLoop) : extractionLoop;
        Provider empty = InstanceHolder.instance;
        this.emptyProvider = !(empty instanceof DoubleCheck) ? DoubleCheck.provider(empty) : empty;
        ConstantBinding extractorExecutorFactory = ExtractorExecutorFactory.instance;
        Provider extractorExecutor;
        if ((Object) extractorExecutorFactory instanceof DoubleCheck) {
            extractorExecutor = extractorExecutorFactory;
        } else {
            extractorExecutor = DoubleCheck.provider(extractorExecutorFactory);
        }
        this.extractorExecutorProvider = extractorExecutor;
        Provider<PackStateRegistry> registryBinding = this.registryProvider;
        // The real registry needs the extraction loop, the state store and the service
        // placeholder, which closes the cycle back through serviceProvider.
        Provider registryImpl = new ExtractorFactory(this.contextProvider, this.stateStoreProvider, this.extractionLoopProvider, this.serviceProvider, this.extractionStateProvider, this.emptyProvider, this.executorProvider, extractorExecutor, null);
        if (!(registryImpl instanceof DoubleCheck)) {
            registryImpl = DoubleCheck.provider(registryImpl);
        }
        // the registry delegate may only be bound once
        // A second binding would replace an instance others may already hold, so it is refused.
        DelegateFactory.setDelegate(registryBinding, registryImpl);
        // The notifier captures the now bound registry placeholder, and the service below depends
        // on the notifier.
        Provider notifier = new ExtractionStepFactory(this.packageNameProvider, this.registryProvider, this.extractionStateProvider, this.contextProvider, this.appInfoProvider, this.executorProvider, null);
        if (!(notifier instanceof DoubleCheck)) {
            notifier = DoubleCheck.provider(notifier);
        }
        this.notifierProvider = notifier;
        Provider<AssetPackService> serviceBinding = this.serviceProvider;
        // The service is built from the context, the service client and the notifier, the last of
        // which pulls in the whole extraction graph.
        Provider service = new TripleBindingFactory(this.contextProvider, this.serviceClientProvider, notifier, null);
        if (!(service instanceof DoubleCheck)) {
            service = DoubleCheck.provider(service);
        }
        // After this binding both placeholders resolve. Until then, any get() reaching
        // serviceProvider would throw because no delegate is set.
        DelegateFactory.setDelegate(serviceBinding, service);
        SettingsFactory settingsFactory = new SettingsFactory(this.contextProvider, (short[]) null);
        Provider settings;
        if ((Object) settingsFactory instanceof DoubleCheck) {
            settings = settingsFactory;
        } else {
            settings = DoubleCheck.provider(settingsFactory);
        }
        this.settingsProvider = settings;
        // The manager shares the cached storage, service, registry and state store with the steps
        // above, plus the cached settings and platform info.
        Provider manager = new AssetPackManagerFactory(this.storageProvider, this.serviceProvider, this.registryProvider, settings, this.stateStoreProvider, this.extractionStateProvider, this.emptyProvider, this.executorProvider, this.platformInfoProvider);
        if (!(manager instanceof DoubleCheck)) {
            manager = DoubleCheck.provider(manager);
        }
        this.managerProvider = manager;
        if ((Object) new PairBindingFactory(manager, this.contextProvider) instanceof DoubleCheck) {
        }
        // The locator needs only the context and the shared storage.
        Provider locator = new PairBindingFactory(this.contextProvider, this.storageProvider, (byte[]) null);
        this.locatorProvider = !(locator instanceof DoubleCheck) ? DoubleCheck.provider(locator) : locator;
    }
}
