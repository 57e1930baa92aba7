/*
 * Builds a SubsPaymentRetryViewModel on each get() call from four injected providers. The resource
 * provider, the update-credit-card use case and the payment-retry use case are constructor
 * arguments in that order. The CompositeDisposable from navigatorProvider fills the navigator
 * field inherited from BaseViewModel afterward. The factory keeps only the providers, so each call
 * yields a new view model.
 */
package app.subscription.viewmodel;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.subscription.payment.usecase.SubsPaymentRetryUseCase;
import app.subscription.payment.usecase.UpdateCreditCardUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds SubsPaymentRetryViewModel. Each get() call returns a new instance, with every dependency
 * pulled fresh from its provider.
 */
public final class SubsPaymentRetryViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Supplies the second constructor argument, with the retry use case after it, so the
     * parameters of SubsPaymentRetryViewModel must keep the credit card use case before the retry
     * use case.
     */
    public final Provider<UpdateCreditCardUseCase> getUpdateCreditCardProvider;

    public final Provider<SubsPaymentRetryUseCase> subsPaymentRetryProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public SubsPaymentRetryViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<UpdateCreditCardUseCase> getUpdateCreditCardProvider,
            Provider<SubsPaymentRetryUseCase> subsPaymentRetryProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getUpdateCreditCardProvider = getUpdateCreditCardProvider;
        this.subsPaymentRetryProvider = subsPaymentRetryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the SubsPaymentRetryViewModel
        // constructor.
        BaseViewModel subsPaymentRetryViewModel = new SubsPaymentRetryViewModel(
                resourceProviderProvider.get(),
                getUpdateCreditCardProvider.get(),
                subsPaymentRetryProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        subsPaymentRetryViewModel.navigator = navigatorProvider.get();
        // Returned as a raw Object; callers cast it to SubsPaymentRetryViewModel.
        return subsPaymentRetryViewModel;
    }
}
