/*
 * Creates BrataTixViewModel for the dependency graph, resolving its resource provider and
 * subscription container only when get() runs.
 */
package app.bratatix;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds BrataTixViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class BrataTixViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Supplies the container that replaces BaseViewModel's default one and is disposed in
     * onCleared.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    /**
     * Stores the providers only; constructing the factory builds nothing.
     */
    public BrataTixViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the BrataTixViewModel constructor.
        BaseViewModel brataTixViewModel = new BrataTixViewModel(resourceProviderProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        brataTixViewModel.navigator = navigatorProvider.get();
        // Comes back as Object through the raw Provider, so the caller casts it.
        return brataTixViewModel;
    }
}
