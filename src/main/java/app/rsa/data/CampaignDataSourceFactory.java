/*
 * Builds a new RemoteDataSource for dependency injection. get() wraps an RsaRepository from the
 * first provider, then sets the preferenceHelper field inherited from BaseRemoteDataSource before
 * returning the object as Object.
 */
package app.rsa.data;

import app.remote.datasource.BaseRemoteDataSource;
import app.storage.PreferenceHelper;
import javax.inject.Provider;

public final class CampaignDataSourceFactory implements Provider {

    /**
     * Supplies the RsaRepository that is handed to the RemoteDataSource constructor.
     */
    public final Provider<RsaRepository> campaignLocalSourceProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public CampaignDataSourceFactory(
            Provider<RsaRepository> campaignLocalSourceProvider,
            Provider<PreferenceHelper> analyticsProvider) {
        this.campaignLocalSourceProvider = campaignLocalSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseRemoteDataSource campaignRepository = new RemoteDataSource(
                campaignLocalSourceProvider.get());
        // This is set after construction, so the constructor runs without a PreferenceHelper.
        campaignRepository.preferenceHelper =
                analyticsProvider.get();
        return campaignRepository;
    }
}
