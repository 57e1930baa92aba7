/*
 * Builds an RsaViewModel from a ResourceProvider, a CreateRsaUseCase from app.payment.usecase and
 * a CalculateRsaPriceUseCase from app.rsa.usecase. It then stores a CompositeDisposable from
 * navigatorProvider in the navigator field declared on BaseViewModel. Each get() reads every
 * provider once, so two view models share a dependency only if its provider returns the same
 * object twice.
 */
package app.rsa.ui;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.payment.usecase.CreateRsaUseCase;
import app.rsa.usecase.CalculateRsaPriceUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds RsaViewModel. Each get() call returns a new instance, with every dependency pulled fresh
 * from its provider.
 */
public final class RsaViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * The field name mentions a service, but the provider yields the CreateRsaUseCase that becomes
     * the second constructor argument.
     */
    public final Provider<CreateRsaUseCase> createRsaServiceUseCaseProvider;

    public final Provider<CalculateRsaPriceUseCase> calculateRsaPriceUseCaseProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public RsaViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CreateRsaUseCase> createRsaServiceUseCaseProvider,
            Provider<CalculateRsaPriceUseCase> calculateRsaPriceUseCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.createRsaServiceUseCaseProvider = createRsaServiceUseCaseProvider;
        this.calculateRsaPriceUseCaseProvider = calculateRsaPriceUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The providers are read in this order: resource provider, create use case, price use case,
     * and then the navigator once the view model exists.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the RsaViewModel constructor.
        BaseViewModel rsaViewModel = new RsaViewModel(
                resourceProviderProvider.get(),
                createRsaServiceUseCaseProvider.get(),
                calculateRsaPriceUseCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        rsaViewModel.navigator = navigatorProvider.get();
        // The view model comes back as Object under the raw Provider type.
        return rsaViewModel;
    }
}
