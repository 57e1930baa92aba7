/*
 * Builds GetCampaignDetailSummaryUseCase in two steps: the remote data source is passed to its
 * constructor, and the preference helper is set on the returned object. The stored providers are
 * untouched until get(), which queries each once. The raw Provider type makes get() return Object,
 * so callers cast.
 */
package app.campaign.usecase;

import app.remote.datasource.campaign.CampaignRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetCampaignDetailSummaryUseCase on CampaignRemoteDataSource. Each get() returns a new
 * instance.
 */
public final class GetCampaignDetailSummaryUseCaseFactory implements Provider {

    /**
     * The only constructor argument. It is queried first in each get().
     */
    public final Provider<CampaignRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetCampaignDetailSummaryUseCaseFactory(Provider<CampaignRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getCampaignDetailSummaryUseCase = new GetCampaignDetailSummaryUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getCampaignDetailSummaryUseCase.preferenceHelper = preferenceHelperProvider.get();
        return getCampaignDetailSummaryUseCase;
    }
}
