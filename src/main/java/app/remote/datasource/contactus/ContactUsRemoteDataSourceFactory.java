/*
 * Wires a ContactUsRemoteDataSource over its ContactUsRemoteService, then writes the
 * PreferenceHelper into the preferenceHelper field reached through the BaseRemoteDataSource
 * reference. Both providers are held in final fields set only by the constructor, and each get()
 * asks them once, service first.
 */
package app.remote.datasource.contactus;

import app.remote.datasource.BaseRemoteDataSource;
import app.storage.PreferenceHelper;
import javax.inject.Provider;

/**
 * Builds ContactUsRemoteDataSource over its service and fills in the preference helper it inherits
 * from
 * BaseRemoteDataSource. Each get() returns a new instance.
 */
public final class ContactUsRemoteDataSourceFactory implements Provider {

    public final Provider<ContactUsRemoteService> serviceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public ContactUsRemoteDataSourceFactory(Provider<ContactUsRemoteService> serviceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.serviceProvider = serviceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Callers receive Object under the raw Provider type. If serviceProvider throws, no data
     * source is returned and the preference helper provider is not asked.
     */
    @Override
    public Object get() {
        BaseRemoteDataSource instance = new ContactUsRemoteDataSource(serviceProvider.get());
        // The helper is assigned after construction, so the data source's constructor must not
        // read preferenceHelper; it is still unset there.
        instance.preferenceHelper = preferenceHelperProvider.get();
        return instance;
    }
}
