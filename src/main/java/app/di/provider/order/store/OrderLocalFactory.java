/*
 * Supplies a new CityInformationUseCase on each get(), built from the profile remote data source
 * supplier. The preference helper field is assigned after the constructor.
 */
package app.di.provider.order.store;

import app.di.factory.o.ProfileRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class OrderLocalFactory implements Provider {
    public final Provider<app.di.factory.o.ProfileRemoteDataSource> profileRemoteDataSourceProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public OrderLocalFactory(Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase cityInformationUseCase = new CityInformationUseCase(profileRemoteDataSourceProvider.get());
        // Because this is set after construction, the CityInformationUseCase constructor runs
        // without a preference helper. Each get() fetches a new value from the supplier.
        cityInformationUseCase.preferenceHelper = preferenceHelperProvider.get();
        return cityInformationUseCase;
    }
}
