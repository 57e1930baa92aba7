package app.feature.discount.presentation;

import app.analytics.BaseViewModel;
import app.util.resources.ResourceProvider;

/**
 * Builds a new DiscountPresenter on every call; it needs only a ResourceProvider plus the
 * navigator.
 */
public final class DiscountPresenterFactory implements d0.a.a {

    public final d0.a.a<ResourceProvider> networkClientProvider;
    public final d0.a.a<c0.a.k.a> navigatorProvider;

    public DiscountPresenterFactory(d0.a.a<ResourceProvider> networkClientProvider, d0.a.a<c0.a.k.a> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        BaseViewModel presenter = new DiscountPresenter(networkClientProvider.get());
        // Set after construction, so the navigator is unavailable inside the DiscountPresenter
        // constructor.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
