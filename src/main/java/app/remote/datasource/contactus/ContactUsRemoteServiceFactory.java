/*
 * Builds a ContactUsRemoteService from an OnliaApi and a TokenApi obtained fresh from their
 * providers on every call. The factory holds no reference to the result.
 */
package app.remote.datasource.contactus;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the contact-us service ContactUsRemoteService from the APIs it calls. Each get() returns a
 * new instance.
 */
public final class ContactUsRemoteServiceFactory implements Provider {

    public final Provider<OnliaApi> onliaApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public ContactUsRemoteServiceFactory(Provider<OnliaApi> onliaApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.onliaApiProvider = onliaApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * Returns Object under the raw Provider type. onliaApiProvider is asked before
     * tokenApiProvider because the arguments are evaluated left to right.
     */
    @Override
    public Object get() {
        // The argument order must match the ContactUsRemoteService constructor: OnliaApi, TokenApi.
        return new ContactUsRemoteService(onliaApiProvider.get(), tokenApiProvider.get());
    }
}
