/*
 * Resolves a resource provider and a GetCampaignDetailUseCase for the view model's constructor,
 * then sets the navigator field on the result. The class implements the raw Provider, so get()
 * returns Object and callers cast. The constructor only stores the three providers.
 */
package app.campaigns.ui;

import app.analytics.BaseViewModel;
import app.campaign.usecase.GetCampaignDetailUseCase;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds CampaignDetailViewModel. Each get() call returns a new instance, with every dependency
 * pulled fresh from its provider.
 */
public final class CampaignDetailViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Queried once per get(). The factory keeps no use case of its own, only this provider.
     */
    public final Provider<GetCampaignDetailUseCase> getCampaignDetailProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public CampaignDetailViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<GetCampaignDetailUseCase> getCampaignDetailProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getCampaignDetailProvider = getCampaignDetailProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Providers are resolved in order: resource provider, then use case, then navigator. If any of
     * them throws, get() returns no view model.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the CampaignDetailViewModel
        // constructor.
        BaseViewModel campaignDetailViewModel = new CampaignDetailViewModel(
                resourceProviderProvider.get(),
                getCampaignDetailProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        campaignDetailViewModel.navigator = navigatorProvider.get();
        return campaignDetailViewModel;
    }
}
