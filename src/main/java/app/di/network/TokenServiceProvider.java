/*
 * Produces the TokenApi implementation from the supplied Retrofit on each get(). Null checks on
 * the module and the Retrofit come first.
 */
package app.di.network;

import retrofit2.Retrofit;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import j.a.a.f.l.api.TokenApi;

public final class TokenServiceProvider implements Provider {

    public final app.di.network.NetworkConstants module;

    public final Provider<Retrofit> retrofitProvider;

    public TokenServiceProvider(NetworkConstants module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        Retrofit retrofit = retrofitProvider.get();

        Objects.requireNonNull(networkConstants);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The returned proxy routes each TokenApi method through this Retrofit's client, base URL,
        // RxJava adapter and Gson converter. Interface checks happen here; per-method parsing
        // waits for the first call.
        Object create = retrofit.create(TokenApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(TokenService::class.java)");

        TokenApi tokenService = (TokenApi)create;
        return tokenService;
    }
}
