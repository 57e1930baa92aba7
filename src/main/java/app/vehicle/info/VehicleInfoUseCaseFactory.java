/*
 * get() creates a VehicleInfoUseCase on the GarageRemoteDataSource from the first provider, then
 * sets preferenceHelper from the second and returns it. Both providers are asked on each call, and
 * any sharing between results depends on their bindings. The raw Provider type returns Object.
 */
package app.vehicle.info;

import app.remote.datasource.garage.GarageRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds VehicleInfoUseCase on GarageRemoteDataSource. Each get() returns a new instance.
 */
public final class VehicleInfoUseCaseFactory implements Provider {

    public final Provider<GarageRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public VehicleInfoUseCaseFactory(Provider<GarageRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The data source is the sole constructor argument.
        BaseUseCase vehicleInfoUseCase = new VehicleInfoUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        vehicleInfoUseCase.preferenceHelper = preferenceHelperProvider.get();
        return vehicleInfoUseCase;
    }
}
