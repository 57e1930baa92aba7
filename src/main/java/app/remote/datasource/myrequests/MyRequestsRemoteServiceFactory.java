/*
 * Supplies MyRequestsRemoteService objects by drawing one RoadsideApi and one TokenApi from the
 * stored providers on each get() and passing them to the service constructor.
 */
package app.remote.datasource.myrequests;

import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the my-requests service MyRequestsRemoteService from the APIs it calls. Each get() returns
 * a new instance.
 */
public final class MyRequestsRemoteServiceFactory implements Provider {

    public final Provider<RoadsideApi> roadsideApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public MyRequestsRemoteServiceFactory(Provider<RoadsideApi> roadsideApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.roadsideApiProvider = roadsideApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * The factory constructor only stores the providers, so any failure in them surfaces here
     * rather than when the factory is built.
     */
    @Override
    public Object get() {
        // The argument order must match the MyRequestsRemoteService constructor: RoadsideApi,
        // TokenApi.
        return new MyRequestsRemoteService(roadsideApiProvider.get(), tokenApiProvider.get());
    }
}
