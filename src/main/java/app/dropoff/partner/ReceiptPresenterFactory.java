/*
 * Supplies a new PartnerListViewModel on each get() call. A ResourceProvider and a
 * GetPartnerListUseCase are resolved, in that argument order, and passed to the constructor. The
 * inherited navigator field then receives a CompositeDisposable.
 */
package app.dropoff.partner;

import app.analytics.BaseViewModel;
import app.dropoff.partner.usecase.GetPartnerListUseCase;
import app.location.ResourceProvider;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class ReceiptPresenterFactory implements Provider {

    public final Provider<ResourceProvider> networkClientProvider;
    /**
     * Provides the GetPartnerListUseCase that the view model is built around.
     */
    public final Provider<GetPartnerListUseCase> receiptRouterProvider;
    public final Provider<CompositeDisposable> navigatorProvider;

    public ReceiptPresenterFactory(Provider<ResourceProvider> networkClientProvider, Provider<GetPartnerListUseCase> receiptRouterProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.receiptRouterProvider = receiptRouterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        BaseViewModel presenter = new PartnerListViewModel(networkClientProvider.get(), receiptRouterProvider.get());
        // This is injected after construction, so the constructor runs before this field is
        // assigned.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
