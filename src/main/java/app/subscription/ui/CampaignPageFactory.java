package app.subscription.ui;

import app.analytics.BaseViewModel;
import app.feature.subscription.domain.usecase.DoostPackageDetailUseCase;
import app.feature.subscription.domain.usecase.SubscriptionDetailUseCase;
import app.subscription.usecase.TokenCheckUseCase;
import app.util.resources.ResourceProvider;

/**
 * Builds a SubscriptionViewModel from three use cases plus a ResourceProvider, creating a fresh
 * view model on each get().
 */
public final class CampaignPageFactory implements d0.a.a {

    public final d0.a.a<ResourceProvider> networkClientProvider;
    public final d0.a.a<SubscriptionDetailUseCase> campaignScreenModelProvider;
    public final d0.a.a<DoostPackageDetailUseCase> campaignListModelProvider;
    public final d0.a.a<TokenCheckUseCase> campaignDetailModelProvider;
    public final d0.a.a<c0.a.k.a> navigatorProvider;

    public CampaignPageFactory(
            d0.a.a<ResourceProvider> networkClientProvider,
            d0.a.a<SubscriptionDetailUseCase> campaignScreenModelProvider,
            d0.a.a<DoostPackageDetailUseCase> campaignListModelProvider,
            d0.a.a<TokenCheckUseCase> campaignDetailModelProvider,
            d0.a.a<c0.a.k.a> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.campaignScreenModelProvider = campaignScreenModelProvider;
        this.campaignListModelProvider = campaignListModelProvider;
        this.campaignDetailModelProvider = campaignDetailModelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        // The arguments are passed positionally to SubscriptionViewModel: ResourceProvider,
        // SubscriptionDetailUseCase, DoostPackageDetailUseCase, then TokenCheckUseCase. Reordering
        // the providers here must match that constructor.
        BaseViewModel presenter = new SubscriptionViewModel(
                networkClientProvider.get(),
                campaignScreenModelProvider.get(),
                campaignListModelProvider.get(),
                campaignDetailModelProvider.get()
        );
        // The navigator is assigned only after construction, so the SubscriptionViewModel
        // constructor sees no navigator.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
