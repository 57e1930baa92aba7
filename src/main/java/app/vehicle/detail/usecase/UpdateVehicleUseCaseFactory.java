/*
 * get() creates an UpdateVehicleUseCase on the ProfileRemoteDataSource the first provider gives,
 * then sets preferenceHelper from the second before returning it. Both providers are asked on
 * every call. The raw Provider type makes the result Object.
 */
package app.vehicle.detail.usecase;

import app.di.factory.o.ProfileRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds UpdateVehicleUseCase on ProfileRemoteDataSource. Each get() returns a new instance.
 */
public final class UpdateVehicleUseCaseFactory implements Provider {

    public final Provider<ProfileRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public UpdateVehicleUseCaseFactory(Provider<ProfileRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // Only the data source reaches the constructor; the helper arrives afterwards.
        BaseUseCase updateVehicleUseCase = new UpdateVehicleUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        updateVehicleUseCase.preferenceHelper = preferenceHelperProvider.get();
        // Returned as BaseUseCase, which is the declared type of the local variable.
        return updateVehicleUseCase;
    }
}
