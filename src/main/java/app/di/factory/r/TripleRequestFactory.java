/*
 * Creates a fresh RsaSummaryService on each get, passing the RoadsideApi, OnliaApi and TokenApi
 * instances taken from its three providers.
 */
package app.di.factory.r;

import javax.inject.Provider;
import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;

public final class TripleRequestFactory implements Provider {

    public final Provider<RoadsideApi> first;

    public final Provider<OnliaApi> second;

    public final Provider<TokenApi> third;

    public TripleRequestFactory(Provider<RoadsideApi> first, Provider<OnliaApi> second, Provider<TokenApi> third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public Object get() {
        // The raw Provider type makes get return Object, so callers must cast the result. The
        // argument order must match the service constructor.
        return new RsaSummaryService(this.first.get(), this.second.get(), this.third.get());
    }

}
