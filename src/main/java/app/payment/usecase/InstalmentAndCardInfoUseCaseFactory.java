/*
 * Wires an InstalmentAndCardInfoUseCase over PaymentRemoteDataSource in two steps: the constructor
 * takes the data source, then the preferenceHelper field is set through the BaseUseCase reference.
 * The factory stores only the two provider references, set once in the constructor.
 */
package app.payment.usecase;

import app.di.factory.m.PaymentRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds InstalmentAndCardInfoUseCase on PaymentRemoteDataSource. Each get() returns a new
 * instance.
 */
public final class InstalmentAndCardInfoUseCaseFactory implements Provider {

    public final Provider<PaymentRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public InstalmentAndCardInfoUseCaseFactory(Provider<PaymentRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Returns Object because the raw Provider type is implemented, so callers must cast. Both
     * providers are asked again on every call.
     */
    @Override
    public Object get() {
        BaseUseCase instalmentAndCardInfoUseCase = new InstalmentAndCardInfoUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        instalmentAndCardInfoUseCase.preferenceHelper = preferenceHelperProvider.get();
        return instalmentAndCardInfoUseCase;
    }
}
