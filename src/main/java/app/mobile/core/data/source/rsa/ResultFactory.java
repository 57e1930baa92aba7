/*
 * Builds a new RsaRemoteDataSource around an RsaService from the source provider on each get, then
 * attaches the PreferenceHelper.
 */
package app.mobile.core.data.source.rsa;

import app.storage.PreferenceHelper;
import app.remote.datasource.BaseRemoteDataSource;
import javax.inject.Provider;
import app.di.factory.q.RsaRemoteDataSource;

public final class ResultFactory implements Provider {

    public final Provider<RsaService> source;

    public final Provider<PreferenceHelper> details;

    public ResultFactory(Provider<RsaService> source, Provider<PreferenceHelper> details) {
        super();
        this.source = source;
        this.details = details;
    }


    @Override
    public Object get() {
        BaseRemoteDataSource instance = new RsaRemoteDataSource(this.source.get());
        // This is assigned after construction, so the data source's constructor cannot see this
        // value.
        instance.preferenceHelper = this.details.get();
        return instance;
    }
}
