/*
 * get() creates a PartnerParameterSource on the AddVehicleRemoteDataSource from the first
 * provider, then assigns preferenceHelper from the second before returning it. Both providers are
 * asked on every call, so sharing between results rests on their bindings. The raw Provider type
 * means callers receive Object and must cast.
 */
package app.vehicle.request;

import app.remote.datasource.garage.addvehicle.AddVehicleRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds PartnerParameterSource on AddVehicleRemoteDataSource. Each get() returns a new instance.
 */
public final class PartnerParameterSourceFactory implements Provider {

    public final Provider<AddVehicleRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public PartnerParameterSourceFactory(Provider<AddVehicleRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // Only the data source goes to the constructor; the helper follows.
        BaseUseCase partnerParameterSource = new PartnerParameterSource(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        partnerParameterSource.preferenceHelper = preferenceHelperProvider.get();
        return partnerParameterSource;
    }
}
