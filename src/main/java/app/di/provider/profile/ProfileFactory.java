/*
 * Builds a VerifyViewModel on each get() from four suppliers passed in constructor order, then
 * sets its navigator from a fifth. The constructor parameter types, not the field names, show
 * which supplier feeds which argument.
 */
package app.di.provider.profile;

import app.analytics.BaseViewModel;
import app.di.provider.profile.store.CheckCodeUseCase;
import app.di.provider.profile.store.SendSmsUseCase;
import app.storage.PreferenceHelper;
import javax.inject.Provider;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;

public final class ProfileFactory implements Provider {

    /**
     * Supplies the ResourceProvider, the first VerifyViewModel argument.
     */
    public final Provider<ResourceProvider> profileRepositoryProvider;
    /**
     * Supplies the SendSmsUseCase, the second argument.
     */
    public final Provider<app.di.provider.profile.store.SendSmsUseCase> profileRemoteProvider;
    /**
     * Supplies the CheckCodeUseCase, the third argument.
     */
    public final Provider<app.di.provider.profile.store.CheckCodeUseCase> profileLocalProvider;
    /**
     * Supplies the PreferenceHelper, the fourth argument.
     */
    public final Provider<app.storage.PreferenceHelper> profileSourceProvider;
    /**
     * Supplies the CompositeDisposable that is assigned to navigator after construction.
     */
    public final Provider<CompositeDisposable> profileSchedulerProvider;

    public ProfileFactory(Provider<ResourceProvider> profileRepositoryProvider, Provider<SendSmsUseCase> profileRemoteProvider, Provider<CheckCodeUseCase> profileLocalProvider, Provider<PreferenceHelper> profileSourceProvider, Provider<CompositeDisposable> profileSchedulerProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.profileRemoteProvider = profileRemoteProvider;
        this.profileLocalProvider = profileLocalProvider;
        this.profileSourceProvider = profileSourceProvider;
        this.profileSchedulerProvider = profileSchedulerProvider;
    }

    @Override
    public Object get() {

        BaseViewModel verifyViewModel = new VerifyViewModel(profileRepositoryProvider.get(),profileRemoteProvider.get(),profileLocalProvider.get(),profileSourceProvider.get());
        verifyViewModel.navigator = profileSchedulerProvider.get();
        return verifyViewModel;
    }
}
