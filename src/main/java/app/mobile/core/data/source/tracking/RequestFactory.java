/*
 * Creates a new TrackingService on each get, passing the RoadsideApi first and the TokenApi
 * second.
 */
package app.mobile.core.data.source.tracking;

import javax.inject.Provider;
import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;

public final class RequestFactory implements Provider {

    public final Provider<RoadsideApi> first;

    public final Provider<TokenApi> second;

    public RequestFactory(Provider<RoadsideApi> first, Provider<TokenApi> second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        // Both providers are resolved again on every call; the raw Provider type returns Object.
        return new TrackingService(this.first.get(), this.second.get());
    }

}
