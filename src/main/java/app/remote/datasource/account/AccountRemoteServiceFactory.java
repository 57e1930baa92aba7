/*
 * Builds an AccountRemoteService from an OnliaApi and a TokenApi. It asks both providers on every
 * call and keeps no reference to what it returns.
 */
package app.remote.datasource.account;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the account service AccountRemoteService from the APIs it calls. Each get() returns a new
 * instance.
 */
public final class AccountRemoteServiceFactory implements Provider {

    public final Provider<OnliaApi> onliaApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public AccountRemoteServiceFactory(Provider<OnliaApi> onliaApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.onliaApiProvider = onliaApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * Returns Object under the raw Provider type. onliaApiProvider is asked before
     * tokenApiProvider because the arguments are evaluated left to right.
     */
    @Override
    public Object get() {
        // The argument order must match the AccountRemoteService constructor: OnliaApi, TokenApi.
        return new AccountRemoteService(onliaApiProvider.get(), tokenApiProvider.get());
    }
}
