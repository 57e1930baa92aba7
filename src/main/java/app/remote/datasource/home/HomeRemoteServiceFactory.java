/*
 * Creates HomeRemoteService objects from three API providers, reading one RoadsideApi, one
 * OnliaApi and one TokenApi on each get() and passing them to the constructor.
 */
package app.remote.datasource.home;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the home service HomeRemoteService from the APIs it calls. Each get() returns a new
 * instance.
 */
public final class HomeRemoteServiceFactory implements Provider {

    /**
     * RoadsideApi comes first here, while AddVehicleRemoteServiceFactory puts OnliaApi first,
     * because each factory follows its own service's constructor order.
     */
    public final Provider<RoadsideApi> roadsideApiProvider;

    public final Provider<OnliaApi> onliaApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public HomeRemoteServiceFactory(Provider<RoadsideApi> roadsideApiProvider, Provider<OnliaApi> onliaApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.roadsideApiProvider = roadsideApiProvider;
        this.onliaApiProvider = onliaApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * The providers are read in the order they are written, left to right.
     */
    @Override
    public Object get() {
        // The argument order must match the HomeRemoteService constructor: RoadsideApi, OnliaApi,
        // TokenApi.
        return new HomeRemoteService(roadsideApiProvider.get(), onliaApiProvider.get(), tokenApiProvider.get());
    }
}
