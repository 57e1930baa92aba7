package app.campaign;

import com.solsalia.doost.ui.rsasummary.domain.interactor.GetCampaignDiscountUseCase;

import app.analytics.BaseViewModel;
import app.util.resources.ResourceProvider;

/**
 * Builds a new CampaignDiscountViewModel on every get(), so callers must hold on to the instance
 * they receive rather than expect a shared one.
 */
public final class SummaryPresenterFactory implements d0.a.a {

    public final d0.a.a<ResourceProvider> networkClientProvider;
    public final d0.a.a<GetCampaignDiscountUseCase> discountUseCaseProvider;
    public final d0.a.a<c0.a.k.a> navigatorProvider;

    public SummaryPresenterFactory(d0.a.a<ResourceProvider> networkClientProvider, d0.a.a<GetCampaignDiscountUseCase> discountUseCaseProvider, d0.a.a<c0.a.k.a> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.discountUseCaseProvider = discountUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        BaseViewModel presenter = new CampaignDiscountViewModel(networkClientProvider.get(), discountUseCaseProvider.get());
        // The navigator is set after construction, so it is still unset while the
        // CampaignDiscountViewModel constructor runs.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
