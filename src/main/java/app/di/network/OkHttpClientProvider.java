package app.di.network;

import app.core.ssl.SslPinning;
import f0.Authenticator;
import f0.CertificatePinner;
import f0.ConnectionSpec;
import f0.EventListener;
import f0.OkHttpClient;
import f0.Protocol;
import f0.q0.Util;
import f0.q0.f.TaskRunner;
import f0.q0.g.RealConnectionPool;
import f0.q0.l.Platform;
import f0.r0.HttpLoggingInterceptor;

import java.security.cert.Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import d0.a.Provider;
import e0.q.c.Intrinsics;

/**
 * Assembles the shared HTTP client with logging first, then auth, plus 120-second timeouts.
 */
public final class OkHttpClientProvider implements d0.a.Provider {
    public final app.di.network.NetworkConstants module;
    public final d0.a.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final d0.a.Provider<app.di.network.AuthInterceptor> requestInterceptorProvider;

    public final d0.a.Provider<SslPinning> sslPinningProvider;

    public OkHttpClientProvider(NetworkConstants module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthInterceptor> requestInterceptorProvider, Provider<SslPinning> sslPinningProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.requestInterceptorProvider = requestInterceptorProvider;
        this.sslPinningProvider = sslPinningProvider;
    }

    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        HttpLoggingInterceptor httpLoggingInterceptor = loggingInterceptorProvider.get();
        AuthInterceptor requestInterceptor = requestInterceptorProvider.get();
        SslPinning sslPinninng = sslPinningProvider.get();
        // These checks fail fast with a descriptive error if any injected dependency is null.
        Objects.requireNonNull(networkConstants);
        Intrinsics.e(httpLoggingInterceptor, "loggingInterceptor");
        Intrinsics.e(requestInterceptor, "requestInterceptor");
        Intrinsics.e(sslPinninng, "sslPinning");

        // Only the builder created at the end configures the returned client.
        new ArrayDeque<>();
        new ArrayDeque<>();
        new ArrayDeque<>();
        TimeUnit poolTimeUnit = TimeUnit.MINUTES;
        Intrinsics.e(poolTimeUnit, "timeUnit");
        TaskRunner taskRunner = TaskRunner.h;
        Intrinsics.e(new RealConnectionPool(taskRunner, 5, 5L, poolTimeUnit), "delegate");
        ArrayList interceptors = new ArrayList<>();
        new ArrayList<>();
        Intrinsics.e(EventListener.a, "$this$asFactory");
        Authenticator authenticator = Authenticator.a_4;
        Intrinsics.d(SocketFactory.getDefault(), "SocketFactory.getDefault()");
        OkHttpClient.Companion companion = OkHttpClient.M;
        List<ConnectionSpec> connectionSpecs = OkHttpClient.L;
        List<Protocol> protocols = OkHttpClient.K;
        CertificatePinner defaultPinner = CertificatePinner.c;
        Intrinsics.e(httpLoggingInterceptor, "interceptor");
        interceptors.add(httpLoggingInterceptor);
        Intrinsics.e(requestInterceptor, "interceptor");
        interceptors.add(requestInterceptor);
        long timeout = 120;
        TimeUnit timeoutUnit = TimeUnit.SECONDS;
        Intrinsics.e(timeoutUnit, "unit");
        Util.b("timeout", timeout, timeoutUnit);
        Intrinsics.e(timeoutUnit, "unit");
        Util.b("timeout", timeout, timeoutUnit);
        Certificate certificate = sslPinninng.getCertificate();
        // The certificate pin step only runs when SslPinning actually loaded a certificate, so a
        // null certificate skips it entirely.
        if (certificate != null) {
            String certificatePin = CertificatePinner.d.a(certificate);
            ArrayList pins = new ArrayList<>();
            String[] pinValues = {certificatePin};
            Intrinsics.e("*.servicehub.example", "pattern");
            Intrinsics.e(pinValues, "pins");
            for (int index = 0; index < 1; index++) {
                String pinValue = pinValues[index];
                pins.add(new CertificatePinner.Pin("*.servicehub.example", pinValue));
            }
            Intrinsics.e(pins, "$this$toSet");
            int size = pins.size();
            Set pinSet;
            // The set is chosen by size. Zero pins give an empty set, one pin gives a singleton,
            // and more than one gives a LinkedHashSet that keeps insertion order.
            if (size != 0) {
                if (size != 1) {
                    int capacity = j.o.a.a.N(pins.size());
                    pinSet = new LinkedHashSet<>(capacity);
                    e0.m.e.z(pins, pinSet);
                } else {
                    pinSet = j.o.a.a.T(pins.get(0));
                }
            } else {
                pinSet = e0.m.EmptySet.a;
            }
            CertificatePinner certificatePinner = new CertificatePinner(pinSet, null, 2);
            Intrinsics.e(certificatePinner, "certificatePinner");
            Intrinsics.a(certificatePinner, defaultPinner);
        }
        // The socket factory and trust manager come from SslPinning. A null value for either fails
        // the null checks below.
        SSLSocketFactory sslSocketFactory = sslPinninng.getSslSocketFactory();
        X509TrustManager trustManager = sslPinninng.getTrustManager();
        Intrinsics.e(sslSocketFactory, "sslSocketFactory");
        Intrinsics.e(trustManager, "trustManager");
        if (Intrinsics.a(sslSocketFactory, null)) {
            Intrinsics.a(trustManager, null);
        }
        Intrinsics.e(trustManager, "trustManager");
        Platform.Companion platformCompanion = Platform.c_3;
        // Asks the platform layer to derive its certificate chain cleaner from this trust manager.
        Platform.a_4.b(trustManager);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so logging sees each request before the
        // auth interceptor changes it.
        clientBuilder.a(httpLoggingInterceptor);
        clientBuilder.a(requestInterceptor);
        // The two builder calls set 120-second timeouts, matching the earlier timeout checks.
        clientBuilder.b(120, TimeUnit.SECONDS);
        clientBuilder.c(120, TimeUnit.SECONDS);

        return new OkHttpClient(clientBuilder);
    }
}
