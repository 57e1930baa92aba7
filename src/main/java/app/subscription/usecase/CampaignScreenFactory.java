/*
 * Builds a new SubscriptionDetailUseCase of this package for dependency injection. get()
 * constructs it around a RemoteDataSource from app.rsa.data, then assigns the preferenceHelper
 * field inherited from BaseUseCase before returning it.
 */
package app.subscription.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.rsa.data.RemoteDataSource;
import javax.inject.Provider;

public final class CampaignScreenFactory implements Provider {

    /**
     * Supplies the RemoteDataSource that the use case is constructed with.
     */
    public final Provider<RemoteDataSource> campaignRemoteSourceProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public CampaignScreenFactory(Provider<RemoteDataSource> campaignRemoteSourceProvider,
                                 Provider<PreferenceHelper> analyticsProvider) {
        this.campaignRemoteSourceProvider = campaignRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase subscriptionDetailUseCase =
                new SubscriptionDetailUseCase(campaignRemoteSourceProvider.get());
        // This is set after the constructor, which therefore cannot rely on this PreferenceHelper.
        subscriptionDetailUseCase.preferenceHelper =
                analyticsProvider.get();
        return subscriptionDetailUseCase;
    }
}
