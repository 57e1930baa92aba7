package app.payments.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.payments.data.PaymentRepository;

/**
 * Produces a new SubscriptionHistoryUseCase backed by a PaymentRepository for every get() call.
 */
public final class OfferListScreenFactory implements d0.a.a {

    public final d0.a.a<PaymentRepository> offerRemoteSourceProvider;
    public final d0.a.a<PreferenceHelper> analyticsProvider;

    public OfferListScreenFactory(d0.a.a<PaymentRepository> offerRemoteSourceProvider,
                                  d0.a.a<PreferenceHelper> analyticsProvider) {
        this.offerRemoteSourceProvider = offerRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase subscriptionHistoryUseCase =
                new SubscriptionHistoryUseCase(offerRemoteSourceProvider.get());
        // Injected after construction, so preferenceHelper is still unset while the
        // SubscriptionHistoryUseCase constructor runs.
        subscriptionHistoryUseCase.preferenceHelper =
                analyticsProvider.get();

        return subscriptionHistoryUseCase;
    }
}
