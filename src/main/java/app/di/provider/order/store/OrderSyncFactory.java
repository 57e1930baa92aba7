/*
 * Builds an UpdatePersonalInfoUseCase on every get() from the profile remote data source supplier.
 * The preference helper is attached afterwards through the field.
 */
package app.di.provider.order.store;

import app.di.factory.o.ProfileRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class OrderSyncFactory implements Provider {
    public final Provider<app.di.factory.o.ProfileRemoteDataSource> profileRemoteDataSourceProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public OrderSyncFactory(Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase updatePersonalInfoUseCase = new UpdatePersonalInfoUseCase(profileRemoteDataSourceProvider.get());
        // The helper is set after the constructor has run, so any use of it must come from later
        // method calls rather than from construction.
        updatePersonalInfoUseCase.preferenceHelper = preferenceHelperProvider.get();
        return updatePersonalInfoUseCase;
    }
}
