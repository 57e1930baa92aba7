package app.di.provider.order.store;

import app.di.factory.o.ProfileRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import d0.a.Provider;

/**
 * Builds CreatePictureUseCase despite the class name. Each get() call returns a new use case.
 */
public final class OrderRepositoryFactory implements d0.a.Provider {
    public final d0.a.Provider<app.di.factory.o.ProfileRemoteDataSource> profileRemoteDataSourceProvider;

    public final d0.a.Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public OrderRepositoryFactory(Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase createPictureUseCase = new CreatePictureUseCase(profileRemoteDataSourceProvider.get());
        // The preference helper is assigned after construction rather than passed in, so the
        // constructor cannot read it.
        createPictureUseCase.preferenceHelper = preferenceHelperProvider.get();
        return createPictureUseCase;
    }
}
