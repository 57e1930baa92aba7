/*
 * Builds a new FlaggedViewModel on every get() call. The resource supplier's value goes into the
 * constructor, and the navigator field is then assigned from the second supplier.
 */
package app.base.viewmodel;

import app.analytics.BaseViewModel;
import javax.inject.Provider;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;

public final class AuthFactory implements Provider {
    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public AuthFactory(Provider<ResourceProvider> resourceProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        BaseViewModel accidentDetailViewModel = new FlaggedViewModel(resourceProvider.get());
        // The navigator is set only after construction, so it is still unset while the
        // FlaggedViewModel constructor runs.
        accidentDetailViewModel.navigator = navigatorProvider.get();
        return accidentDetailViewModel;
    }
}
