/*
 * Produces a new CreatePictureUseCase per get(), passing the profile remote data source into the
 * constructor and then setting the preference helper field.
 */
package app.di.provider.order.store;

import app.di.factory.o.ProfileRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class OrderRepositoryFactory implements Provider {
    public final Provider<app.di.factory.o.ProfileRemoteDataSource> profileRemoteDataSourceProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public OrderRepositoryFactory(Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase createPictureUseCase = new CreatePictureUseCase(profileRemoteDataSourceProvider.get());
        // Because this assignment comes after construction, the CreatePictureUseCase constructor
        // never sees the preference helper.
        createPictureUseCase.preferenceHelper = preferenceHelperProvider.get();
        return createPictureUseCase;
    }
}
