/*
 * Builds a Retrofit on the supplied OkHttpClient, with an RxJava 2 call adapter and a Gson
 * converter. The service providers in this package take a Retrofit supplier and create their API
 * interfaces from one.
 */
package app.di.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class RetrofitProvider implements Provider {

    public final app.di.network.NetworkConstants module;

    /**
     * Supplies the OkHttpClient that every request from the built Retrofit goes through, including
     * its interceptors, timeouts and pinning.
     */
    public final Provider<OkHttpClient> retrofitProvider;

    public RetrofitProvider(NetworkConstants module, Provider<OkHttpClient> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        OkHttpClient okHttpClient = retrofitProvider.get();

        Objects.requireNonNull(networkConstants);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // Retrofit requires the base URL to end with a slash, or relative endpoint paths resolve
        // incorrectly. The system property doost.baseUrl, when set, points the app at another
        // server.
        builder.baseUrl(System.getProperty("doost.baseUrl", "https://core.servicehub.example/api/"));
        // The adapter from create() returns synchronous streams that run the call on the
        // subscribing thread, so callers must choose the scheduler.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        // A system property value that is not a valid URL makes baseUrl throw above, before this
        // build is reached.
        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026e())\n            .build()");
        return retrofit;
    }
}
