package app.di.network;

import f0.OkHttpClient;

import j0.Retrofit;

import java.util.Objects;

import d0.a.Provider;
import e0.q.c.Intrinsics;

/**
 * Builds the single Retrofit instance, with its fixed base URL, that all API service providers
 * share.
 */
public final class RetrofitProvider implements d0.a.Provider {

    public final app.di.network.NetworkConstants module;

    public final d0.a.Provider<OkHttpClient> retrofitProvider;

    public RetrofitProvider(NetworkConstants module, Provider<OkHttpClient> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        OkHttpClient okHttpClient = retrofitProvider.get();

        Objects.requireNonNull(networkConstants);
        Intrinsics.e(okHttpClient, "okHttpClient");

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.c(okHttpClient);
        // Retrofit requires the base URL to end with a slash, or relative endpoint paths resolve
        // incorrectly.
        builder.a("https://core.servicehub.example/api/");
        builder.e.add(new j0.g0.a.g(null, false));
        builder.d.add(j0.h0.a.a.c());
        // build() fails if no base URL has been set, so the base URL must be added before this
        // call.
        Retrofit retrofit = builder.b();
        Intrinsics.d(retrofit, "Retrofit.Builder()\n     \u2026e())\n            .build()");
        return retrofit;
    }
}
