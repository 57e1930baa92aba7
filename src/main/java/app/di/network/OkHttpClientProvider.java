/*
 * Builds a new OkHttpClient on each get() from a logging interceptor, an AuthInterceptor and an
 * SslPinning source. All three suppliers are called up front and null-checked before any client
 * setup starts. The SslPinning source controls TLS. When it yields a certificate, that
 * certificate's key hash becomes the single pin for one wildcard host pattern; when it yields
 * none, the pinner that checks nothing stays in place. Its socket factory and trust manager are
 * always passed to the builder, so neither may be null.
 */
package app.di.network;

import app.core.ssl.SslPinning;
import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.Util;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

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

import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Assembles the shared HTTP client with logging first, then auth, plus 120-second timeouts and
 * the pinned server certificate.
 */
public final class OkHttpClientProvider implements Provider {
    public final app.di.network.NetworkConstants module;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final Provider<app.di.network.AuthInterceptor> requestInterceptorProvider;

    public final Provider<SslPinning> sslPinningProvider;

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
        // A null module stops the build here, before any client setup.
        Objects.requireNonNull(networkConstants);
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(requestInterceptor, "requestInterceptor");
        Intrinsics.checkNotNullParameter(sslPinninng, "sslPinning");

        // Only the builder created at the end configures the returned client.
        new ArrayDeque<>();
        new ArrayDeque<>();
        new ArrayDeque<>();
        TimeUnit poolTimeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(poolTimeUnit, "timeUnit");
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        Intrinsics.checkNotNullParameter(new RealConnectionPool(taskRunner, 5, 5L, poolTimeUnit), "delegate");
        ArrayList interceptors = new ArrayList<>();
        new ArrayList<>();
        Intrinsics.checkNotNullParameter(EventListener.NONE, "$this$asFactory");
        Authenticator authenticator = Authenticator.NONE;
        Intrinsics.checkNotNullExpressionValue(SocketFactory.getDefault(), "SocketFactory.getDefault()");
        OkHttpClient.Companion companion = OkHttpClient.Companion;
        List<ConnectionSpec> connectionSpecs = OkHttpClient.Companion.getDEFAULT_CONNECTION_SPECS$okhttp();
        List<Protocol> protocols = OkHttpClient.Companion.getDEFAULT_PROTOCOLS$okhttp();
        CertificatePinner defaultPinner = CertificatePinner.DEFAULT;
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "interceptor");
        interceptors.add(httpLoggingInterceptor);
        Intrinsics.checkNotNullParameter(requestInterceptor, "interceptor");
        interceptors.add(requestInterceptor);
        // 120 seconds is 120,000 ms. checkDuration accepts this because it is not negative, it
        // fits in an int of milliseconds, and it does not round down to zero from a nonzero value.
        long timeout = 120;
        TimeUnit timeoutUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeoutUnit, "unit");
        Util.checkDuration("timeout", timeout, timeoutUnit);
        Intrinsics.checkNotNullParameter(timeoutUnit, "unit");
        Util.checkDuration("timeout", timeout, timeoutUnit);
        // When the certificate is null, this whole block is skipped. The DEFAULT pinner then
        // remains, which has no pins, so any chain the trust manager accepts is allowed.
        Certificate certificate = sslPinninng.getCertificate();
        CertificatePinner certificatePinner = defaultPinner;
        if (certificate != null) {
            // The pin is the literal sha256/ followed by the Base64 of the SHA-256 hash of the
            // certificate's public key info. It therefore still matches a reissued certificate
            // that keeps the same key.
            String certificatePin = CertificatePinner.pin(certificate);
            ArrayList pins = new ArrayList<>();
            String[] pinValues = {certificatePin};
            // A wildcard pattern like this covers exactly one label below the domain. The bare
            // domain and deeper subdomains get no pin. The default base URL host in
            // RetrofitProvider is one label below, so it is covered; a host set through the system
            // property there may not be.
            Intrinsics.checkNotNullParameter("*.servicehub.example", "pattern");
            Intrinsics.checkNotNullParameter(pinValues, "pins");
            for (int index = 0; index < 1; index++) {
                String pinValue = pinValues[index];
                pins.add(new CertificatePinner.Pin("*.servicehub.example", pinValue));
            }
            Intrinsics.checkNotNullParameter(pins, "$this$toSet");
            // The loop above adds exactly one Pin, so size is 1 and the middle branch wraps it in
            // a single-element set.
            int size = pins.size();
            Set pinSet;
            if (size != 0) {
                if (size != 1) {
                    int capacity = MapsKt.mapCapacity(pins.size());
                    pinSet = new LinkedHashSet<>(capacity);
                    CollectionsKt.toCollection(pins, pinSet);
                } else {
                    pinSet = SetsKt.setOf(pins.get(0));
                }
            } else {
                pinSet = SetsKt.emptySet();
            }
            // With this pinner, a connection to a matching host fails unless the server's chain
            // contains a key with that hash.
            certificatePinner = new CertificatePinner(pinSet, null);
            Intrinsics.checkNotNullParameter(certificatePinner, "certificatePinner");
            Intrinsics.areEqual(certificatePinner, defaultPinner);
        }
        // OkHttp opens TLS connections with this socket factory. It uses this trust manager to
        // clean the server chain that the pins are checked against.
        SSLSocketFactory sslSocketFactory = sslPinninng.getSslSocketFactory();
        X509TrustManager trustManager = sslPinninng.getTrustManager();
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        if (Intrinsics.areEqual(sslSocketFactory, null)) {
            Intrinsics.areEqual(trustManager, null);
        }
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        Platform.Companion platformCompanion = Platform.Companion;
        Platform.Companion.get().buildCertificateChainCleaner(trustManager);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added. Logging sees each request before
        // AuthInterceptor handles it, and sees each response after AuthInterceptor returns it.
        clientBuilder.addInterceptor(httpLoggingInterceptor);
        clientBuilder.addInterceptor(requestInterceptor);
        // Only the connect and read timeouts are set here; the write and call timeouts stay at the
        // builder defaults.
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS);
        clientBuilder.readTimeout(120, TimeUnit.SECONDS);
        // The pinned certificate and the socket factory that trusts it; both apply to HTTPS
        // connections only, and the pin only to the hosts it names.
        clientBuilder.certificatePinner(certificatePinner);
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);

        return new OkHttpClient(clientBuilder);
    }
}
