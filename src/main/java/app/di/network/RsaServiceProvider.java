package app.di.network;

import j0.Retrofit;

import java.util.Objects;

import d0.a.Provider;
import e0.q.c.Intrinsics;
import j.a.a.f.l.api.RoadsideApi;

/**
 * Creates the Retrofit implementation of RoadsideApi from the shared Retrofit instance.
 */
public final class RsaServiceProvider implements d0.a.Provider {

    public final app.di.network.NetworkConstants module;

    public final d0.a.Provider<Retrofit> retrofitProvider;

    public RsaServiceProvider(NetworkConstants module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        Retrofit retrofit = retrofitProvider.get();

        Objects.requireNonNull(networkConstants);
        Intrinsics.e(retrofit, "retrofit");
        // The create call fails at runtime if RoadsideApi is not a valid Retrofit interface.
        Object create = retrofit.b(RoadsideApi.class);
        Intrinsics.d(create, "retrofit.create(RsaService::class.java)");

        RoadsideApi rsaService = (RoadsideApi)create;
        return rsaService;
    }
}
