/*
 * Supplies DefaultRemoteService objects by reading one OnliaApi and one TokenApi from the stored
 * providers on each get() and passing both to the service constructor.
 */
package app.remote.datasource.remote;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the default service DefaultRemoteService from the APIs it calls. Each get() returns a new
 * instance.
 */
public final class DefaultRemoteServiceFactory implements Provider {

    public final Provider<OnliaApi> onliaApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public DefaultRemoteServiceFactory(Provider<OnliaApi> onliaApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.onliaApiProvider = onliaApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * The factory caches nothing, so any sharing of API objects across services comes from the
     * providers' own scoping.
     */
    @Override
    public Object get() {
        // The argument order must match the DefaultRemoteService constructor: OnliaApi, TokenApi.
        return new DefaultRemoteService(onliaApiProvider.get(), tokenApiProvider.get());
    }
}
