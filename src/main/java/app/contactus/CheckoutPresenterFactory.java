/*
 * Supplies a new ContactUsViewModel to dependency injection on each get() call. The
 * ResourceProvider and the ContactUsUseCase are resolved first and passed to the constructor. The
 * CompositeDisposable is injected afterwards into the inherited navigator field.
 */
package app.contactus;

import app.analytics.BaseViewModel;
import app.contactus.usecase.ContactUsUseCase;
import app.location.ResourceProvider;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class CheckoutPresenterFactory implements Provider {

    public final Provider<ResourceProvider> networkClientProvider;
    /**
     * Yields the ContactUsUseCase that is given as the view model's second constructor argument.
     */
    public final Provider<ContactUsUseCase> paymentRouterProvider;
    public final Provider<CompositeDisposable> navigatorProvider;

    public CheckoutPresenterFactory(Provider<ResourceProvider> networkClientProvider, Provider<ContactUsUseCase> paymentRouterProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.paymentRouterProvider = paymentRouterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        BaseViewModel presenter = new ContactUsViewModel(networkClientProvider.get(), paymentRouterProvider.get());
        // This is set after construction, so nothing the constructor does can see the navigator
        // yet.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
