/*
 * Turns an auth data source and a preference helper into a new GetTokenInfoUseCase per get() call.
 * The data source is fetched first and passed to the constructor. The helper is fetched only after
 * construction succeeds and is written to the inherited BaseUseCase field.
 */
package app.startup.usecase;

import app.di.factory.t.AuthRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetTokenInfoUseCase on AuthRemoteDataSource. Each get() returns a new instance.
 */
public final class GetTokenInfoUseCaseFactory implements Provider {

    public final Provider<AuthRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetTokenInfoUseCaseFactory(Provider<AuthRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getTokenInfoUseCase = new GetTokenInfoUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getTokenInfoUseCase.preferenceHelper = preferenceHelperProvider.get();
        // Callers receive Object and cast it.
        return getTokenInfoUseCase;
    }
}
