/*
 * Produces a CheckCodeUseCase per get() around the pin entry remote data source. Its preference
 * helper is filled in through the field afterwards.
 */
package app.di.provider.profile.store;

import app.di.factory.n.PinEntryRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Provider {

    public final Provider<app.di.factory.n.PinEntryRemoteDataSource> pinEntryRemoteDataSourceProvider;
    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public ProfileRepositoryFactory(Provider<PinEntryRemoteDataSource> pinEntryRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.pinEntryRemoteDataSourceProvider = pinEntryRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase checkCodeUseCase = new CheckCodeUseCase(pinEntryRemoteDataSourceProvider.get());
        // Only the data source goes through the constructor, so the helper is absent until this
        // assignment runs.
        checkCodeUseCase.preferenceHelper = preferenceHelperProvider.get();
        return checkCodeUseCase;
    }
}
