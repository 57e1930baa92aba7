package app.subscription.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.rsa.data.RemoteDataSource;

/**
 * Produces a new DoostPackageDetailUseCase backed by a RemoteDataSource each time get() is called.
 */
public final class CampaignListScreenFactory implements d0.a.a {

    public final d0.a.a<RemoteDataSource> campaignRemoteSourceProvider;
    public final d0.a.a<PreferenceHelper> analyticsProvider;

    public CampaignListScreenFactory(d0.a.a<RemoteDataSource> campaignRemoteSourceProvider,
                                     d0.a.a<PreferenceHelper> analyticsProvider) {
        this.campaignRemoteSourceProvider = campaignRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase doostPackageDetailUseCase =
                new DoostPackageDetailUseCase(campaignRemoteSourceProvider.get());
        // Set after construction, so preferenceHelper cannot be relied on inside the
        // DoostPackageDetailUseCase constructor.
        doostPackageDetailUseCase.preferenceHelper =
                analyticsProvider.get();
        return doostPackageDetailUseCase;
    }
}
