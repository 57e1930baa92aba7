package app.di.provider.contact;

import app.analytics.BaseViewModel;
import app.di.provider.contact.store.ChangeAccountStateUseCase;
import d0.a.Provider;
import j.a.a.j.c.ResourceProvider;

/**
 * Builds RemoveAccountCompleteViewModel with the account-state use case. Each get() call returns a
 * new instance.
 */
public final class ContactFactory implements d0.a.Provider {

    public final d0.a.Provider<j.a.a.j.c.ResourceProvider> resourceProvider;

    public final d0.a.Provider<app.di.provider.contact.store.ChangeAccountStateUseCase> changeAccountStateUseCaseProvider;

    public final d0.a.Provider<c0.a.k.a> navigatorProvider;

    public ContactFactory(Provider<ResourceProvider> resourceProvider, Provider<ChangeAccountStateUseCase> changeAccountStateUseCaseProvider, Provider<c0.a.k.a> navigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.changeAccountStateUseCaseProvider = changeAccountStateUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {

        // The argument order is resources, then the change-account-state use case, matching the
        // constructor.
        BaseViewModel contactListViewModel = new RemoveAccountCompleteViewModel(resourceProvider.get(), changeAccountStateUseCaseProvider.get());
        // The navigator is injected after construction, so it is unavailable in the constructor.
        contactListViewModel.navigator = navigatorProvider.get();
        return contactListViewModel;
    }
}
