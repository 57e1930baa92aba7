/*
 * Hands out a new HTTP logging interceptor set to the BASIC level on each get() call. A null
 * module makes get() fail at once; otherwise the module is not used.
 */
package app.di.network;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Objects;
import javax.inject.Provider;

public final class LoggingInterceptorModule implements Provider {
    public final app.di.network.NetworkConstants module;

    public LoggingInterceptorModule(NetworkConstants module) {
        this.module = module;
    }
    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        Objects.requireNonNull(networkConstants);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs the request line and the response status, size and timing. It logs no headers
        // and no bodies.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        httpLoggingInterceptor.setLevel(level);

        return httpLoggingInterceptor;
    }
}
