/*
 * Builds a RemoveAccountCompleteViewModel on each get() from the resource supplier and the
 * ChangeAccountStateUseCase supplier. Its navigator is then set from a third supplier holding a
 * CompositeDisposable.
 */
package app.di.provider.contact;

import app.analytics.BaseViewModel;
import app.di.provider.contact.store.ChangeAccountStateUseCase;
import javax.inject.Provider;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;

public final class ContactFactory implements Provider {

    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<ChangeAccountStateUseCase> changeAccountStateUseCaseProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public ContactFactory(Provider<ResourceProvider> resourceProvider, Provider<ChangeAccountStateUseCase> changeAccountStateUseCaseProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.changeAccountStateUseCaseProvider = changeAccountStateUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {

        // Java evaluates the two supplier calls left to right, so the resources are fetched before
        // the use case is built.
        BaseViewModel contactListViewModel = new RemoveAccountCompleteViewModel(resourceProvider.get(), changeAccountStateUseCaseProvider.get());
        // The navigator is filled only after the constructor returns, so nothing in the
        // constructor can reach it.
        contactListViewModel.navigator = navigatorProvider.get();
        return contactListViewModel;
    }
}
