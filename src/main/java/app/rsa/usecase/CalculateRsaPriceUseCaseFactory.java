/*
 * Produces a CalculateRsaPriceUseCase per get() call from two injected providers, passing the data
 * source to the constructor and the preference helper to the field inherited from BaseUseCase.
 * Nothing is cached, so any sharing of dependencies between results comes only from what the
 * providers return.
 */
package app.rsa.usecase;

import app.di.factory.r.RsaSummaryRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds CalculateRsaPriceUseCase on RsaSummaryRemoteDataSource. Each get() returns a new instance.
 */
public final class CalculateRsaPriceUseCaseFactory implements Provider {

    public final Provider<RsaSummaryRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public CalculateRsaPriceUseCaseFactory(Provider<RsaSummaryRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase calculateRsaPriceUseCase = new CalculateRsaPriceUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        calculateRsaPriceUseCase.preferenceHelper = preferenceHelperProvider.get();
        // Returned as a raw Object, so callers must cast it to CalculateRsaPriceUseCase or
        // BaseUseCase.
        return calculateRsaPriceUseCase;
    }
}
