package app.rsa.data;

import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;

/**
 * Each get() returns a fresh RsaRepository built from the current RoadsideApi and TokenApi
 * instances.
 */
public final class CampaignRepositoryFactory implements d0.a.a {

    public final d0.a.a<RoadsideApi> campaignApiProvider;
    public final d0.a.a<TokenApi> campaignCacheProvider;

    public CampaignRepositoryFactory(
            d0.a.a<RoadsideApi> campaignApiProvider,
            d0.a.a<TokenApi> campaignCacheProvider) {
        this.campaignApiProvider = campaignApiProvider;
        this.campaignCacheProvider = campaignCacheProvider;
    }

    @Override
    public Object get() {
        // Argument order matters: RoadsideApi first, TokenApi second, matching the RsaRepository
        // constructor.
        return new RsaRepository(
                campaignApiProvider.get(),
                campaignCacheProvider.get());
    }
}
