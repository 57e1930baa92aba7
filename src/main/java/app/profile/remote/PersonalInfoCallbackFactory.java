/*
 * Wires a PersonalInfoCallback, held as a BaseUseCase, over AccountRemoteDataSource. The data
 * source goes to its constructor, and the PreferenceHelper is written into the inherited
 * preferenceHelper field once the object exists.
 */
package app.profile.remote;

import app.remote.datasource.account.AccountRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds PersonalInfoCallback on AccountRemoteDataSource. Each get() returns a new instance.
 */
public final class PersonalInfoCallbackFactory implements Provider {

    public final Provider<AccountRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public PersonalInfoCallbackFactory(Provider<AccountRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Callers get Object under the raw Provider type. If dataSourceProvider throws, the preference
     * helper provider is never asked and nothing is returned.
     */
    @Override
    public Object get() {
        BaseUseCase personalInfoCallback = new PersonalInfoCallback(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        personalInfoCallback.preferenceHelper = preferenceHelperProvider.get();
        return personalInfoCallback;
    }
}
