/*
 * Constructs a GetCustomerParametersFiveUseCase each time get() runs, handing the auth data source
 * to its constructor and then storing the preference helper in the field it inherits from
 * BaseUseCase. Only the two providers are kept as state. Every call produces a new use case
 * object, while its dependencies are whatever the providers return.
 */
package app.startup.usecase;

import app.di.factory.t.AuthRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetCustomerParametersFiveUseCase on AuthRemoteDataSource. Each get() returns a new
 * instance.
 */
public final class GetCustomerParametersFiveUseCaseFactory implements Provider {

    public final Provider<AuthRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetCustomerParametersFiveUseCaseFactory(Provider<AuthRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getCustomerParametersFiveUseCase = new GetCustomerParametersFiveUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getCustomerParametersFiveUseCase.preferenceHelper = preferenceHelperProvider.get();
        return getCustomerParametersFiveUseCase;
    }
}
