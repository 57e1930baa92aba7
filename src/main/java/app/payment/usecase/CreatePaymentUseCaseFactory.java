/*
 * Wires a CreatePaymentUseCase over PaymentRemoteDataSource. The data source goes to its
 * constructor, then the PreferenceHelper is written into the preferenceHelper field seen through
 * BaseUseCase. Both providers are kept in final fields and asked once per get(), data source
 * first.
 */
package app.payment.usecase;

import app.di.factory.m.PaymentRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds CreatePaymentUseCase on PaymentRemoteDataSource. Each get() returns a new instance.
 */
public final class CreatePaymentUseCaseFactory implements Provider {

    public final Provider<PaymentRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public CreatePaymentUseCaseFactory(Provider<PaymentRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Implements the raw Provider, so callers receive Object and must cast it to
     * CreatePaymentUseCase.
     */
    @Override
    public Object get() {
        BaseUseCase createPaymentUseCase = new CreatePaymentUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        createPaymentUseCase.preferenceHelper = preferenceHelperProvider.get();
        return createPaymentUseCase;
    }
}
