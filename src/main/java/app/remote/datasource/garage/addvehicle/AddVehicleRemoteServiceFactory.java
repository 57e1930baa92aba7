/*
 * Creates AddVehicleRemoteService objects from three API providers. Each get() draws one OnliaApi,
 * one RoadsideApi and one TokenApi and passes them by position to the service constructor, keeping
 * no other state.
 */
package app.remote.datasource.garage.addvehicle;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the add-vehicle service AddVehicleRemoteService from the APIs it calls. Each get() returns
 * a new instance.
 */
public final class AddVehicleRemoteServiceFactory implements Provider {

    public final Provider<OnliaApi> onliaApiProvider;

    public final Provider<RoadsideApi> roadsideApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public AddVehicleRemoteServiceFactory(Provider<OnliaApi> onliaApiProvider, Provider<RoadsideApi> roadsideApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.onliaApiProvider = onliaApiProvider;
        this.roadsideApiProvider = roadsideApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * Adding or removing a service dependency means changing the field list, the constructor here
     * and this call together, since all three keep the same order.
     */
    @Override
    public Object get() {
        // The argument order must match the AddVehicleRemoteService constructor: OnliaApi,
        // RoadsideApi, TokenApi.
        return new AddVehicleRemoteService(onliaApiProvider.get(), roadsideApiProvider.get(), tokenApiProvider.get());
    }
}
