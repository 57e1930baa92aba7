/*
 * Builds app.sms.viewmodel.SendSmsViewModel on each get() call. The resource provider and an
 * app.sms.send.SendSmsViewModel use case are its constructor arguments, and the
 * CompositeDisposable from navigatorProvider then fills the navigator field inherited from
 * BaseViewModel. Nothing is cached between calls.
 */
package app.sms.viewmodel;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds SendSmsViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class SendSmsViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Written fully qualified because the plain name SendSmsViewModel in this file means the view
     * model of this package, not the use case.
     */
    public final Provider<app.sms.send.SendSmsViewModel> sendSmsUseCaseProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public SendSmsViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<app.sms.send.SendSmsViewModel> sendSmsUseCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the SendSmsViewModel constructor.
        BaseViewModel sendSmsViewModel = new SendSmsViewModel(
                resourceProviderProvider.get(),
                sendSmsUseCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        sendSmsViewModel.navigator = navigatorProvider.get();
        // Returned as a raw Object; callers cast it.
        return sendSmsViewModel;
    }
}
