/*
 * get() creates a CreateVehicleInfoSource on the AddVehicleRemoteDataSource from the first
 * provider, then assigns preferenceHelper from the second before returning it. The object is held
 * as BaseUseCase, and get() returns Object through raw Provider. Both providers are asked again on
 * every call.
 */
package app.vehicle.request;

import app.remote.datasource.garage.addvehicle.AddVehicleRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds CreateVehicleInfoSource on AddVehicleRemoteDataSource. Each get() returns a new instance.
 */
public final class CreateVehicleInfoSourceFactory implements Provider {

    public final Provider<AddVehicleRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public CreateVehicleInfoSourceFactory(Provider<AddVehicleRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // Only the data source is passed in; the helper is set on the next step.
        BaseUseCase createVehicleInfoSource = new CreateVehicleInfoSource(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        createVehicleInfoSource.preferenceHelper = preferenceHelperProvider.get();
        // The returned object already carries its preferenceHelper.
        return createVehicleInfoSource;
    }
}
