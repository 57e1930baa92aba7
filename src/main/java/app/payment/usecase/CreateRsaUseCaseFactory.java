/*
 * Wires a CreateRsaUseCase over RsaRemoteDataSource, the only payment use case here built on that
 * source rather than on PaymentRemoteDataSource. The data source goes through the constructor, and
 * the PreferenceHelper is written into the inherited field afterwards.
 */
package app.payment.usecase;

import app.di.factory.q.RsaRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds CreateRsaUseCase on RsaRemoteDataSource. Each get() returns a new instance.
 */
public final class CreateRsaUseCaseFactory implements Provider {

    public final Provider<RsaRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public CreateRsaUseCaseFactory(Provider<RsaRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Returns Object under the raw Provider type. Both providers are asked on every call, so
     * nothing is cached.
     */
    @Override
    public Object get() {
        BaseUseCase createRsaUseCase = new CreateRsaUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        createRsaUseCase.preferenceHelper = preferenceHelperProvider.get();
        return createRsaUseCase;
    }
}
