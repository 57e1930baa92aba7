package app.rsa.data;

import app.remote.datasource.BaseRemoteDataSource;
import app.storage.PreferenceHelper;

/**
 * Wraps an RsaRepository in a RemoteDataSource and returns it typed as BaseRemoteDataSource,
 * creating a new one on each call.
 */
public final class CampaignDataSourceFactory implements d0.a.a {

    public final d0.a.a<RsaRepository> campaignLocalSourceProvider;
    public final d0.a.a<PreferenceHelper> analyticsProvider;

    public CampaignDataSourceFactory(
            d0.a.a<RsaRepository> campaignLocalSourceProvider,
            d0.a.a<PreferenceHelper> analyticsProvider) {
        this.campaignLocalSourceProvider = campaignLocalSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseRemoteDataSource campaignRepository = new RemoteDataSource(
                campaignLocalSourceProvider.get());
        // The preference helper is set after construction, so the RemoteDataSource constructor
        // cannot use it yet.
        campaignRepository.preferenceHelper =
                analyticsProvider.get();
        return campaignRepository;
    }
}
