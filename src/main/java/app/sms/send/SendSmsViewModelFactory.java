/*
 * Creates app.sms.send.SendSmsViewModel, a BaseUseCase subclass, on every get() call, giving it
 * the default remote data source through its constructor and the preference helper through the
 * inherited field. Its type is what sendSmsUseCaseProvider yields in the factory of the same
 * simple name in app.sms.viewmodel.
 */
package app.sms.send;

import app.remote.datasource.remote.DefaultRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds the send-SMS use case (named SendSmsViewModel) on DefaultRemoteDataSource. Each get()
 * returns a new instance.
 */
public final class SendSmsViewModelFactory implements Provider {

    public final Provider<DefaultRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public SendSmsViewModelFactory(Provider<DefaultRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase sendSmsUseCase = new SendSmsViewModel(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        sendSmsUseCase.preferenceHelper = preferenceHelperProvider.get();
        return sendSmsUseCase;
    }
}
