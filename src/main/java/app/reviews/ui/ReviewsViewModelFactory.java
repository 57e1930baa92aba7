/*
 * Builds a ReviewsViewModel from a ResourceProvider and a ReviewsUseCase, then stores a
 * CompositeDisposable from navigatorProvider in the navigator field declared on BaseViewModel.
 * Every dependency is pulled on each get(), so each view model holds whatever useCaseProvider
 * returns at that moment; ReviewsUseCaseFactory is one provider that builds a new use case each
 * time.
 */
package app.reviews.ui;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.reviews.usecase.ReviewsUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds ReviewsViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class ReviewsViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<ReviewsUseCase> useCaseProvider;

    /**
     * This provider is read last, after the view model already exists.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public ReviewsViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<ReviewsUseCase> useCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.useCaseProvider = useCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the ReviewsViewModel constructor.
        BaseViewModel reviewsViewModel = new ReviewsViewModel(
                resourceProviderProvider.get(),
                useCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        reviewsViewModel.navigator = navigatorProvider.get();
        // The view model is returned as Object, so callers cast it.
        return reviewsViewModel;
    }
}
