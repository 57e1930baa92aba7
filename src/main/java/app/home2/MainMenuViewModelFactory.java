/*
 * Builds MainMenuViewModel from a resource provider and three handlers passed to its constructor,
 * then sets two fields on the result: the preference helper and the navigator. The constructor
 * only stores the six providers. Because the raw Provider is implemented, get() returns Object and
 * callers cast.
 */
package app.home2;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.rsa.handler.CheckUserRsaCaseHandler;
import app.rsa.handler.GetMainMenuInfoHandler;
import app.rsa.handler.GetRsaPriceHandler;
import app.storage.PreferenceHelper;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds MainMenuViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class MainMenuViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<GetRsaPriceHandler> getRsaPriceProvider;

    /**
     * Supplies GetMainMenuInfoHandler, the constructor's third argument.
     */
    public final Provider<GetMainMenuInfoHandler> getCampaignProvider;

    public final Provider<CheckUserRsaCaseHandler> checkUserRsaCaseProvider;

    /**
     * Resolved after construction. The constructor therefore cannot use the preference helper
     * either.
     */
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public MainMenuViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<GetRsaPriceHandler> getRsaPriceProvider,
            Provider<GetMainMenuInfoHandler> getCampaignProvider,
            Provider<CheckUserRsaCaseHandler> checkUserRsaCaseProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getRsaPriceProvider = getRsaPriceProvider;
        this.getCampaignProvider = getCampaignProvider;
        this.checkUserRsaCaseProvider = checkUserRsaCaseProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The preference helper is reached through a cast because that field belongs to
     * MainMenuViewModel, while the navigator is set through BaseViewModel with no cast. Six
     * providers are queried per call, once each.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the MainMenuViewModel constructor.
        BaseViewModel mainMenuViewModel = new MainMenuViewModel(
                resourceProviderProvider.get(),
                getRsaPriceProvider.get(),
                getCampaignProvider.get(),
                checkUserRsaCaseProvider.get());
        ((MainMenuViewModel) mainMenuViewModel).preferenceHelper = preferenceHelperProvider.get();
        // The navigator is set after construction, so the constructor must not read it.
        mainMenuViewModel.navigator = navigatorProvider.get();
        return mainMenuViewModel;
    }
}
