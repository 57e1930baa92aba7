package app.di.provider.sync;

import app.analytics.BaseViewModel;
import d0.a.Provider;
import j.a.a.j.c.ResourceProvider;

/**
 * Builds MainPresenter, which needs only resources. Each get() call returns a new instance.
 */
public final class SyncFactory implements d0.a.Provider {
    public final d0.a.Provider<j.a.a.j.c.ResourceProvider> resourceProvider;

    public final d0.a.Provider<c0.a.k.a> navigatorProvider;

    public SyncFactory(Provider<ResourceProvider> resourceProvider, Provider<c0.a.k.a> navigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        BaseViewModel mainPresenter = new MainPresenter(resourceProvider.get());
        // The navigator is assigned after construction, so it is null inside the constructor.
        mainPresenter.navigator = navigatorProvider.get();
        return mainPresenter;
    }
}
