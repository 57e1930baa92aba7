/*
 * Creates an RsaHistoryUseCase on each get() call: the tracking data source goes into the
 * constructor, then the preference helper goes into the field inherited from BaseUseCase.
 */
package app.rsa.usecase2;

import app.di.factory.u.TrackingRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds RsaHistoryUseCase on TrackingRemoteDataSource. Each get() returns a new instance.
 */
public final class RsaHistoryUseCaseFactory implements Provider {

    public final Provider<TrackingRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public RsaHistoryUseCaseFactory(Provider<TrackingRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The data source provider is asked first; if it throws, no use case exists and the
        // preference helper provider is never called.
        BaseUseCase rsaHistoryUseCase = new RsaHistoryUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        rsaHistoryUseCase.preferenceHelper = preferenceHelperProvider.get();
        return rsaHistoryUseCase;
    }
}
