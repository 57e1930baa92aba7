package app.subscription.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.rsa.data.RemoteDataSource;

/**
 * Produces a new SubscriptionDetailUseCase backed by a RemoteDataSource for every get() call.
 */
public final class CampaignScreenFactory implements d0.a.a {

    public final d0.a.a<RemoteDataSource> campaignRemoteSourceProvider;
    public final d0.a.a<PreferenceHelper> analyticsProvider;

    public CampaignScreenFactory(d0.a.a<RemoteDataSource> campaignRemoteSourceProvider,
                                 d0.a.a<PreferenceHelper> analyticsProvider) {
        this.campaignRemoteSourceProvider = campaignRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase subscriptionDetailUseCase =
                new SubscriptionDetailUseCase(campaignRemoteSourceProvider.get());
        // Field injection runs after construction, so preferenceHelper is still unset inside the
        // SubscriptionDetailUseCase constructor.
        subscriptionDetailUseCase.preferenceHelper =
                analyticsProvider.get();
        return subscriptionDetailUseCase;
    }
}
