package app.solvalio.usecase;

import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import app.rsa.data.RemoteDataSource;

/**
 * Produces a new DoostPackageDetailUseCase backed by a RemoteDataSource on every get() call.
 */
public final class WalletDataSourceFactory implements d0.a.a {

    public final d0.a.a<RemoteDataSource> campaignRemoteSourceProvider;
    public final d0.a.a<PreferenceHelper> analyticsProvider;

    public WalletDataSourceFactory(d0.a.a<RemoteDataSource> campaignRemoteSourceProvider,
                                   d0.a.a<PreferenceHelper> analyticsProvider) {
        this.campaignRemoteSourceProvider = campaignRemoteSourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase doostPackageDetailUseCase =
                new DoostPackageDetailUseCase(campaignRemoteSourceProvider.get());
        // Injected after construction, so preferenceHelper is unavailable inside the
        // DoostPackageDetailUseCase constructor.
        doostPackageDetailUseCase.preferenceHelper =
                analyticsProvider.get();
        return doostPackageDetailUseCase;
    }
}
