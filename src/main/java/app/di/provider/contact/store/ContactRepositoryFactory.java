/*
 * Hands out a new ChangeAccountStateUseCase per get(), built around the account remote data
 * source. Its preference helper field is set afterwards.
 */
package app.di.provider.contact.store;

import app.remote.datasource.account.AccountRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class ContactRepositoryFactory implements Provider {

    public final Provider<app.remote.datasource.account.AccountRemoteDataSource> accountRemoteDataSourceProvider;
    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public ContactRepositoryFactory(Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        BaseUseCase changeAccountStateUseCase = new ChangeAccountStateUseCase(accountRemoteDataSourceProvider.get());
        // The constructor gets only the data source, so it runs without a preference helper. This
        // assignment is what gives the use case its helper, and each get() reads the helper from
        // the supplier again.
        changeAccountStateUseCase.preferenceHelper = preferenceHelperProvider.get();

        return changeAccountStateUseCase;
    }
}
