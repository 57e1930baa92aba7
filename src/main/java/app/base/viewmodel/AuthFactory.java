package app.base.viewmodel;

import app.analytics.BaseViewModel;
import d0.a.Provider;
import j.a.a.j.c.ResourceProvider;

/**
 * Builds FlaggedViewModel, which needs only resources. Each get() call returns a new instance.
 */
public final class AuthFactory implements d0.a.Provider {
    public final d0.a.Provider<j.a.a.j.c.ResourceProvider> resourceProvider;

    public final d0.a.Provider<c0.a.k.a> navigatorProvider;

    public AuthFactory(Provider<ResourceProvider> resourceProvider, Provider<c0.a.k.a> navigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        BaseViewModel accidentDetailViewModel = new FlaggedViewModel(resourceProvider.get());
        // The navigator is assigned post-construction and is null inside the constructor.
        accidentDetailViewModel.navigator = navigatorProvider.get();
        return accidentDetailViewModel;
    }
}
