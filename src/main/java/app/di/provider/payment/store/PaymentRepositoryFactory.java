/*
 * Hands out a new CreateRatingInfoUseCase per get(), built around the dashboard remote data
 * source, with the preference helper assigned through its field afterwards.
 */
package app.di.provider.payment.store;

import app.remote.datasource.dashboard.DashboardRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Provider {
    public final Provider<app.remote.datasource.dashboard.DashboardRemoteDataSource> dashboardRemoteDataSourceProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public PaymentRepositoryFactory(Provider<DashboardRemoteDataSource> dashboardRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dashboardRemoteDataSourceProvider = dashboardRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase createRatingInfoUseCase = new CreateRatingInfoUseCase(dashboardRemoteDataSourceProvider.get());
        // The preference helper arrives only after construction, so the CreateRatingInfoUseCase
        // constructor runs without it.
        createRatingInfoUseCase.preferenceHelper = preferenceHelperProvider.get();
        return createRatingInfoUseCase;
    }
}
