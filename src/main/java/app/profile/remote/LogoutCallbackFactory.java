/*
 * Wires a LogoutCallback over AccountRemoteDataSource. Despite its name, it is held as a
 * BaseUseCase, so after construction it receives the PreferenceHelper through the same
 * preferenceHelper field the use-case factories write.
 */
package app.profile.remote;

import app.remote.datasource.account.AccountRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds LogoutCallback on AccountRemoteDataSource. Each get() returns a new instance.
 */
public final class LogoutCallbackFactory implements Provider {

    public final Provider<AccountRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public LogoutCallbackFactory(Provider<AccountRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Implements the raw Provider, so callers receive Object. Both providers are asked on every
     * call, data source first.
     */
    @Override
    public Object get() {
        BaseUseCase logoutCallback = new LogoutCallback(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        logoutCallback.preferenceHelper = preferenceHelperProvider.get();
        return logoutCallback;
    }
}
