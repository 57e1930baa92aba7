package app.contactus;

import app.analytics.BaseViewModel;
import app.contactus.usecase.ContactUsUseCase;
import app.util.resources.ResourceProvider;

/**
 * Builds a new ContactUsViewModel from a ResourceProvider and a ContactUsUseCase on every get()
 * call.
 */
public final class CheckoutPresenterFactory implements d0.a.a {

    public final d0.a.a<ResourceProvider> networkClientProvider;
    public final d0.a.a<ContactUsUseCase> paymentRouterProvider;
    public final d0.a.a<c0.a.k.a> navigatorProvider;

    public CheckoutPresenterFactory(d0.a.a<ResourceProvider> networkClientProvider, d0.a.a<ContactUsUseCase> paymentRouterProvider, d0.a.a<c0.a.k.a> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.paymentRouterProvider = paymentRouterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        BaseViewModel presenter = new ContactUsViewModel(networkClientProvider.get(), paymentRouterProvider.get());
        // Set after construction, so the ContactUsViewModel constructor cannot use the navigator.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
