/*
 * Builds GetPartnerListUseCase in two steps: the drop-off location data source goes to its
 * constructor, and the preference helper into a field afterwards. Both providers are stored
 * untouched and queried once each per get(). The raw Provider type makes callers cast the returned
 * Object.
 */
package app.dropoff.partner.usecase;

import app.remote.datasource.dropofflocation.DropOffLocationRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetPartnerListUseCase on DropOffLocationRemoteDataSource. Each get() returns a new
 * instance.
 */
public final class GetPartnerListUseCaseFactory implements Provider {

    /**
     * The only constructor argument. It is resolved before the preference helper.
     */
    public final Provider<DropOffLocationRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetPartnerListUseCaseFactory(Provider<DropOffLocationRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase getPartnerListUseCase = new GetPartnerListUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getPartnerListUseCase.preferenceHelper = preferenceHelperProvider.get();
        return getPartnerListUseCase;
    }
}
