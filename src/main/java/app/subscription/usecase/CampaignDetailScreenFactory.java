/*
 * Builds a new TokenCheckUseCase for dependency injection. get() constructs it around an
 * AuthRemoteDataSource, then assigns the preferenceHelper field inherited from BaseUseCase before
 * returning it as Object.
 */
package app.subscription.usecase;

import app.di.factory.t.AuthRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class CampaignDetailScreenFactory implements Provider {

    /**
     * Supplies the AuthRemoteDataSource that the use case is constructed with.
     */
    public final Provider<AuthRemoteDataSource> campaignDataSourceProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public CampaignDetailScreenFactory(Provider<AuthRemoteDataSource> campaignDataSourceProvider,
                                       Provider<PreferenceHelper> analyticsProvider) {
        this.campaignDataSourceProvider = campaignDataSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase tokenCheckUseCase =
                new TokenCheckUseCase(campaignDataSourceProvider.get());
        // This is set after the constructor returns, so the constructor cannot use the
        // PreferenceHelper.
        tokenCheckUseCase.preferenceHelper =
                analyticsProvider.get();
        return tokenCheckUseCase;
    }
}
