/*
 * First link of the campaign code chain: this data source feeds BravaLorRepository, then
 * GetBravaLorCodeUseCase, then BravaLorViewModel, each built by its own factory. Both APIs are
 * resolved on each get(), so whether they are reused depends on their providers.
 */
package app.bravalor.data;

import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the campaign code history service BravaLorRemoteDataSource from the APIs it calls. Each
 * get() returns a new instance.
 */
public final class BravaLorRemoteDataSourceFactory implements Provider {

    public final Provider<RoadsideApi> roadsideApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    /**
     * Stores providers only; no API is created here.
     */
    public BravaLorRemoteDataSourceFactory(Provider<RoadsideApi> roadsideApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.roadsideApiProvider = roadsideApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the BravaLorRemoteDataSource constructor: RoadsideApi,
        // TokenApi.
        return new BravaLorRemoteDataSource(roadsideApiProvider.get(), tokenApiProvider.get());
    }
}
