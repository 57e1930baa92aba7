/*
 * Builds a new PaymentRemoteDataSource on each get() call from a RoadsideApi and a TokenApi,
 * passed in that order. Nothing is assigned to the result after construction.
 */
package app.payments.data;

import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

public final class OfferRepositoryFactory implements Provider {

    public final Provider<RoadsideApi> offerApiProvider;
    public final Provider<TokenApi> offerCacheProvider;

    public OfferRepositoryFactory(
            Provider<RoadsideApi> offerApiProvider,
            Provider<TokenApi> offerCacheProvider) {
        this.offerApiProvider = offerApiProvider;
        this.offerCacheProvider = offerCacheProvider;
    }

    @Override
    public Object get() {
        // Arguments are resolved left to right, so the RoadsideApi provider is called first.
        return new PaymentRemoteDataSource(
                offerApiProvider.get(),
                offerCacheProvider.get());
    }
}
