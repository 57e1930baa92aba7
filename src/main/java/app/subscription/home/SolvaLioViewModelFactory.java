/*
 * Assembles a SolvaLioViewModel per get() call. The resource provider, the subscription-detail use
 * case and the DoostPackageDetailUseCase go into the constructor in that order. The
 * CompositeDisposable from navigatorProvider is assigned to the inherited navigator field only
 * once construction has finished. No instance is cached, so sharing of dependencies across view
 * models depends on the providers.
 */
package app.subscription.home;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.subscription.usecase.DoostPackageDetailUseCase;
import app.subscription.usecase.SubscriptionDetailUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds SolvaLioViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class SolvaLioViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<SubscriptionDetailUseCase> getSubscriptionDetailProvider;

    public final Provider<DoostPackageDetailUseCase> doostPackageDetailProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public SolvaLioViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<SubscriptionDetailUseCase> getSubscriptionDetailProvider,
            Provider<DoostPackageDetailUseCase> doostPackageDetailProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getSubscriptionDetailProvider = getSubscriptionDetailProvider;
        this.doostPackageDetailProvider = doostPackageDetailProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The three constructor providers are called left to right before the navigator provider; if
     * one throws, the rest are skipped and no view model is returned.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the SolvaLioViewModel constructor.
        BaseViewModel solvaLioViewModel = new SolvaLioViewModel(
                resourceProviderProvider.get(),
                getSubscriptionDetailProvider.get(),
                doostPackageDetailProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        solvaLioViewModel.navigator = navigatorProvider.get();
        // Returned as a raw Object; callers cast it.
        return solvaLioViewModel;
    }
}
