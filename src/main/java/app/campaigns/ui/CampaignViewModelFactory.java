/*
 * Builds CampaignViewModel from a resource provider and two campaign use cases passed to its
 * constructor, then sets the navigator field on the result. The constructor only stores providers.
 * Each get() queries all four once. Because the raw Provider is implemented, the result is typed
 * Object and callers cast it.
 */
package app.campaigns.ui;

import app.analytics.BaseViewModel;
import app.campaign.usecase.GetCampaignCodeUseCase;
import app.campaign.usecase.GetCampaignDetailSummaryUseCase;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds CampaignViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class CampaignViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Holds GetCampaignDetailSummaryUseCase instances. They fill the constructor's second
     * argument, ahead of the code use case.
     */
    public final Provider<GetCampaignDetailSummaryUseCase> getCampaignDetailByIdProvider;

    /**
     * Fills the third constructor argument.
     */
    public final Provider<GetCampaignCodeUseCase> getCampaignCodeProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public CampaignViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<GetCampaignDetailSummaryUseCase> getCampaignDetailByIdProvider,
            Provider<GetCampaignCodeUseCase> getCampaignCodeProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getCampaignDetailByIdProvider = getCampaignDetailByIdProvider;
        this.getCampaignCodeProvider = getCampaignCodeProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Three providers are resolved for the constructor and one afterwards, in that order.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the CampaignViewModel constructor.
        BaseViewModel campaignViewModel = new CampaignViewModel(
                resourceProviderProvider.get(),
                getCampaignDetailByIdProvider.get(),
                getCampaignCodeProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        campaignViewModel.navigator = navigatorProvider.get();
        return campaignViewModel;
    }
}
