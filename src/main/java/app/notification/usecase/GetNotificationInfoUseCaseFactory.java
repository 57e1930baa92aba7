/*
 * Wires a GetNotificationInfoUseCase in two steps: the constructor gets the data source from
 * dataSourceProvider, then the preferenceHelper field is set through the BaseUseCase reference.
 * Nothing is cached, so every call asks both providers again.
 */
package app.notification.usecase;

import app.remote.datasource.notificationsettings.NotificationSettingsRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds GetNotificationInfoUseCase on NotificationSettingsRemoteDataSource. Each get() returns a
 * new instance.
 */
public final class GetNotificationInfoUseCaseFactory implements Provider {

    public final Provider<NotificationSettingsRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public GetNotificationInfoUseCaseFactory(Provider<NotificationSettingsRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * A provider that throws ends the call before anything is returned. If only the preference
     * helper provider throws, the partly built use case is simply dropped.
     */
    @Override
    public Object get() {
        BaseUseCase getNotificationInfoUseCase = new GetNotificationInfoUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        getNotificationInfoUseCase.preferenceHelper = preferenceHelperProvider.get();
        return getNotificationInfoUseCase;
    }
}
