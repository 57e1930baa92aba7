/*
 * Builds a CheckUserRsaCaseHandler on a HomeRemoteDataSource, then stores a PreferenceHelper in
 * the preferenceHelper field declared on BaseUseCase. The handler's requests read userName and
 * sessionId from the data source's helper, not from this one, so the two agree only if the
 * providers hand out the same helper.
 */
package app.rsa.handler;

import app.remote.datasource.home.HomeRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds CheckUserRsaCaseHandler on HomeRemoteDataSource. Each get() returns a new instance.
 */
public final class CheckUserRsaCaseHandlerFactory implements Provider {

    public final Provider<HomeRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public CheckUserRsaCaseHandlerFactory(Provider<HomeRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The handler's constructor reads homeRemoteService from the data source to pass it to
        // BaseUseCase.
        BaseUseCase checkUserRsaCaseHandler = new CheckUserRsaCaseHandler(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        checkUserRsaCaseHandler.preferenceHelper = preferenceHelperProvider.get();
        return checkUserRsaCaseHandler;
    }
}
