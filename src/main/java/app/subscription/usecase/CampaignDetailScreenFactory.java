package app.subscription.usecase;

import app.di.factory.t.AuthRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;

/**
 * Produces a new TokenCheckUseCase backed by an AuthRemoteDataSource for every get() call.
 */
public final class CampaignDetailScreenFactory implements d0.a.a {

    public final d0.a.a<AuthRemoteDataSource> campaignDataSourceProvider;
    public final d0.a.a<PreferenceHelper> analyticsProvider;

    public CampaignDetailScreenFactory(d0.a.a<AuthRemoteDataSource> campaignDataSourceProvider,
                                       d0.a.a<PreferenceHelper> analyticsProvider) {
        this.campaignDataSourceProvider = campaignDataSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase tokenCheckUseCase =
                new TokenCheckUseCase(campaignDataSourceProvider.get());
        // Assigned after construction, so the TokenCheckUseCase constructor runs with
        // preferenceHelper still unset.
        tokenCheckUseCase.preferenceHelper =
                analyticsProvider.get();
        return tokenCheckUseCase;
    }
}
