/*
 * Supplies a new CampaignDiscountViewModel to dependency injection on each get() call. A
 * ResourceProvider and a GetCampaignDiscountUseCase are resolved and passed to the constructor. A
 * third provider then fills the navigator field inherited from BaseViewModel.
 */
package app.campaign;

import com.solsalia.doost.ui.rsasummary.domain.interactor.GetCampaignDiscountUseCase;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class SummaryPresenterFactory implements Provider {

    public final Provider<ResourceProvider> networkClientProvider;
    public final Provider<GetCampaignDiscountUseCase> discountUseCaseProvider;
    public final Provider<CompositeDisposable> navigatorProvider;

    public SummaryPresenterFactory(Provider<ResourceProvider> networkClientProvider, Provider<GetCampaignDiscountUseCase> discountUseCaseProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.discountUseCaseProvider = discountUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Returns Object through the raw Provider interface, so callers must cast to the view model
     * type.
     */
    @Override public Object get() {
        BaseViewModel presenter = new CampaignDiscountViewModel(networkClientProvider.get(), discountUseCaseProvider.get());
        // This is assigned only after the constructor returns, so constructor code cannot use this
        // CompositeDisposable.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
