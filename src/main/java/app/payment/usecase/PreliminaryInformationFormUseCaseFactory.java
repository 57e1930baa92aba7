/*
 * Wires a PreliminaryInformationFormUseCase over PaymentRemoteDataSource. It hands the data source
 * to the constructor, then writes the PreferenceHelper into the field it inherits through
 * BaseUseCase. Both providers sit in final fields that only the constructor sets.
 */
package app.payment.usecase;

import app.di.factory.m.PaymentRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds PreliminaryInformationFormUseCase on PaymentRemoteDataSource. Each get() returns a new
 * instance.
 */
public final class PreliminaryInformationFormUseCaseFactory implements Provider {

    public final Provider<PaymentRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public PreliminaryInformationFormUseCaseFactory(Provider<PaymentRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Callers get Object under the raw Provider type. A throwing data source provider ends the
     * call before the preference helper provider is asked.
     */
    @Override
    public Object get() {
        BaseUseCase preliminaryInformationFormUseCase = new PreliminaryInformationFormUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        preliminaryInformationFormUseCase.preferenceHelper = preferenceHelperProvider.get();
        return preliminaryInformationFormUseCase;
    }
}
