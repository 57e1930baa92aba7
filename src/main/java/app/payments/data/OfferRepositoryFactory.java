package app.payments.data;

import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;

/**
 * Each get() returns a new PaymentRemoteDataSource built from the RoadsideApi and TokenApi
 * instances.
 */
public final class OfferRepositoryFactory implements d0.a.a {

    public final d0.a.a<RoadsideApi> offerApiProvider;
    public final d0.a.a<TokenApi> offerCacheProvider;

    public OfferRepositoryFactory(
            d0.a.a<RoadsideApi> offerApiProvider,
            d0.a.a<TokenApi> offerCacheProvider) {
        this.offerApiProvider = offerApiProvider;
        this.offerCacheProvider = offerCacheProvider;
    }

    @Override
    public Object get() {
        // Argument order matters: RoadsideApi first, TokenApi second, matching the
        // PaymentRemoteDataSource constructor.
        return new PaymentRemoteDataSource(
                offerApiProvider.get(),
                offerCacheProvider.get());
    }
}
