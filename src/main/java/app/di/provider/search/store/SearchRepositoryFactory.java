package app.di.provider.search.store;

import app.remote.datasource.myrequests.MyRequestsRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import d0.a.Provider;

/**
 * Builds GetRsaRequestInfoUseCase on the my-requests remote data source. Each get() call returns a
 * new instance.
 */
public final class SearchRepositoryFactory implements d0.a.Provider {
    public final d0.a.Provider<app.remote.datasource.myrequests.MyRequestsRemoteDataSource> myRequestsRemoteDataSourceProvider;

    public final d0.a.Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public SearchRepositoryFactory(Provider<MyRequestsRemoteDataSource> myRequestsRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.myRequestsRemoteDataSourceProvider = myRequestsRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getRsaRequestInfoUseCase = new GetRsaRequestInfoUseCase(myRequestsRemoteDataSourceProvider.get());
        // The preference helper is injected after construction, so the constructor cannot read it.
        getRsaRequestInfoUseCase.preferenceHelper = preferenceHelperProvider.get();
        return getRsaRequestInfoUseCase;
    }
}
