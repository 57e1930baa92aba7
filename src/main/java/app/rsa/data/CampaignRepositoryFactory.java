/*
 * Builds a new RsaRepository on each get() call from a RoadsideApi and a TokenApi, passed in that
 * order. No fields are assigned to the result afterwards.
 */
package app.rsa.data;

import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

public final class CampaignRepositoryFactory implements Provider {

    public final Provider<RoadsideApi> campaignApiProvider;
    public final Provider<TokenApi> campaignCacheProvider;

    public CampaignRepositoryFactory(
            Provider<RoadsideApi> campaignApiProvider,
            Provider<TokenApi> campaignCacheProvider) {
        this.campaignApiProvider = campaignApiProvider;
        this.campaignCacheProvider = campaignCacheProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved left to right, so the RoadsideApi comes first, then the TokenApi.
        return new RsaRepository(
                campaignApiProvider.get(),
                campaignCacheProvider.get());
    }
}
