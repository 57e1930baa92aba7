/*
 * Builds a new DoostPackageDetailUseCase of this package for dependency injection. get()
 * constructs it around a RemoteDataSource from app.rsa.data, then sets the preferenceHelper field
 * inherited from BaseUseCase before returning it.
 */
package app.subscription.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.rsa.data.RemoteDataSource;
import javax.inject.Provider;

public final class CampaignListScreenFactory implements Provider {

    /**
     * Supplies the RemoteDataSource that the use case is constructed with.
     */
    public final Provider<RemoteDataSource> campaignRemoteSourceProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public CampaignListScreenFactory(Provider<RemoteDataSource> campaignRemoteSourceProvider,
                                     Provider<PreferenceHelper> analyticsProvider) {
        this.campaignRemoteSourceProvider = campaignRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase doostPackageDetailUseCase =
                new DoostPackageDetailUseCase(campaignRemoteSourceProvider.get());
        // This is assigned only after construction, so the constructor runs without a
        // PreferenceHelper.
        doostPackageDetailUseCase.preferenceHelper =
                analyticsProvider.get();
        return doostPackageDetailUseCase;
    }
}
