/*
 * Builds a GetMainMenuInfoHandler on a HomeRemoteDataSource, then stores a PreferenceHelper in the
 * preferenceHelper field declared on BaseUseCase. invoke fills userName and sessionId from the
 * data source's preferenceHelper, so this assignment does not feed into those request fields.
 */
package app.rsa.handler;

import app.remote.datasource.home.HomeRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetMainMenuInfoHandler on HomeRemoteDataSource. Each get() returns a new instance.
 */
public final class GetMainMenuInfoHandlerFactory implements Provider {

    public final Provider<HomeRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetMainMenuInfoHandlerFactory(Provider<HomeRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The data source is pulled before the helper.
        BaseUseCase getMainMenuInfoHandler = new GetMainMenuInfoHandler(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getMainMenuInfoHandler.preferenceHelper = preferenceHelperProvider.get();
        return getMainMenuInfoHandler;
    }
}
