/*
 * Produces an AddVehicleRemoteDataSource in two steps. The AddVehicleRemoteService from
 * serviceProvider goes into the constructor, and only afterwards is the PreferenceHelper from
 * preferenceHelperProvider stored in the preferenceHelper field that BaseRemoteDataSource
 * declares.
 */
package app.remote.datasource.garage.addvehicle;

import app.remote.datasource.BaseRemoteDataSource;
import app.storage.PreferenceHelper;
import javax.inject.Provider;

/**
 * Builds AddVehicleRemoteDataSource over its service and fills in the preference helper it inherits
 * from
 * BaseRemoteDataSource. Each get() returns a new instance.
 */
public final class AddVehicleRemoteDataSourceFactory implements Provider {

    public final Provider<AddVehicleRemoteService> serviceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public AddVehicleRemoteDataSourceFactory(Provider<AddVehicleRemoteService> serviceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.serviceProvider = serviceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The static type BaseRemoteDataSource is enough here, since the next step only touches
        // the inherited field.
        BaseRemoteDataSource instance = new AddVehicleRemoteDataSource(serviceProvider.get());
        // The helper is assigned after construction, so the data source's constructor must not
        // read preferenceHelper; it is still unset there.
        instance.preferenceHelper = preferenceHelperProvider.get();
        // Callers receive Object and must cast it to the data source type.
        return instance;
    }
}
