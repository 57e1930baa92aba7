/*
 * Assembles a NotificationSettingsViewModel from four providers held in final fields. Three of
 * them feed its constructor, and the fourth supplies the CompositeDisposable stored in its
 * navigator field. The factory keeps no other state, so one instance can serve any number of get()
 * calls, and each call asks every provider once.
 */
package app.notification;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.notification.usecase.ChangeNotificationInfoUseCase;
import app.notification.usecase.GetNotificationInfoUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds NotificationSettingsViewModel. Each get() call returns a new instance, with every
 * dependency pulled fresh from its provider.
 */
public final class NotificationSettingsViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<GetNotificationInfoUseCase> getNotificationInfoUseCaseProvider;

    public final Provider<ChangeNotificationInfoUseCase> changeNotificationInfoUseCaseProvider;

    /**
     * Despite its name, this supplies a CompositeDisposable, and its value goes only to the
     * navigator field.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public NotificationSettingsViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<GetNotificationInfoUseCase> getNotificationInfoUseCaseProvider,
            Provider<ChangeNotificationInfoUseCase> changeNotificationInfoUseCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getNotificationInfoUseCaseProvider = getNotificationInfoUseCaseProvider;
        this.changeNotificationInfoUseCaseProvider = changeNotificationInfoUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Implements the raw Provider type, so callers get Object and must cast. Java evaluates the
     * constructor arguments left to right, so if getNotificationInfoUseCaseProvider throws,
     * changeNotificationInfoUseCaseProvider and navigatorProvider are never asked and nothing is
     * returned.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the NotificationSettingsViewModel
        // constructor.
        BaseViewModel notificationSettingsViewModel = new NotificationSettingsViewModel(
                resourceProviderProvider.get(),
                getNotificationInfoUseCaseProvider.get(),
                changeNotificationInfoUseCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        notificationSettingsViewModel.navigator = navigatorProvider.get();
        return notificationSettingsViewModel;
    }
}
