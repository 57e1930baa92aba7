/*
 * Turns two API providers into a DropOffLocationRemoteService. get() pulls one RoadsideApi and one
 * TokenApi and hands them straight to the service constructor, and no other state is kept between
 * calls.
 */
package app.remote.datasource.dropofflocation;

import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the drop-off location service DropOffLocationRemoteService from the APIs it calls. Each
 * get() returns a new instance.
 */
public final class DropOffLocationRemoteServiceFactory implements Provider {

    public final Provider<RoadsideApi> roadsideApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public DropOffLocationRemoteServiceFactory(Provider<RoadsideApi> roadsideApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.roadsideApiProvider = roadsideApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * Both providers are read on every call, so whether the returned services share API objects
     * depends only on how those providers are scoped.
     */
    @Override
    public Object get() {
        // The argument order must match the DropOffLocationRemoteService constructor: RoadsideApi,
        // TokenApi.
        return new DropOffLocationRemoteService(roadsideApiProvider.get(), tokenApiProvider.get());
    }
}
