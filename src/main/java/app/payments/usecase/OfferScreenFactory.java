package app.payments.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.payments.data.PaymentRepository;

/**
 * Produces a new DoostPackageHistoryUseCase backed by a PaymentRepository for every get() call.
 */
public final class OfferScreenFactory implements d0.a.a {

    public final d0.a.a<PaymentRepository> offerRemoteSourceProvider;
    public final d0.a.a<PreferenceHelper> analyticsProvider;

    public OfferScreenFactory(d0.a.a<PaymentRepository> offerRemoteSourceProvider,
                              d0.a.a<PreferenceHelper> analyticsProvider) {
        this.offerRemoteSourceProvider = offerRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase doostPackageHistoryUseCase =
                new DoostPackageHistoryUseCase(offerRemoteSourceProvider.get());
        // Injected after construction, so preferenceHelper is still unset while the
        // DoostPackageHistoryUseCase constructor runs.
        doostPackageHistoryUseCase.preferenceHelper =
                analyticsProvider.get();

        return doostPackageHistoryUseCase;
    }
}
