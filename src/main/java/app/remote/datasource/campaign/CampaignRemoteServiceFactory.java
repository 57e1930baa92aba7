/*
 * Builds a CampaignRemoteService from an OnliaApi and a TokenApi taken from their providers on
 * each call. The factory keeps no reference to the service it returns.
 */
package app.remote.datasource.campaign;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the campaign service CampaignRemoteService from the APIs it calls. Each get() returns a
 * new instance.
 */
public final class CampaignRemoteServiceFactory implements Provider {

    public final Provider<OnliaApi> onliaApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public CampaignRemoteServiceFactory(Provider<OnliaApi> onliaApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.onliaApiProvider = onliaApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * Callers receive Object and must cast. Java evaluates the two arguments left to right, so the
     * OnliaApi is obtained first.
     */
    @Override
    public Object get() {
        // The argument order must match the CampaignRemoteService constructor: OnliaApi, TokenApi.
        return new CampaignRemoteService(onliaApiProvider.get(), tokenApiProvider.get());
    }
}
