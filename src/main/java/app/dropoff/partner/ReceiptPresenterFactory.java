package app.dropoff.partner;

import app.analytics.BaseViewModel;
import app.dropoff.partner.usecase.GetPartnerListUseCase;
import app.util.resources.ResourceProvider;

/**
 * Builds a new PartnerListViewModel from a ResourceProvider and a GetPartnerListUseCase on every
 * get() call.
 */
public final class ReceiptPresenterFactory implements d0.a.a {

    public final d0.a.a<ResourceProvider> networkClientProvider;
    public final d0.a.a<GetPartnerListUseCase> receiptRouterProvider;
    public final d0.a.a<c0.a.k.a> navigatorProvider;

    public ReceiptPresenterFactory(d0.a.a<ResourceProvider> networkClientProvider, d0.a.a<GetPartnerListUseCase> receiptRouterProvider, d0.a.a<c0.a.k.a> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.receiptRouterProvider = receiptRouterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        BaseViewModel presenter = new PartnerListViewModel(networkClientProvider.get(), receiptRouterProvider.get());
        // Assigned after construction, so the PartnerListViewModel constructor cannot use the
        // navigator.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
