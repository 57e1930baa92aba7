/*
 * Supplies NotificationSettingsRemoteService objects, each built from one OnliaApi and one
 * TokenApi that get() reads from the stored providers; the factory holds only those two providers.
 */
package app.remote.datasource.notificationsettings;

import j.a.a.f.l.api.OnliaApi;
import j.a.a.f.l.api.TokenApi;
import javax.inject.Provider;

/**
 * Builds the notification settings service NotificationSettingsRemoteService from the APIs it
 * calls. Each get() returns a new instance.
 */
public final class NotificationSettingsRemoteServiceFactory implements Provider {

    public final Provider<OnliaApi> onliaApiProvider;

    public final Provider<TokenApi> tokenApiProvider;

    public NotificationSettingsRemoteServiceFactory(Provider<OnliaApi> onliaApiProvider, Provider<TokenApi> tokenApiProvider) {
        this.onliaApiProvider = onliaApiProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    /**
     * The return type is Object because the class implements the raw Provider, so callers cast the
     * service.
     */
    @Override
    public Object get() {
        // The argument order must match the NotificationSettingsRemoteService constructor:
        // OnliaApi, TokenApi.
        return new NotificationSettingsRemoteService(onliaApiProvider.get(), tokenApiProvider.get());
    }
}
