/*
 * Produces a NotificationSettingsRemoteDataSource in two steps. The constructor receives a
 * NotificationSettingsRemoteService from serviceProvider, and afterwards the PreferenceHelper from
 * preferenceHelperProvider is written into the preferenceHelper field declared on
 * BaseRemoteDataSource.
 */
package app.remote.datasource.notificationsettings;

import app.remote.datasource.BaseRemoteDataSource;
import app.storage.PreferenceHelper;
import javax.inject.Provider;

/**
 * Builds NotificationSettingsRemoteDataSource over its service and fills in the preference helper
 * it inherits from
 * BaseRemoteDataSource. Each get() returns a new instance.
 */
public final class NotificationSettingsRemoteDataSourceFactory implements Provider {

    public final Provider<NotificationSettingsRemoteService> serviceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public NotificationSettingsRemoteDataSourceFactory(Provider<NotificationSettingsRemoteService> serviceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.serviceProvider = serviceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // Holding the result as BaseRemoteDataSource compiles only because the data source extends
        // that class, and the next assignment relies on this.
        BaseRemoteDataSource instance = new NotificationSettingsRemoteDataSource(serviceProvider.get());
        // The helper is assigned after construction, so the data source's constructor must not
        // read preferenceHelper; it is still unset there.
        instance.preferenceHelper = preferenceHelperProvider.get();
        // Callers cast the Object result themselves.
        return instance;
    }
}
