package app.di.provider.search;

import app.analytics.BaseViewModel;
import app.di.provider.search.store.GetRsaRequestInfoUseCase;
import app.storage.PreferenceHelper;
import d0.a.Provider;
import j.a.a.j.c.ResourceProvider;

/**
 * Builds RequestDetailViewModel. Unlike the other view model factories, the use case is its first
 * argument, not the resource provider.
 */
public final class SearchFactory implements d0.a.Provider {
    public final d0.a.Provider<app.di.provider.search.store.GetRsaRequestInfoUseCase> getRsaRequestInfoUseCaseProvider;

    public final d0.a.Provider<j.a.a.j.c.ResourceProvider> resourceProvider;

    public final d0.a.Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public final d0.a.Provider<c0.a.k.a> navigatorProvider;

    public SearchFactory(Provider<GetRsaRequestInfoUseCase> getRsaRequestInfoUseCaseProvider, Provider<ResourceProvider> resourceProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<c0.a.k.a> navigatorProvider) {
        this.getRsaRequestInfoUseCaseProvider = getRsaRequestInfoUseCaseProvider;
        this.resourceProvider = resourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The argument order is use case, resources, then preferences, and must match the
        // constructor.
        BaseViewModel requestDetailViewModel = new RequestDetailViewModel(getRsaRequestInfoUseCaseProvider.get(),resourceProvider.get(),preferenceHelperProvider.get());
        // The navigator is set after construction, so it is null in the constructor.
        requestDetailViewModel.navigator = navigatorProvider.get();
        return requestDetailViewModel;
    }
}
