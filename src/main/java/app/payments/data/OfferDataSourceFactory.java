/*
 * Builds a new PaymentRepository for dependency injection. get() wraps a PaymentRemoteDataSource
 * from the first provider. It then sets the preferenceHelper field inherited from
 * BaseRemoteDataSource, so every returned repository carries a PreferenceHelper from
 * analyticsProvider.
 */
package app.payments.data;

import app.remote.datasource.BaseRemoteDataSource;
import app.storage.PreferenceHelper;
import javax.inject.Provider;

public final class OfferDataSourceFactory implements Provider {

    /**
     * Supplies the PaymentRemoteDataSource that the repository wraps.
     */
    public final Provider<PaymentRemoteDataSource> offerLocalSourceProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public OfferDataSourceFactory(
            Provider<PaymentRemoteDataSource> offerLocalSourceProvider,
            Provider<PreferenceHelper> analyticsProvider) {
        this.offerLocalSourceProvider = offerLocalSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseRemoteDataSource paymentRepository = new PaymentRepository(
                offerLocalSourceProvider.get());
        // This is set after the constructor, which therefore cannot rely on it.
        paymentRepository.preferenceHelper =
                analyticsProvider.get();

        return paymentRepository;
    }
}
