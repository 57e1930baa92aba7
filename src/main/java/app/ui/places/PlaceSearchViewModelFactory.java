package app.ui.places;

import app.analytics.BaseViewModel;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds PlaceSearchViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class PlaceSearchViewModelFactory implements Provider {

    public final Provider<CompositeDisposable> navigatorProvider;

    public PlaceSearchViewModelFactory(Provider<CompositeDisposable> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        BaseViewModel placeSearchViewModel = new PlaceSearchViewModel();
        // The navigator is set after construction, so the constructor must not read it.
        placeSearchViewModel.navigator = navigatorProvider.get();
        return placeSearchViewModel;
    }
}
