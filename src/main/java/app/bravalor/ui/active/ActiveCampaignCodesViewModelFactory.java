/*
 * Implements the raw javax.inject Provider, so get() is typed Object and callers cast the result.
 * The constructor only stores the provider; nothing is resolved until get() runs.
 */
package app.bravalor.ui.active;

import app.analytics.BaseViewModel;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds ActiveCampaignCodesViewModel. Each get() call returns a new instance, with every
 * dependency pulled fresh from its provider.
 */
public final class ActiveCampaignCodesViewModelFactory implements Provider {

    /**
     * Queried once per get() call. Whether successive view models share one instance depends on
     * the provider passed in, not on this factory.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public ActiveCampaignCodesViewModelFactory(Provider<CompositeDisposable> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        BaseViewModel activeCampaignCodesViewModel = new ActiveCampaignCodesViewModel();
        // The navigator is set after construction, so the constructor must not read it.
        activeCampaignCodesViewModel.navigator = navigatorProvider.get();
        return activeCampaignCodesViewModel;
    }
}
