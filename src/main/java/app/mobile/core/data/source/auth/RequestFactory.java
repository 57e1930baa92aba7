/*
 * Creates a new AuthService on each get from the TokenApi and OnliaApi providers, with the token
 * API first.
 */
package app.mobile.core.data.source.auth;

import javax.inject.Provider;
import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;

public final class RequestFactory implements Provider {

    public final Provider<TokenApi> first;

    public final Provider<OnliaApi> second;

    public RequestFactory(Provider<TokenApi> first, Provider<OnliaApi> second) {
        super();
        this.first = first;
        this.second = second;
    }


    @Override
    public Object get() {
        // Every call resolves both providers again; nothing is cached.
        return new AuthService(this.first.get(), this.second.get());
    }
}
