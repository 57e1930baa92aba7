/*
 * Supplies a new SubscriptionHistoryViewModel to dependency injection. get() resolves four
 * providers. Three of them go into the constructor in the order ResourceProvider,
 * SubscriptionHistoryUseCase, DoostPackageHistoryUseCase. The fourth, a CompositeDisposable, is
 * stored in the inherited navigator field afterwards. If any provider throws, no view model is
 * returned.
 */
package app.payments.presentation;

import app.analytics.BaseViewModel;
import app.payments.usecase.DoostPackageHistoryUseCase;
import app.payments.usecase.SubscriptionHistoryUseCase;
import app.location.ResourceProvider;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class OfferPageFactory implements Provider {

    public final Provider<ResourceProvider> networkClientProvider;
    /**
     * Yields the SubscriptionHistoryUseCase, which is the constructor's second argument.
     */
    public final Provider<SubscriptionHistoryUseCase> offerListModelProvider;
    /**
     * Yields the DoostPackageHistoryUseCase, which is the constructor's third argument.
     */
    public final Provider<DoostPackageHistoryUseCase> offerScreenModelProvider;
    public final Provider<CompositeDisposable> navigatorProvider;

    public OfferPageFactory(
            Provider<ResourceProvider> networkClientProvider,
            Provider<SubscriptionHistoryUseCase> offerListModelProvider,
            Provider<DoostPackageHistoryUseCase> offerScreenModelProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.offerListModelProvider = offerListModelProvider;
        this.offerScreenModelProvider = offerScreenModelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        BaseViewModel presenter = new SubscriptionHistoryViewModel(
                networkClientProvider.get(),
                offerListModelProvider.get(),
                offerScreenModelProvider.get()
        );
        // This is set after construction, so the constructor cannot use the navigator.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
