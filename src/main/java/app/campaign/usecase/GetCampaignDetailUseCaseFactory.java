/*
 * Builds GetCampaignDetailUseCase in two steps: the data source goes to its constructor, and the
 * preference helper goes into a field afterwards. Both providers are only stored by the
 * constructor and queried once each per get(). Since the raw Provider is implemented, the result
 * is typed Object.
 */
package app.campaign.usecase;

import app.remote.datasource.campaign.CampaignRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetCampaignDetailUseCase on CampaignRemoteDataSource. Each get() returns a new instance.
 */
public final class GetCampaignDetailUseCaseFactory implements Provider {

    /**
     * Supplies the sole constructor argument and is resolved before the preference helper.
     */
    public final Provider<CampaignRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetCampaignDetailUseCaseFactory(Provider<CampaignRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getCampaignDetailUseCase = new GetCampaignDetailUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getCampaignDetailUseCase.preferenceHelper = preferenceHelperProvider.get();
        return getCampaignDetailUseCase;
    }
}
