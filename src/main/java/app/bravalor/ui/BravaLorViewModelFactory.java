/*
 * Last link of the campaign code chain: creates the view model on a use case resolved at call time
 * and gives it the graph's subscription container.
 */
package app.bravalor.ui;

import app.analytics.BaseViewModel;
import app.bravalor.domain.GetBravaLorCodeUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds BravaLorViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class BravaLorViewModelFactory implements Provider {

    /**
     * Resolved in get(), so whether view models share one use case depends on this provider.
     */
    public final Provider<GetBravaLorCodeUseCase> getBravaLorCodeProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public BravaLorViewModelFactory(
            Provider<GetBravaLorCodeUseCase> getBravaLorCodeProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.getBravaLorCodeProvider = getBravaLorCodeProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the BravaLorViewModel constructor.
        BaseViewModel bravaLorViewModel = new BravaLorViewModel(getBravaLorCodeProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        bravaLorViewModel.navigator = navigatorProvider.get();
        // The injected container replaced the default one, so onCleared disposes this one; the
        // caller casts the Object result.
        return bravaLorViewModel;
    }
}
