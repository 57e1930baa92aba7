package app.payments.presentation;

import app.analytics.BaseViewModel;
import app.payments.usecase.DoostPackageHistoryUseCase;
import app.payments.usecase.SubscriptionHistoryUseCase;
import app.util.resources.ResourceProvider;

/**
 * Builds a new SubscriptionHistoryViewModel from a ResourceProvider and two history use cases on
 * each get().
 */
public final class OfferPageFactory implements d0.a.a {

    public final d0.a.a<ResourceProvider> networkClientProvider;
    public final d0.a.a<SubscriptionHistoryUseCase> offerListModelProvider;
    public final d0.a.a<DoostPackageHistoryUseCase> offerScreenModelProvider;
    public final d0.a.a<c0.a.k.a> navigatorProvider;

    public OfferPageFactory(
            d0.a.a<ResourceProvider> networkClientProvider,
            d0.a.a<SubscriptionHistoryUseCase> offerListModelProvider,
            d0.a.a<DoostPackageHistoryUseCase> offerScreenModelProvider,
            d0.a.a<c0.a.k.a> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.offerListModelProvider = offerListModelProvider;
        this.offerScreenModelProvider = offerScreenModelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        // Arguments are positional: ResourceProvider, SubscriptionHistoryUseCase, then
        // DoostPackageHistoryUseCase. The order must match the SubscriptionHistoryViewModel
        // constructor, not the field declaration order.
        BaseViewModel presenter = new SubscriptionHistoryViewModel(
                networkClientProvider.get(),
                offerListModelProvider.get(),
                offerScreenModelProvider.get()
        );
        // The navigator is assigned after construction, so the SubscriptionHistoryViewModel
        // constructor runs without it.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
