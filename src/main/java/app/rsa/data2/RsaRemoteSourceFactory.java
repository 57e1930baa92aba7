/*
 * Supplies RsaRemoteSource objects by drawing one RoadsideApi and one TokenApi from the stored
 * providers on each get() and passing them to the constructor. RsaRepositoryFactory takes such
 * objects through its serviceProvider.
 */
package app.rsa.data2;

import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the subscription card and payment retry service RsaRemoteSource from the APIs it calls.
 * Each get() returns a new instance.
 */
public final class RsaRemoteSourceFactory implements Provider {

    public final Provider<RoadsideApi> roadsideApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public RsaRemoteSourceFactory(Provider<RoadsideApi> roadsideApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.roadsideApiProvider = roadsideApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * Both providers are read only here, never in the constructor.
     */
    @Override
    public Object get() {
        // The argument order must match the RsaRemoteSource constructor: RoadsideApi, TokenApi.
        return new RsaRemoteSource(roadsideApiProvider.get(), tokenApiProvider.get());
    }
}
