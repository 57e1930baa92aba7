/*
 * Wires GetCampaignCodeUseCase in two steps: the remote data source goes to its constructor, and
 * the preference helper goes into a field afterwards. Both providers are stored untouched and each
 * is queried once per get() call. Because the class implements the raw Provider, callers receive
 * Object and must cast it.
 */
package app.campaign.usecase;

import app.remote.datasource.campaign.CampaignRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetCampaignCodeUseCase on CampaignRemoteDataSource. Each get() returns a new instance.
 */
public final class GetCampaignCodeUseCaseFactory implements Provider {

    /**
     * The only constructor argument. It is resolved before the preference helper.
     */
    public final Provider<CampaignRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetCampaignCodeUseCaseFactory(Provider<CampaignRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getCampaignCodeUseCase = new GetCampaignCodeUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getCampaignCodeUseCase.preferenceHelper = preferenceHelperProvider.get();
        return getCampaignCodeUseCase;
    }
}
