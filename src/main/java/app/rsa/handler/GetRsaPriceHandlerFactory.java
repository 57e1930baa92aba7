/*
 * Builds a GetRsaPriceHandler on a HomeRemoteDataSource, then stores a PreferenceHelper in the
 * preferenceHelper field declared on BaseUseCase. The handler's own requests take their
 * credentials from the data source's preferenceHelper instead.
 */
package app.rsa.handler;

import app.remote.datasource.home.HomeRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetRsaPriceHandler on HomeRemoteDataSource. Each get() returns a new instance.
 */
public final class GetRsaPriceHandlerFactory implements Provider {

    public final Provider<HomeRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetRsaPriceHandlerFactory(Provider<HomeRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The handler's constructor reads homeRemoteService from this data source to pass it to
        // BaseUseCase.
        BaseUseCase getRsaPriceHandler = new GetRsaPriceHandler(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getRsaPriceHandler.preferenceHelper = preferenceHelperProvider.get();
        // The handler is returned as Object, so callers cast it.
        return getRsaPriceHandler;
    }
}
