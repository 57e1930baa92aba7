/*
 * Supplies GarageRemoteService objects by reading one OnliaApi and one TokenApi from the stored
 * providers on each get() and passing them to the service constructor; the factory keeps nothing
 * else.
 */
package app.remote.datasource.garage;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the garage service GarageRemoteService from the APIs it calls. Each get() returns a new
 * instance.
 */
public final class GarageRemoteServiceFactory implements Provider {

    public final Provider<OnliaApi> onliaApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public GarageRemoteServiceFactory(Provider<OnliaApi> onliaApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.onliaApiProvider = onliaApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * The service is returned as Object under the raw Provider type, so the caller casts it.
     */
    @Override
    public Object get() {
        // The argument order must match the GarageRemoteService constructor: OnliaApi, TokenApi.
        return new GarageRemoteService(onliaApiProvider.get(), tokenApiProvider.get());
    }
}
