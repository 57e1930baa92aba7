/*
 * Creates the RoadsideApi implementation from the supplied Retrofit after checking that both the
 * module and the Retrofit are non-null.
 */
package app.di.network;

import retrofit2.Retrofit;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import j.a.a.f.l.api.RoadsideApi;

public final class RsaServiceProvider implements Provider {

    public final app.di.network.NetworkConstants module;

    public final Provider<Retrofit> retrofitProvider;

    public RsaServiceProvider(NetworkConstants module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        Retrofit retrofit = retrofitProvider.get();

        Objects.requireNonNull(networkConstants);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The proxy inherits the Retrofit's base URL, client and adapters, so RoadsideApi calls
        // use whatever client that Retrofit was built with. A RoadsideApi that is not an interface
        // fails here.
        Object create = retrofit.create(RoadsideApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(RsaService::class.java)");

        RoadsideApi rsaService = (RoadsideApi)create;
        return rsaService;
    }
}
