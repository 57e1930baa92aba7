package app.mobile.core.data.source.payment;

import javax.inject.Provider;
import app.di.factory.m.PaymentRemoteService;
import j.a.a.f.l.api.RoadsideApi;
import j.a.a.f.l.api.TokenApi;

/**
 * Provider that builds a new PaymentRemoteService on every get(); nothing is cached, so each call
 * resolves both API providers again.
 */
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
        // Argument order must match the PaymentRemoteService constructor: roadside API first, token API
        // second.
        return new PaymentRemoteService(this.first.get(), this.second.get());
    }

}
