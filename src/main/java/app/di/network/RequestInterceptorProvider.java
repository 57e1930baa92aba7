/*
 * Creates a new AuthInterceptor on each get() and fills its preference helper field from the
 * supplier.
 */
package app.di.network;

import app.storage.PreferenceHelper;
import javax.inject.Provider;

public final class RequestInterceptorProvider implements Provider {
    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public RequestInterceptorProvider(Provider<PreferenceHelper> preferenceHelperProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {

        AuthInterceptor requestInterceptor = new AuthInterceptor();
        // This is assigned after construction, so the AuthInterceptor constructor cannot use the
        // preference helper.
        requestInterceptor.preferenceHelper = preferenceHelperProvider.get();

        return requestInterceptor;
    }
}
