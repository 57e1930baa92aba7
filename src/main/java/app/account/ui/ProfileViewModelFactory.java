/*
 * Gives the dependency graph a way to create the profile view model on demand. It holds one
 * provider per dependency and resolves them only inside get(), so building the factory creates
 * nothing, and each dependency's reuse is decided by its own provider. Because Provider is used
 * raw, get() returns Object and the caller casts it.
 */
package app.account.ui;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.profile.remote.LogoutCallback;
import app.profile.remote.PersonalInfoCallback;
import app.profile.remote.PictureCallback;
import app.storage.PreferenceHelper;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds ProfileViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class ProfileViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<PersonalInfoCallback> getPersonalInfoProvider;

    public final Provider<LogoutCallback> logoutUseCaseProvider;

    public final Provider<PictureCallback> getProfilePictureProvider;

    /**
     * PreferenceHelper goes into the constructor here, unlike factories that leave it out or
     * assign it afterwards.
     */
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * Supplies the subscription container that get() stores in the view model's navigator field.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public ProfileViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<PersonalInfoCallback> getPersonalInfoProvider,
            Provider<LogoutCallback> logoutUseCaseProvider,
            Provider<PictureCallback> getProfilePictureProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getPersonalInfoProvider = getPersonalInfoProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.getProfilePictureProvider = getProfilePictureProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the ProfileViewModel constructor.
        BaseViewModel profileViewModel = new ProfileViewModel(
                resourceProviderProvider.get(),
                getPersonalInfoProvider.get(),
                logoutUseCaseProvider.get(),
                getProfilePictureProvider.get(),
                preferenceHelperProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        profileViewModel.navigator = navigatorProvider.get();
        // The navigator set above replaces the container BaseViewModel creates by default, so
        // onCleared disposes this injected one.
        return profileViewModel;
    }
}
