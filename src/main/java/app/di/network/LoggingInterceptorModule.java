package app.di.network;

import e0.q.c.Intrinsics;
import f0.r0.HttpLoggingInterceptor;

import java.util.Objects;

/**
 * Supplies a logging interceptor at BASIC level, which logs request and response lines but no
 * headers or bodies.
 */
public final class LoggingInterceptorModule implements d0.a.Provider {
    public final app.di.network.NetworkConstants module;

    public LoggingInterceptorModule(NetworkConstants module) {
        this.module = module;
    }
    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        // Throws NullPointerException if the module is null, even though the module is otherwise
        // unused here.
        Objects.requireNonNull(networkConstants);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(null, 1);
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        Intrinsics.e(level, "<set-?>");
        httpLoggingInterceptor.b_3 = level;

        return httpLoggingInterceptor;
    }
}
