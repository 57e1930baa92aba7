/*
 * Creates AlteMexViewModel for the dependency graph, resolving its resource provider and
 * subscription container only when get() is called.
 */
package app.altemex.location;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds AlteMexViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class AlteMexViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Its container replaces the default one BaseViewModel creates, and it is disposed when the
     * view model is cleared.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    /**
     * Keeps the providers for later; building the factory builds nothing.
     */
    public AlteMexViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the AlteMexViewModel constructor.
        BaseViewModel alteMexViewModel = new AlteMexViewModel(resourceProviderProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        alteMexViewModel.navigator = navigatorProvider.get();
        // Returned as Object through the raw Provider, so the caller casts it.
        return alteMexViewModel;
    }
}
