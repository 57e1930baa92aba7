package com.solsalia.doost.ui.rsasummary.domain.interactor;

import app.di.factory.r.RsaSummaryRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetCampaignDiscountUseCase on RsaSummaryRemoteDataSource. Each get() returns a new
 * instance.
 */
public final class GetCampaignDiscountUseCaseFactory implements Provider {

    public final Provider<RsaSummaryRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetCampaignDiscountUseCaseFactory(Provider<RsaSummaryRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getCampaignDiscountUseCase = new GetCampaignDiscountUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getCampaignDiscountUseCase.preferenceHelper = preferenceHelperProvider.get();
        return getCampaignDiscountUseCase;
    }
}
