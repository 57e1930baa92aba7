/*
 * Creates an ExpiredCampaignCodesViewModel on each get() call with its no-argument constructor,
 * then stores the CompositeDisposable from navigatorProvider in the navigator field inherited from
 * BaseViewModel. The navigator provider is its only dependency.
 */
package app.ui.campaigncodes.expired;

import app.analytics.BaseViewModel;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds ExpiredCampaignCodesViewModel. Each get() call returns a new instance, with every
 * dependency pulled fresh from its provider.
 */
public final class ExpiredCampaignCodesViewModelFactory implements Provider {

    public final Provider<CompositeDisposable> navigatorProvider;

    public ExpiredCampaignCodesViewModelFactory(Provider<CompositeDisposable> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        BaseViewModel expiredCampaignCodesViewModel = new ExpiredCampaignCodesViewModel();
        // The navigator is set after construction, so the constructor must not read it.
        expiredCampaignCodesViewModel.navigator = navigatorProvider.get();
        // Returned as Object because of the raw Provider, so callers cast it.
        return expiredCampaignCodesViewModel;
    }
}
