package app.di.provider.payment;

import app.analytics.BaseViewModel;
import app.di.provider.payment.store.CreateRatingInfoUseCase;
import app.di.provider.payment.store.FetchCustomParameterSixUseCase;
import d0.a.Provider;
import j.a.a.j.c.ResourceProvider;

/**
 * Builds RateUsViewModel from resources plus the two dashboard-backed use cases. Unlike some other
 * factories here, it takes no preference helper.
 */
public final class PaymentFactory implements d0.a.Provider {
    public final d0.a.Provider<j.a.a.j.c.ResourceProvider> resourceProvider;

    public final d0.a.Provider<app.di.provider.payment.store.CreateRatingInfoUseCase> createRatingInfoUseCaseProvider;

    public final d0.a.Provider<app.di.provider.payment.store.FetchCustomParameterSixUseCase> fetchCustomParameterSixUseCaseProvider;

    public final d0.a.Provider<c0.a.k.a> navigatorProvider;

    public PaymentFactory(Provider<ResourceProvider> resourceProvider, Provider<CreateRatingInfoUseCase> createRatingInfoUseCaseProvider, Provider<FetchCustomParameterSixUseCase> fetchCustomParameterSixUseCaseProvider, Provider<c0.a.k.a> navigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.createRatingInfoUseCaseProvider = createRatingInfoUseCaseProvider;
        this.fetchCustomParameterSixUseCaseProvider = fetchCustomParameterSixUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The argument order is resources, create rating info, then fetch custom parameter six,
        // and must match the constructor signature.
        BaseViewModel rateUsViewModel = new RateUsViewModel(resourceProvider.get(),createRatingInfoUseCaseProvider.get(),fetchCustomParameterSixUseCaseProvider.get());
        // The navigator is set after construction, so the constructor must not touch it.
        rateUsViewModel.navigator = navigatorProvider.get();
        return rateUsViewModel;
    }
}
