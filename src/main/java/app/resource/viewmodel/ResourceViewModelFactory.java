/*
 * Creates app.resource.viewmodel.ResourceViewModel, because the unqualified name resolves to the
 * class in this package, not to the one in app.rsa.base. The view model is constructed with a
 * ResourceProvider, and then a CompositeDisposable from navigatorProvider is stored in the
 * navigator field declared on BaseViewModel.
 */
package app.resource.viewmodel;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds ResourceViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class ResourceViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * This provider yields a CompositeDisposable, which get() writes into the view model's
     * navigator field.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public ResourceViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the ResourceViewModel constructor.
        BaseViewModel resourceViewModel = new ResourceViewModel(resourceProviderProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        resourceViewModel.navigator = navigatorProvider.get();
        return resourceViewModel;
    }
}
