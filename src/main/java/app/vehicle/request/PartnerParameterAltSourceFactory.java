/*
 * get() creates a PartnerParameterAltSource on the AddVehicleRemoteDataSource from the first
 * provider, then sets preferenceHelper from the second and returns it. The data source type is the
 * same one PartnerParameterSourceFactory uses. Whether the two end up with one instance depends on
 * how that provider is bound. Each call asks both providers again.
 */
package app.vehicle.request;

import app.remote.datasource.garage.addvehicle.AddVehicleRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds PartnerParameterAltSource on AddVehicleRemoteDataSource. Each get() returns a new
 * instance.
 */
public final class PartnerParameterAltSourceFactory implements Provider {

    public final Provider<AddVehicleRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public PartnerParameterAltSourceFactory(Provider<AddVehicleRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The data source is the only constructor argument.
        BaseUseCase partnerParameterAltSource = new PartnerParameterAltSource(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        partnerParameterAltSource.preferenceHelper = preferenceHelperProvider.get();
        // Returned as Object through raw Provider, with preferenceHelper set.
        return partnerParameterAltSource;
    }
}
