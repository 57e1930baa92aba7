/*
 * Builds a new DoostPackageDetailUseCase of the app.solvalio.usecase package for dependency
 * injection. get() constructs it around a RemoteDataSource from app.rsa.data, then assigns the
 * preferenceHelper field inherited from BaseUseCase before returning it.
 */
package app.solvalio.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.rsa.data.RemoteDataSource;
import javax.inject.Provider;

public final class WalletDataSourceFactory implements Provider {

    /**
     * Supplies the RemoteDataSource that the use case is constructed with.
     */
    public final Provider<RemoteDataSource> campaignRemoteSourceProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public WalletDataSourceFactory(Provider<RemoteDataSource> campaignRemoteSourceProvider,
                                   Provider<PreferenceHelper> analyticsProvider) {
        this.campaignRemoteSourceProvider = campaignRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase doostPackageDetailUseCase =
                new DoostPackageDetailUseCase(campaignRemoteSourceProvider.get());
        // This is assigned after the constructor, which therefore runs without a PreferenceHelper.
        doostPackageDetailUseCase.preferenceHelper =
                analyticsProvider.get();
        return doostPackageDetailUseCase;
    }
}
