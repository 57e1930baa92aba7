package app.payments.data;

import app.remote.datasource.BaseRemoteDataSource;
import app.storage.PreferenceHelper;

/**
 * Wraps a PaymentRemoteDataSource in a new PaymentRepository, returned typed as
 * BaseRemoteDataSource, on each call.
 */
public final class OfferDataSourceFactory implements d0.a.a {

    public final d0.a.a<PaymentRemoteDataSource> offerLocalSourceProvider;
    public final d0.a.a<PreferenceHelper> analyticsProvider;

    public OfferDataSourceFactory(
            d0.a.a<PaymentRemoteDataSource> offerLocalSourceProvider,
            d0.a.a<PreferenceHelper> analyticsProvider) {
        this.offerLocalSourceProvider = offerLocalSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseRemoteDataSource paymentRepository = new PaymentRepository(
                offerLocalSourceProvider.get());
        // The preference helper is set after construction, so the PaymentRepository constructor
        // cannot use it.
        paymentRepository.preferenceHelper =
                analyticsProvider.get();

        return paymentRepository;
    }
}
