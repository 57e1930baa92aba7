package app.solvalio.presentation;

import app.analytics.BaseViewModel;
import app.subscription.payment.usecase.UpdateCreditCardUseCase;
import app.feature.solvalio.domain.usecase.DoostPackageDetailUseCase;
import app.feature.solvalio.domain.usecase.SubscriptionDetailUseCase;
import app.util.resources.ResourceProvider;

/**
 * Builds a new SubscriptionPlanViewModel from a ResourceProvider and three use cases each time
 * get() is called.
 */
public final class WalletPageFactory implements d0.a.a {

    public final d0.a.a<ResourceProvider> networkClientProvider;
    public final d0.a.a<UpdateCreditCardUseCase> walletFormatterProvider;
    public final d0.a.a<SubscriptionDetailUseCase> walletSourceProvider;
    public final d0.a.a<DoostPackageDetailUseCase> walletCacheProvider;
    public final d0.a.a<c0.a.k.a> navigatorProvider;

    public WalletPageFactory(
            d0.a.a<ResourceProvider> networkClientProvider,
            d0.a.a<UpdateCreditCardUseCase> walletFormatterProvider,
            d0.a.a<SubscriptionDetailUseCase> walletSourceProvider,
            d0.a.a<DoostPackageDetailUseCase> walletCacheProvider,
            d0.a.a<c0.a.k.a> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.walletFormatterProvider = walletFormatterProvider;
        this.walletSourceProvider = walletSourceProvider;
        this.walletCacheProvider = walletCacheProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        // Arguments are positional: ResourceProvider, UpdateCreditCardUseCase,
        // SubscriptionDetailUseCase, then DoostPackageDetailUseCase. Any change to the
        // SubscriptionPlanViewModel constructor order must be mirrored here.
        BaseViewModel presenter = new SubscriptionPlanViewModel(
                networkClientProvider.get(),
                walletFormatterProvider.get(),
                walletSourceProvider.get(),
                walletCacheProvider.get()
        );
        // The navigator is set after construction, so the SubscriptionPlanViewModel constructor
        // runs with it still unset.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
