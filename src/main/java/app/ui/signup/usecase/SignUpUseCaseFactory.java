/*
 * get() creates a SignUpUseCase on the data source's current value, then sets preferenceHelper
 * from the second provider before returning it. Both providers are asked again on every call. The
 * raw Provider type means the result comes back as Object.
 */
package app.ui.signup.usecase;

import app.di.factory.s.SignUpRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds SignUpUseCase on SignUpRemoteDataSource. Each get() returns a new instance.
 */
public final class SignUpUseCaseFactory implements Provider {

    public final Provider<SignUpRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public SignUpUseCaseFactory(Provider<SignUpRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The data source is the only constructor argument, and it is fetched on each call.
        BaseUseCase signUpUseCase = new SignUpUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        signUpUseCase.preferenceHelper = preferenceHelperProvider.get();
        return signUpUseCase;
    }
}
