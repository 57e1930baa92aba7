/*
 * Wires a PictureCallback over AccountRemoteDataSource and treats it as a BaseUseCase. After the
 * constructor has taken the data source, the PreferenceHelper is written into its preferenceHelper
 * field. Both providers sit in final fields set only by the constructor.
 */
package app.profile.remote;

import app.remote.datasource.account.AccountRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds PictureCallback on AccountRemoteDataSource. Each get() returns a new instance.
 */
public final class PictureCallbackFactory implements Provider {

    public final Provider<AccountRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public PictureCallbackFactory(Provider<AccountRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Returns Object under the raw Provider type. Nothing is cached, so both providers are asked
     * again on each call.
     */
    @Override
    public Object get() {
        BaseUseCase pictureCallback = new PictureCallback(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        pictureCallback.preferenceHelper = preferenceHelperProvider.get();
        return pictureCallback;
    }
}
