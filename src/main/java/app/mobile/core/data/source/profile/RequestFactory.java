/*
 * Creates a new ProfileService on each get, passing the OnliaApi first and the TokenApi second.
 */
package app.mobile.core.data.source.profile;

import javax.inject.Provider;
import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;

public final class RequestFactory implements Provider {

    public final Provider<OnliaApi> first;

    public final Provider<TokenApi> second;

    public RequestFactory(Provider<OnliaApi> first, Provider<TokenApi> second) {
        super();
        this.first = first;
        this.second = second;
    }


    @Override
    public Object get() {
        // Both providers are resolved again on every call; the raw Provider type returns Object.
        return new ProfileService(this.first.get(), this.second.get());
    }
}
