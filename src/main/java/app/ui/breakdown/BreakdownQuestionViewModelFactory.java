/*
 * Creates a BreakdownQuestionViewModel on every get() call from two providers. The resource
 * provider goes to the constructor, and the CompositeDisposable from navigatorProvider is written
 * afterward into the navigator field inherited from BaseViewModel. Each call produces a separate
 * instance, though whatever the two providers return may still be shared.
 */
package app.ui.breakdown;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds BreakdownQuestionViewModel. Each get() call returns a new instance, with every dependency
 * pulled fresh from its provider.
 */
public final class BreakdownQuestionViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public BreakdownQuestionViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the BreakdownQuestionViewModel
        // constructor.
        BaseViewModel breakdownQuestionViewModel = new BreakdownQuestionViewModel(
                resourceProviderProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        breakdownQuestionViewModel.navigator = navigatorProvider.get();
        // As the class implements the raw Provider, the value is an Object that callers must cast.
        return breakdownQuestionViewModel;
    }
}
