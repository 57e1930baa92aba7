/*
 * Builds a DashboardRemoteService from a TokenApi and an OnliaApi obtained from their providers on
 * each call. The factory keeps no reference to the result.
 */
package app.remote.datasource.dashboard;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the dashboard service DashboardRemoteService from the APIs it calls. Each get() returns a
 * new instance.
 */
public final class DashboardRemoteServiceFactory implements Provider {

    public final Provider<TokenApi> tokenApiProvider;

    public final Provider<OnliaApi> onliaApiProvider;

    /**
     * Unlike the other service factories here, this constructor takes the TokenApi provider first,
     * and get() asks it first as well.
     */
    public DashboardRemoteServiceFactory(Provider<TokenApi> tokenApiProvider, Provider<OnliaApi> onliaApiProvider) {
        this.tokenApiProvider = tokenApiProvider;
        this.onliaApiProvider = onliaApiProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the DashboardRemoteService constructor: TokenApi, OnliaApi.
        return new DashboardRemoteService(tokenApiProvider.get(), onliaApiProvider.get());
    }
}
