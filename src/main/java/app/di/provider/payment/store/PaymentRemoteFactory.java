/*
 * Creates a FetchCustomParameterSixUseCase on each get(), passing the dashboard remote data source
 * into the constructor. The preference helper field is set once the object exists.
 */
package app.di.provider.payment.store;

import app.remote.datasource.dashboard.DashboardRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class PaymentRemoteFactory implements Provider {
    public final Provider<app.remote.datasource.dashboard.DashboardRemoteDataSource> dashboardRemoteDataSourceProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public PaymentRemoteFactory(Provider<DashboardRemoteDataSource> dashboardRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dashboardRemoteDataSourceProvider = dashboardRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase fetchCustomParameterSixUseCase = new FetchCustomParameterSixUseCase(dashboardRemoteDataSourceProvider.get());
        // The constructor receives only the data source, so the helper is missing until this line.
        // Each get() reads it from the supplier again.
        fetchCustomParameterSixUseCase.preferenceHelper = preferenceHelperProvider.get();
        return fetchCustomParameterSixUseCase;
    }
}
