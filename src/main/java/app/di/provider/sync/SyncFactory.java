/*
 * Builds a MainPresenter from the resource supplier on each get(). Its navigator field is set from
 * the second supplier before it is returned as a BaseViewModel.
 */
package app.di.provider.sync;

import app.analytics.BaseViewModel;
import javax.inject.Provider;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;

public final class SyncFactory implements Provider {
    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public SyncFactory(Provider<ResourceProvider> resourceProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        BaseViewModel mainPresenter = new MainPresenter(resourceProvider.get());
        // The navigator is filled after construction, so the MainPresenter constructor runs
        // without it.
        mainPresenter.navigator = navigatorProvider.get();
        return mainPresenter;
    }
}
