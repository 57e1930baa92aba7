/*
 * Assembles an OnBoardingViewModel by passing a ResourceProvider and a CreateTokenUseCase to its
 * constructor, then sets its navigator field from a third provider. The three providers live in
 * public final fields set only by the constructor. Every get() asks each of them once, constructor
 * arguments first.
 */
package app.onboarding;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.startup.usecase.CreateTokenUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds OnBoardingViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class OnBoardingViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<CreateTokenUseCase> useCaseProvider;

    /**
     * Typed as a CompositeDisposable provider despite its name. Its value lands in the view
     * model's navigator field.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public OnBoardingViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CreateTokenUseCase> useCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.useCaseProvider = useCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Returns Object because the raw Provider type is implemented, so callers must cast to use the
     * result as a view model.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the OnBoardingViewModel
        // constructor.
        BaseViewModel onBoardingViewModel = new OnBoardingViewModel(
                resourceProviderProvider.get(),
                useCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        onBoardingViewModel.navigator = navigatorProvider.get();
        return onBoardingViewModel;
    }
}
