/*
 * Assembles a StartViewModel on each get() call from eight injected providers. Seven of them feed
 * the constructor: the resource provider, the five startup use cases and the preference helper.
 * The eighth, navigatorProvider, fills the navigator field inherited from BaseViewModel once the
 * object exists. The factory keeps no instance, so whether two StartViewModels share a use case or
 * a preference helper depends entirely on those providers.
 */
package app.startup;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.startup.usecase.CreateDeepLinkInfoUseCase;
import app.startup.usecase.CreateTokenUseCase;
import app.startup.usecase.GetAppInfoUseCase;
import app.startup.usecase.GetCustomerParametersFiveUseCase;
import app.startup.usecase.GetTokenInfoUseCase;
import app.storage.PreferenceHelper;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds StartViewModel. Each get() call returns a new instance, with every dependency pulled fresh
 * from its provider.
 */
public final class StartViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<CreateTokenUseCase> createTokenUseCaseProvider;

    public final Provider<GetTokenInfoUseCase> getTokenInfoUseCaseProvider;

    public final Provider<GetAppInfoUseCase> getAppInfoUseCaseProvider;

    public final Provider<GetCustomerParametersFiveUseCase> getCustomerParametersFiveUseCaseProvider;

    public final Provider<CreateDeepLinkInfoUseCase> createDeepLinkInfoUseCaseProvider;

    /**
     * Passed to the constructor here, unlike the use-case factories in this document, which assign
     * the preference helper to a field after construction.
     */
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * Supplies the CompositeDisposable stored as navigator; it is the only provider not used as a
     * constructor argument.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public StartViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CreateTokenUseCase> createTokenUseCaseProvider,
            Provider<GetTokenInfoUseCase> getTokenInfoUseCaseProvider,
            Provider<GetAppInfoUseCase> getAppInfoUseCaseProvider,
            Provider<GetCustomerParametersFiveUseCase> getCustomerParametersFiveUseCaseProvider,
            Provider<CreateDeepLinkInfoUseCase> createDeepLinkInfoUseCaseProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.createTokenUseCaseProvider = createTokenUseCaseProvider;
        this.getTokenInfoUseCaseProvider = getTokenInfoUseCaseProvider;
        this.getAppInfoUseCaseProvider = getAppInfoUseCaseProvider;
        this.getCustomerParametersFiveUseCaseProvider = getCustomerParametersFiveUseCaseProvider;
        this.createDeepLinkInfoUseCaseProvider = createDeepLinkInfoUseCaseProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in field order and
     * navigator comes last; an exception from any provider aborts the call and leaves the later
     * providers uncalled.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the StartViewModel constructor.
        BaseViewModel startViewModel = new StartViewModel(
                resourceProviderProvider.get(),
                createTokenUseCaseProvider.get(),
                getTokenInfoUseCaseProvider.get(),
                getAppInfoUseCaseProvider.get(),
                getCustomerParametersFiveUseCaseProvider.get(),
                createDeepLinkInfoUseCaseProvider.get(),
                preferenceHelperProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        startViewModel.navigator = navigatorProvider.get();
        // Returned as a raw Object; callers cast it to StartViewModel.
        return startViewModel;
    }
}
