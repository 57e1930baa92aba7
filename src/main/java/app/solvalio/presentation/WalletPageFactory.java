/*
 * Supplies a new SubscriptionPlanViewModel to dependency injection. get() resolves a
 * ResourceProvider, an UpdateCreditCardUseCase, and the SubscriptionDetailUseCase and
 * DoostPackageDetailUseCase from app.solvalio.usecase, and passes them to the constructor in that
 * order. It then stores a CompositeDisposable in the navigator field inherited from BaseViewModel.
 * If any provider throws, no view model is produced.
 */
package app.solvalio.presentation;

import app.analytics.BaseViewModel;
import app.subscription.payment.usecase.UpdateCreditCardUseCase;
import app.solvalio.usecase.DoostPackageDetailUseCase;
import app.solvalio.usecase.SubscriptionDetailUseCase;
import app.location.ResourceProvider;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class WalletPageFactory implements Provider {

    public final Provider<ResourceProvider> networkClientProvider;
    /**
     * Yields the UpdateCreditCardUseCase, which is the constructor's second argument.
     */
    public final Provider<UpdateCreditCardUseCase> walletFormatterProvider;
    /**
     * Yields the app.solvalio.usecase SubscriptionDetailUseCase, which is the constructor's third
     * argument.
     */
    public final Provider<SubscriptionDetailUseCase> walletSourceProvider;
    /**
     * Yields the app.solvalio.usecase DoostPackageDetailUseCase, which is the constructor's fourth
     * argument.
     */
    public final Provider<DoostPackageDetailUseCase> walletCacheProvider;
    public final Provider<CompositeDisposable> navigatorProvider;

    public WalletPageFactory(
            Provider<ResourceProvider> networkClientProvider,
            Provider<UpdateCreditCardUseCase> walletFormatterProvider,
            Provider<SubscriptionDetailUseCase> walletSourceProvider,
            Provider<DoostPackageDetailUseCase> walletCacheProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.walletFormatterProvider = walletFormatterProvider;
        this.walletSourceProvider = walletSourceProvider;
        this.walletCacheProvider = walletCacheProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        BaseViewModel presenter = new SubscriptionPlanViewModel(
                networkClientProvider.get(),
                walletFormatterProvider.get(),
                walletSourceProvider.get(),
                walletCacheProvider.get()
        );
        // This is set after construction, so the constructor cannot use the navigator.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
