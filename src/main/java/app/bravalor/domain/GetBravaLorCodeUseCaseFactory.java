/*
 * Builds the campaign code use case on a repository resolved at call time, then sets its
 * preference helper, a field declared on BaseUseCase, through a variable of that base type.
 */
package app.bravalor.domain;

import app.bravalor.data.BravaLorRepository;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetBravaLorCodeUseCase on BravaLorRepository. Each get() returns a new instance.
 */
public final class GetBravaLorCodeUseCaseFactory implements Provider {

    public final Provider<BravaLorRepository> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * Stores providers only; nothing is resolved before get().
     */
    public GetBravaLorCodeUseCaseFactory(Provider<BravaLorRepository> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getBravaLorCodeUseCase = new GetBravaLorCodeUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getBravaLorCodeUseCase.preferenceHelper = preferenceHelperProvider.get();
        // Returned as Object through the raw Provider, so the caller casts it.
        return getBravaLorCodeUseCase;
    }
}
