/*
 * Builds a new SendSmsUseCase on each get() from the pin entry remote data source. The preference
 * helper field is set right after the constructor.
 */
package app.di.provider.profile.store;

import app.di.factory.n.PinEntryRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class ProfileRemoteFactory implements Provider {
    public final Provider<app.di.factory.n.PinEntryRemoteDataSource> pinEntryRemoteDataSourceProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public ProfileRemoteFactory(Provider<PinEntryRemoteDataSource> pinEntryRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.pinEntryRemoteDataSourceProvider = pinEntryRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase sendSmsUseCase = new SendSmsUseCase(pinEntryRemoteDataSourceProvider.get());
        // Because it is assigned after construction, the SendSmsUseCase constructor cannot use the
        // preference helper.
        sendSmsUseCase.preferenceHelper = preferenceHelperProvider.get();
        return sendSmsUseCase;
    }
}
