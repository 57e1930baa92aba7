/*
 * Builds a new DoostPackageHistoryUseCase for dependency injection. get() constructs it around a
 * PaymentRepository, then sets the preferenceHelper field inherited from BaseUseCase before
 * returning it as Object.
 */
package app.payments.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.payments.data.PaymentRepository;
import javax.inject.Provider;

public final class OfferScreenFactory implements Provider {

    /**
     * Supplies the PaymentRepository passed to the use case constructor.
     */
    public final Provider<PaymentRepository> offerRemoteSourceProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public OfferScreenFactory(Provider<PaymentRepository> offerRemoteSourceProvider,
                              Provider<PreferenceHelper> analyticsProvider) {
        this.offerRemoteSourceProvider = offerRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase doostPackageHistoryUseCase =
                new DoostPackageHistoryUseCase(offerRemoteSourceProvider.get());
        // This is assigned only after construction, so the constructor cannot rely on the
        // PreferenceHelper.
        doostPackageHistoryUseCase.preferenceHelper =
                analyticsProvider.get();

        return doostPackageHistoryUseCase;
    }
}
