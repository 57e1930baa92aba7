/*
 * get() builds a RequestsViewModel from a ResourceProvider and a GetRsaRequestInfoUseCase, then
 * sets its navigator field from a third provider before returning it. Each call asks every
 * provider again. Whether two view models share a dependency depends on how that provider is
 * bound. The class implements raw Provider, so get() returns Object and callers must cast.
 */
package app.ui.requests;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.rsa.requestinfo.GetRsaRequestInfoUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds RequestsViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class RequestsViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<GetRsaRequestInfoUseCase> getRsaRequestInfoUseCaseProvider;

    /**
     * Supplies the CompositeDisposable stored in the view model's navigator field. It is asked
     * once per get().
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public RequestsViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<GetRsaRequestInfoUseCase> getRsaRequestInfoUseCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getRsaRequestInfoUseCaseProvider = getRsaRequestInfoUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the RequestsViewModel constructor.
        BaseViewModel requestsViewModel = new RequestsViewModel(
                resourceProviderProvider.get(),
                getRsaRequestInfoUseCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        requestsViewModel.navigator = navigatorProvider.get();
        // Returned as BaseViewModel, which is the declared type of the local variable.
        return requestsViewModel;
    }
}
