/*
 * Builds DropOffViewModel from a resource provider, then sets the navigator field on the result.
 * The constructor resolves nothing; it only stores providers. Because the raw Provider is
 * implemented, get() returns Object and callers cast.
 */
package app.dropofflocation.search;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds DropOffViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class DropOffViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public DropOffViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Each call queries the resource provider first and the navigator provider second, once each.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the DropOffViewModel constructor.
        BaseViewModel dropOffViewModel = new DropOffViewModel(resourceProviderProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        dropOffViewModel.navigator = navigatorProvider.get();
        return dropOffViewModel;
    }
}
