/*
 * Yields a new UpdateCreditCardUseCase per get() call, built on the RsaRepository that
 * dataSourceProvider returns. The repository is the constructor argument, and the preference
 * helper is requested only after construction and stored in the inherited BaseUseCase field.
 * Nothing is cached, so repeated calls share only what the providers themselves share.
 */
package app.subscription.payment.usecase;

import app.rsa.data2.RsaRepository;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds UpdateCreditCardUseCase on RsaRepository. Each get() returns a new instance.
 */
public final class UpdateCreditCardUseCaseFactory implements Provider {

    public final Provider<RsaRepository> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public UpdateCreditCardUseCaseFactory(Provider<RsaRepository> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase updateCreditCardUseCase = new UpdateCreditCardUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        updateCreditCardUseCase.preferenceHelper = preferenceHelperProvider.get();
        return updateCreditCardUseCase;
    }
}
