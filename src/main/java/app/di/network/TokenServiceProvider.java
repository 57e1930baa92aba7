package app.di.network;

import j0.Retrofit;

import java.util.Objects;

import d0.a.Provider;
import e0.q.c.Intrinsics;
import j.a.a.f.l.api.TokenApi;

/**
 * Creates the Retrofit implementation of TokenApi from the shared Retrofit instance.
 */
public final class TokenServiceProvider implements d0.a.Provider {

    public final app.di.network.NetworkConstants module;

    public final d0.a.Provider<Retrofit> retrofitProvider;

    public TokenServiceProvider(NetworkConstants module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        Retrofit retrofit = retrofitProvider.get();

        Objects.requireNonNull(networkConstants);
        Intrinsics.e(retrofit, "retrofit");
        // The create call fails at runtime if TokenApi is not a valid Retrofit interface.
        Object create = retrofit.b(TokenApi.class);
        Intrinsics.d(create, "retrofit.create(TokenService::class.java)");

        TokenApi tokenService = (TokenApi)create;
        return tokenService;
    }
}
