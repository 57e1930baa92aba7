/*
 * Builds a new SubscriptionHistoryUseCase for dependency injection. get() constructs it around a
 * PaymentRepository from the first provider, then assigns the preferenceHelper field inherited
 * from BaseUseCase before returning it as Object.
 */
package app.payments.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.payments.data.PaymentRepository;
import javax.inject.Provider;

public final class OfferListScreenFactory implements Provider {

    /**
     * Supplies the PaymentRepository that the use case reads from.
     */
    public final Provider<PaymentRepository> offerRemoteSourceProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public OfferListScreenFactory(Provider<PaymentRepository> offerRemoteSourceProvider,
                                  Provider<PreferenceHelper> analyticsProvider) {
        this.offerRemoteSourceProvider = offerRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase subscriptionHistoryUseCase =
                new SubscriptionHistoryUseCase(offerRemoteSourceProvider.get());
        // This is assigned after construction, so the use case's constructor runs before a
        // PreferenceHelper is present.
        subscriptionHistoryUseCase.preferenceHelper =
                analyticsProvider.get();

        return subscriptionHistoryUseCase;
    }
}
