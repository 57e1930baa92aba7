/*
 * Assembles an RsaViewModel from four injected providers on each get() call. The resource provider
 * and the history and tracking use cases go into the constructor, and the CompositeDisposable from
 * navigatorProvider is then written to the navigator field inherited from BaseViewModel. Only the
 * providers are stored; nothing is cached.
 */
package app.rsa.viewmodel;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.rsa.usecase2.RsaHistoryUseCase;
import app.rsa.usecase2.RsaTrackingUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds RsaViewModel. Each get() call returns a new instance, with every dependency pulled fresh
 * from its provider.
 */
public final class RsaViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<RsaHistoryUseCase> getRsaHistoryUseCaseProvider;

    public final Provider<RsaTrackingUseCase> getRsaTrackingUseCaseProvider;

    /**
     * Feeds the navigator field rather than a constructor argument.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public RsaViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<RsaHistoryUseCase> getRsaHistoryUseCaseProvider,
            Provider<RsaTrackingUseCase> getRsaTrackingUseCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getRsaHistoryUseCaseProvider = getRsaHistoryUseCaseProvider;
        this.getRsaTrackingUseCaseProvider = getRsaTrackingUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers run resource, history,
     * tracking, then navigator; an exception from one skips the rest and nothing is returned.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the RsaViewModel constructor.
        BaseViewModel rsaViewModel = new RsaViewModel(
                resourceProviderProvider.get(),
                getRsaHistoryUseCaseProvider.get(),
                getRsaTrackingUseCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        rsaViewModel.navigator = navigatorProvider.get();
        return rsaViewModel;
    }
}
