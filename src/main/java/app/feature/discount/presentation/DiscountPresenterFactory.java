/*
 * Supplies a new DiscountPresenter, whose constructor takes only a ResourceProvider. get() then
 * stores a CompositeDisposable in the navigator field inherited from BaseViewModel and returns the
 * result as Object, which callers must cast.
 */
package app.feature.discount.presentation;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class DiscountPresenterFactory implements Provider {

    public final Provider<ResourceProvider> networkClientProvider;
    public final Provider<CompositeDisposable> navigatorProvider;

    public DiscountPresenterFactory(Provider<ResourceProvider> networkClientProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        // The BaseViewModel-typed reference is what lets the next line reach the navigator field.
        BaseViewModel presenter = new DiscountPresenter(networkClientProvider.get());
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
