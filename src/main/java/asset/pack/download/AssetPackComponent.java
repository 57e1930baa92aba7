package asset.pack.download;

import android.content.Context;

import java.util.concurrent.Executor;

import lib.store.client.play.core.common.PlatformInfo;
import lib.store.client.play.core.common.PlatformInfoFactory;
import lib.store.client.play.core.common.PlatformInfoFactoryHolder;
import lib.store.client.play.core.factories.SettingsFactory;
import lib.store.client.play.core.internal.Binding;
import lib.store.client.play.core.internal.CachingBinding;
import lib.store.client.play.core.internal.DelegateBinding;
import lib.store.client.play.core.settings.Settings;

/**
 * Builds the object graph for asset pack downloads; each binding is wrapped in a caching binding
 * so a single shared instance is created on first use.
 */
public final class AssetPackComponent {
    public final AssetPackModule module;
    public Binding<Context> contextProvider;
    public Binding<AppInfo> appInfoProvider;
    public Binding<AssetPackStorage> storageProvider;
    public Binding<ExtractionState> extractionStateProvider;
    public Binding<AssetPackServiceClient> serviceClientProvider;
    public Binding<String> packageNameProvider;
    public Binding<AssetPackService> serviceProvider;
    public Binding<Executor> executorProvider;
    public Binding<PackStateStore> stateStoreProvider;
    public Binding<PackStateRegistry> registryProvider;
    public Binding<SliceVerifier> verifierProvider;
    public Binding<SliceMerger> mergerProvider;
    public Binding<SliceMetadataStep> metadataProvider;
    public Binding<PlatformInfo> platformInfoProvider;
    public Binding<PatchStep> patchProvider;
    public Binding<CompletionStep> completionProvider;
    public Binding<StatusStep> statusProvider;
    public Binding<CleanupStep> cleanupProvider;
    public Binding<ExtractionLoop> extractionLoopProvider;
    public Binding<AssetPackEmpty> emptyProvider;
    public Binding<Executor> extractorExecutorProvider;
    public Binding<ExtractionNotifier> notifierProvider;
    public Binding<Settings> settingsProvider;
    public Binding<AssetPackManager> managerProvider;
    public Binding<AssetLocator> locatorProvider;

    public AssetPackComponent(AssetPackModule module) {
        this.module = module;
        // The context binding is used by nearly every other binding and must exist first.
        ContextFactory contextFactory = (ContextFactory) (this.contextProvider = new ContextFactory(module));
        Binding appInfo = new SingleBindingFactory((Binding) contextFactory, (char[]) null);
        Object uninitialized = CachingBinding.uninitialized;
        // Wrapping only when not already caching avoids a second cache layer around the same
        // factory.
        if (!(appInfo instanceof CachingBinding)) {
            appInfo = new CachingBinding<>(appInfo);
        }
        this.appInfoProvider = appInfo;
        Binding storage = new PairBindingFactory(this.contextProvider, appInfo, (short[]) null);
        this.storageProvider = !(storage instanceof CachingBinding) ? new CachingBinding<>(storage) : storage;
        Binding extractionState = ExtractionStateFactory.instance;
        if (!(extractionState instanceof CachingBinding)) {
            extractionState = new CachingBinding<>(extractionState);
        }
        this.extractionStateProvider = extractionState;
        Binding serviceClient = new PairBindingFactory(this.contextProvider, extractionState, (char[]) null);
        this.serviceClientProvider = !(serviceClient instanceof CachingBinding) ? new CachingBinding<>(serviceClient) : serviceClient;
        Binding packageName = new PackageNameFactory(this.contextProvider);
        this.packageNameProvider = !(packageName instanceof CachingBinding) ? new CachingBinding<>(packageName) : packageName;
        // The service binding starts empty because the service depends on the notifier, which
        // depends on the registry; it is filled in later to break that cycle.
        this.serviceProvider = new DelegateBinding<>();
        Binding executor = ExecutorFactory.instance;
        if (!(executor instanceof CachingBinding)) {
            executor = new CachingBinding<>(executor);
        }
        this.executorProvider = executor;
        Binding stateStore = new StorageStepFactory(this.storageProvider, this.serviceProvider, this.extractionStateProvider, executor);
        this.stateStoreProvider = !(stateStore instanceof CachingBinding) ? new CachingBinding<>(stateStore) : stateStore;
        // The registry is also a placeholder, so steps built before it can hold a reference that
        // resolves once it is bound.
        DelegateBinding pendingRegistry = (DelegateBinding) (this.registryProvider = new DelegateBinding<>());
        // This binding receives the registry placeholder; calling get on it before the delegate is
        // set would fail.
        Binding verifier = new StorageStepFactory(this.storageProvider, this.serviceProvider, pendingRegistry, this.extractionStateProvider, null);
        this.verifierProvider = !(verifier instanceof CachingBinding) ? new CachingBinding<>(verifier) : verifier;
        Binding merger = new SingleBindingFactory(this.storageProvider, (short[]) null);
        this.mergerProvider = !(merger instanceof CachingBinding) ? new CachingBinding<>(merger) : merger;
        Binding metadata = new SingleBindingFactory(this.storageProvider);
        this.metadataProvider = !(metadata instanceof CachingBinding) ? new CachingBinding<>(metadata) : metadata;
        PlatformInfoFactory platformInfoFactory = PlatformInfoFactoryHolder.instance;
        Binding platformInfo;
        if ((Object) platformInfoFactory instanceof CachingBinding) {
            platformInfo = platformInfoFactory;
        } else {
            platformInfo = new CachingBinding<>(platformInfoFactory);
        }
        this.platformInfoProvider = platformInfo;
        Binding patch = new ExtractionStepFactory(this.storageProvider, this.serviceProvider, this.stateStoreProvider, this.executorProvider, this.extractionStateProvider, platformInfo);
        this.patchProvider = !(patch instanceof CachingBinding) ? new CachingBinding<>(patch) : patch;
        Binding completion = new PairBindingFactory(this.storageProvider, this.serviceProvider, (int[]) null);
        this.completionProvider = !(completion instanceof CachingBinding) ? new CachingBinding<>(completion) : completion;
        Binding status = new SingleBindingFactory(this.serviceProvider, (byte[]) null);
        if (!(status instanceof CachingBinding)) {
            status = new CachingBinding<>(status);
        }
        this.statusProvider = status;
        TripleBindingFactory cleanupFactory = new TripleBindingFactory(this.stateStoreProvider, this.storageProvider, status);
        Binding cleanup;
        if ((Object) cleanupFactory instanceof CachingBinding) {
            cleanup = cleanupFactory;
        } else {
            cleanup = new CachingBinding<>(cleanupFactory);
        }
        this.cleanupProvider = cleanup;
        // The extraction loop composes every step; all of them must be bound before this line.
        Binding extractionLoop = new ExtractorFactory(this.stateStoreProvider, this.serviceProvider, this.verifierProvider, this.mergerProvider, this.metadataProvider, this.patchProvider, this.completionProvider, cleanup);
        this.extractionLoopProvider = !(extractionLoop instanceof CachingBinding) ? new CachingBinding<>(extractionLoop) : extractionLoop;
        Binding empty = InstanceHolder.instance;
        this.emptyProvider = !(empty instanceof CachingBinding) ? new CachingBinding<>(empty) : empty;
        ConstantBinding extractorExecutorFactory = ExtractorExecutorFactory.instance;
        Binding extractorExecutor;
        if ((Object) extractorExecutorFactory instanceof CachingBinding) {
            extractorExecutor = extractorExecutorFactory;
        } else {
            extractorExecutor = new CachingBinding<>(extractorExecutorFactory);
        }
        this.extractorExecutorProvider = extractorExecutor;
        Binding<PackStateRegistry> registryBinding = this.registryProvider;
        // Here the placeholder gets its real implementation, after the loop and executors it needs
        // are bound.
        Binding registryImpl = new ExtractorFactory(this.contextProvider, this.stateStoreProvider, this.extractionLoopProvider, this.serviceProvider, this.extractionStateProvider, this.emptyProvider, this.executorProvider, extractorExecutor, null);
        if (!(registryImpl instanceof CachingBinding)) {
            registryImpl = new CachingBinding<>(registryImpl);
        }
        // the registry delegate may only be bound once
        DelegateBinding registry = (DelegateBinding) registryBinding;
        // A second binding would replace an instance others may already hold, so it is refused.
        if (registry.delegate != null) {
            throw new IllegalStateException();
        }
        registry.delegate = registryImpl;
        // The notifier needs the registry, so it must come after the registry delegate is set.
        Binding notifier = new ExtractionStepFactory(this.packageNameProvider, this.registryProvider, this.extractionStateProvider, this.contextProvider, this.appInfoProvider, this.executorProvider, null);
        if (!(notifier instanceof CachingBinding)) {
            notifier = new CachingBinding<>(notifier);
        }
        this.notifierProvider = notifier;
        Binding<AssetPackService> serviceBinding = this.serviceProvider;
        // The service is created from the notifier, closing the cycle started by the empty service
        // placeholder.
        Binding service = new TripleBindingFactory(this.contextProvider, this.serviceClientProvider, notifier, null);
        if (!(service instanceof CachingBinding)) {
            service = new CachingBinding<>(service);
        }
        DelegateBinding serviceDelegate = (DelegateBinding) serviceBinding;
        // Like the registry, the service delegate may be set only once.
        if (serviceDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        serviceDelegate.delegate = service;
        SettingsFactory settingsFactory = new SettingsFactory(this.contextProvider, (short[]) null);
        Binding settings;
        if ((Object) settingsFactory instanceof CachingBinding) {
            settings = settingsFactory;
        } else {
            settings = new CachingBinding<>(settingsFactory);
        }
        this.settingsProvider = settings;
        // The manager is built last, since it needs the storage, service, registry, settings and
        // executor bindings.
        Binding manager = new AssetPackManagerFactory(this.storageProvider, this.serviceProvider, this.registryProvider, settings, this.stateStoreProvider, this.extractionStateProvider, this.emptyProvider, this.executorProvider, this.platformInfoProvider);
        if (!(manager instanceof CachingBinding)) {
            manager = new CachingBinding<>(manager);
        }
        this.managerProvider = manager;
        // This binding is created and discarded; nothing keeps it.
        if ((Object) new PairBindingFactory(manager, this.contextProvider) instanceof CachingBinding) {
        }
        Binding locator = new PairBindingFactory(this.contextProvider, this.storageProvider, (byte[]) null);
        this.locatorProvider = !(locator instanceof CachingBinding) ? new CachingBinding<>(locator) : locator;
    }
}
