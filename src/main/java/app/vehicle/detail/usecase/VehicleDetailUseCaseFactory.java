/*
 * get() creates a VehicleDetailUseCase on the VehicleDetailsRemoteDataSource from the first
 * provider, then fills preferenceHelper from the second and returns the result. Each call asks
 * both providers again. Whether instances are shared is decided by their bindings. Raw Provider
 * makes get() return Object.
 */
package app.vehicle.detail.usecase;

import app.remote.datasource.garage.vehicledetails.VehicleDetailsRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds VehicleDetailUseCase on VehicleDetailsRemoteDataSource. Each get() returns a new instance.
 */
public final class VehicleDetailUseCaseFactory implements Provider {

    public final Provider<VehicleDetailsRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public VehicleDetailUseCaseFactory(Provider<VehicleDetailsRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The constructor receives only the data source.
        BaseUseCase vehicleDetailUseCase = new VehicleDetailUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        vehicleDetailUseCase.preferenceHelper = preferenceHelperProvider.get();
        // Callers receive the use case with preferenceHelper already set.
        return vehicleDetailUseCase;
    }
}
