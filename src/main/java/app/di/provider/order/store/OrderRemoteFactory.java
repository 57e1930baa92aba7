/*
 * Creates a CityInformationListUseCase on each get() around the profile remote data source. Its
 * preference helper is filled in through the field once the constructor has returned.
 */
package app.di.provider.order.store;

import app.di.factory.o.ProfileRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class OrderRemoteFactory implements Provider {

    public final Provider<app.di.factory.o.ProfileRemoteDataSource> profileRemoteDataSourceProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public OrderRemoteFactory(Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase cityInformationListUseCase = new CityInformationListUseCase(profileRemoteDataSourceProvider.get());
        // Only the data source reaches the constructor. The helper arrives here, so the
        // constructor cannot depend on it.
        cityInformationListUseCase.preferenceHelper = preferenceHelperProvider.get();
        return cityInformationListUseCase;
    }
}
