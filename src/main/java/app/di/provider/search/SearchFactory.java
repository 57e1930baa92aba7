/*
 * Builds a RequestDetailViewModel on each get() from a GetRsaRequestInfoUseCase supplier, a
 * resource supplier and a preference helper supplier. Its navigator is then assigned from a
 * CompositeDisposable supplier.
 */
package app.di.provider.search;

import app.analytics.BaseViewModel;
import app.rsa.requestinfo.GetRsaRequestInfoUseCase;
import app.storage.PreferenceHelper;
import javax.inject.Provider;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;

public final class SearchFactory implements Provider {
    public final Provider<GetRsaRequestInfoUseCase> getRsaRequestInfoUseCaseProvider;

    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public SearchFactory(Provider<GetRsaRequestInfoUseCase> getRsaRequestInfoUseCaseProvider, Provider<ResourceProvider> resourceProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.getRsaRequestInfoUseCaseProvider = getRsaRequestInfoUseCaseProvider;
        this.resourceProvider = resourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // Unlike the other view model factories here, the use case comes first and the resources
        // second, matching this constructor's parameter order.
        BaseViewModel requestDetailViewModel = new RequestDetailViewModel(getRsaRequestInfoUseCaseProvider.get(),resourceProvider.get(),preferenceHelperProvider.get());
        // The navigator is set after construction, so the constructor cannot reach it.
        requestDetailViewModel.navigator = navigatorProvider.get();
        return requestDetailViewModel;
    }
}
