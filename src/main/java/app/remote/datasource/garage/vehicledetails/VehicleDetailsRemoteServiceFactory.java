/*
 * Supplies VehicleDetailsRemoteService objects, each built from one OnliaApi and one TokenApi that
 * are read from the stored providers when get() runs.
 */
package app.remote.datasource.garage.vehicledetails;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the vehicle details service VehicleDetailsRemoteService from the APIs it calls. Each get()
 * returns a new instance.
 */
public final class VehicleDetailsRemoteServiceFactory implements Provider {

    public final Provider<OnliaApi> onliaApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public VehicleDetailsRemoteServiceFactory(Provider<OnliaApi> onliaApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.onliaApiProvider = onliaApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * Neither provider is read before this point, so a failure in either one surfaces here, not
     * when the factory is constructed.
     */
    @Override
    public Object get() {
        // The argument order must match the VehicleDetailsRemoteService constructor: OnliaApi,
        // TokenApi.
        return new VehicleDetailsRemoteService(onliaApiProvider.get(), tokenApiProvider.get());
    }
}
