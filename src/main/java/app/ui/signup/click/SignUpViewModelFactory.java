/*
 * get() builds a SignUpViewModel from a ResourceProvider, a SignUpUseCase and a PreferenceHelper,
 * and then assigns navigator from a fourth provider. Every call asks each provider again. A shared
 * instance between calls therefore comes only from how that provider is bound. The raw Provider
 * type makes get() return Object, so callers cast the result.
 */
package app.ui.signup.click;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.storage.PreferenceHelper;
import app.ui.signup.usecase.SignUpUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds SignUpViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class SignUpViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<SignUpUseCase> signUpUseCaseProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * Gives the CompositeDisposable written to navigator. It is fetched after the other three and
     * only once per get().
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public SignUpViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<SignUpUseCase> signUpUseCaseProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.signUpUseCaseProvider = signUpUseCaseProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the SignUpViewModel constructor.
        BaseViewModel signUpViewModel = new SignUpViewModel(
                resourceProviderProvider.get(),
                signUpUseCaseProvider.get(),
                preferenceHelperProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        signUpViewModel.navigator = navigatorProvider.get();
        // The caller receives a fully wired view model, navigator included.
        return signUpViewModel;
    }
}
