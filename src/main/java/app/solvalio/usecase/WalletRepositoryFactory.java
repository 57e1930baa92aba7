/*
 * Builds a new SubscriptionDetailUseCase of the app.solvalio.usecase package for dependency
 * injection. get() constructs it around a RemoteDataSource from app.rsa.data, then sets the
 * preferenceHelper field inherited from BaseUseCase before returning it.
 */
package app.solvalio.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.rsa.data.RemoteDataSource;
import javax.inject.Provider;

public final class WalletRepositoryFactory implements Provider {

    /**
     * Supplies the RemoteDataSource that the use case is constructed with.
     */
    public final Provider<RemoteDataSource> campaignRemoteSourceProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public WalletRepositoryFactory(Provider<RemoteDataSource> campaignRemoteSourceProvider,
                                   Provider<PreferenceHelper> analyticsProvider) {
        this.campaignRemoteSourceProvider = campaignRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase subscriptionDetailUseCase =
                new SubscriptionDetailUseCase(campaignRemoteSourceProvider.get());
        // This is set only after construction, so the constructor cannot rely on the
        // PreferenceHelper.
        subscriptionDetailUseCase.preferenceHelper =
                analyticsProvider.get();
        return subscriptionDetailUseCase;
    }
}
