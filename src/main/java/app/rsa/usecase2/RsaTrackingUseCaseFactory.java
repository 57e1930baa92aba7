/*
 * Creates an RsaTrackingUseCase per get() call on the tracking data source, which it passes to the
 * constructor before setting the preference helper on the field inherited from BaseUseCase. Only
 * the providers are stored, so each call gives a distinct use case, while its data source may be
 * shared, depending on dataSourceProvider.
 */
package app.rsa.usecase2;

import app.di.factory.u.TrackingRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds RsaTrackingUseCase on TrackingRemoteDataSource. Each get() returns a new instance.
 */
public final class RsaTrackingUseCaseFactory implements Provider {

    public final Provider<TrackingRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public RsaTrackingUseCaseFactory(Provider<TrackingRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase rsaTrackingUseCase = new RsaTrackingUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        rsaTrackingUseCase.preferenceHelper = preferenceHelperProvider.get();
        return rsaTrackingUseCase;
    }
}
