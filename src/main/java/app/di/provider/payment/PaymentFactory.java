/*
 * Each get() call builds a new rate-us view model. It calls the resource supplier and both use
 * case suppliers once each, then fills the navigator. Creating the factory only stores the four
 * suppliers; none of them runs until get().
 */
package app.di.provider.payment;

import app.analytics.BaseViewModel;
import app.di.provider.payment.store.CreateRatingInfoUseCase;
import app.di.provider.payment.store.FetchCustomParameterSixUseCase;
import javax.inject.Provider;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds RateUsBottomSheetViewModel from resources plus the two dashboard-backed use cases. Unlike
 * some other factories here, it takes no preference helper.
 */
public final class PaymentFactory implements Provider {
    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<app.di.provider.payment.store.CreateRatingInfoUseCase> createRatingInfoUseCaseProvider;

    public final Provider<app.di.provider.payment.store.FetchCustomParameterSixUseCase> fetchCustomParameterSixUseCaseProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public PaymentFactory(Provider<ResourceProvider> resourceProvider, Provider<CreateRatingInfoUseCase> createRatingInfoUseCaseProvider, Provider<FetchCustomParameterSixUseCase> fetchCustomParameterSixUseCaseProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.createRatingInfoUseCaseProvider = createRatingInfoUseCaseProvider;
        this.fetchCustomParameterSixUseCaseProvider = fetchCustomParameterSixUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the three supplier calls left to right, so the resources are obtained
        // before the rating use case, and that before the parameter use case.
        BaseViewModel rateUsViewModel = new RateUsBottomSheetViewModel(resourceProvider.get(),createRatingInfoUseCaseProvider.get(),fetchCustomParameterSixUseCaseProvider.get());
        // The navigator is filled after the constructor, so the view model's constructor cannot
        // depend on it.
        rateUsViewModel.navigator = navigatorProvider.get();
        return rateUsViewModel;
    }
}
