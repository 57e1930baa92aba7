/*
 * Supplies a new GetRsaRequestInfoUseCase on each get(), built around the my-requests remote data
 * source. It then receives the preference helper through its field.
 */
package app.di.provider.search.store;

import app.remote.datasource.myrequests.MyRequestsRemoteDataSource;
import app.storage.PreferenceHelper;
import app.rsa.requestinfo.GetRsaRequestInfoUseCase;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class SearchRepositoryFactory implements Provider {
    public final Provider<app.remote.datasource.myrequests.MyRequestsRemoteDataSource> myRequestsRemoteDataSourceProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public SearchRepositoryFactory(Provider<MyRequestsRemoteDataSource> myRequestsRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.myRequestsRemoteDataSourceProvider = myRequestsRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getRsaRequestInfoUseCase = new GetRsaRequestInfoUseCase(myRequestsRemoteDataSourceProvider.get());
        // The constructor gets only the data source. The preference helper is added here, so the
        // constructor runs without it, and each get() fetches the helper from the supplier again.
        getRsaRequestInfoUseCase.preferenceHelper = preferenceHelperProvider.get();
        return getRsaRequestInfoUseCase;
    }
}
