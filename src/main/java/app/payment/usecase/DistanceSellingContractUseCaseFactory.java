/*
 * Wires a DistanceSellingContractUseCase over PaymentRemoteDataSource. The data source is a
 * constructor argument, and the PreferenceHelper is written into the preferenceHelper field
 * reached through BaseUseCase once the object exists. Each get() asks both providers once, in that
 * order.
 */
package app.payment.usecase;

import app.di.factory.m.PaymentRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds DistanceSellingContractUseCase on PaymentRemoteDataSource. Each get() returns a new
 * instance.
 */
public final class DistanceSellingContractUseCaseFactory implements Provider {

    public final Provider<PaymentRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public DistanceSellingContractUseCaseFactory(Provider<PaymentRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * If dataSourceProvider throws, preferenceHelperProvider is never asked and no use case is
     * returned. Callers receive Object under the raw Provider type.
     */
    @Override
    public Object get() {
        BaseUseCase distanceSellingContractUseCase = new DistanceSellingContractUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        distanceSellingContractUseCase.preferenceHelper = preferenceHelperProvider.get();
        return distanceSellingContractUseCase;
    }
}
