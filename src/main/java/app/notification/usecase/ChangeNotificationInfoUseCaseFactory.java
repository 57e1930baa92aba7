/*
 * Wires a ChangeNotificationInfoUseCase in two steps: the data source goes through its
 * constructor, then the PreferenceHelper is written into the preferenceHelper field reached
 * through BaseUseCase. Both values come from providers held in final fields, so the factory has no
 * mutable state of its own.
 */
package app.notification.usecase;

import app.remote.datasource.notificationsettings.NotificationSettingsRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds ChangeNotificationInfoUseCase on NotificationSettingsRemoteDataSource. Each get() returns
 * a new instance.
 */
public final class ChangeNotificationInfoUseCaseFactory implements Provider {

    public final Provider<NotificationSettingsRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public ChangeNotificationInfoUseCaseFactory(Provider<NotificationSettingsRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Implements the raw Provider, so callers receive Object. The data source provider is always
     * asked before the preference helper provider.
     */
    @Override
    public Object get() {
        BaseUseCase changeNotificationInfoUseCase = new ChangeNotificationInfoUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        changeNotificationInfoUseCase.preferenceHelper = preferenceHelperProvider.get();
        return changeNotificationInfoUseCase;
    }
}
