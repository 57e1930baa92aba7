/*
 * Creates an SslPinningHelper and loads the bundled raw certificate resource into it before
 * returning it. The application supplier provides the context used for that resource lookup, and
 * the module is only null-checked.
 */
package app.di.network;

import android.app.Application;
import android.content.Context;

import app.core.ssl.SslPinningHelper;
import com.solsalia.doost.R;
import com.solsalia.doost.app.DoostApp;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SslPinningProvider implements Provider {
    public final app.di.network.NetworkConstants module;

    public final Provider<DoostApp> doostAppProvider;

    public SslPinningProvider(NetworkConstants module, Provider<DoostApp> doostAppProvider) {
        this.module = module;
        this.doostAppProvider = doostAppProvider;
    }
    @Override
    public Object get() {
        NetworkConstants networkConstants = this.module;
        Application application = doostAppProvider.get();
        Objects.requireNonNull(networkConstants);
        Intrinsics.checkNotNullParameter(application, "application");
        SslPinningHelper sslPinningHelper = new SslPinningHelper();
        // Resources are read through the application context. loadCertificate runs before the
        // helper is returned, so the certificate is loaded by the time get() ends, and each call
        // loads it again into a new helper.
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        sslPinningHelper.loadCertificate(applicationContext, R.raw.goop2022basecer);
        return sslPinningHelper;
    }
}
