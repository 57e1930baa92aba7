/*
 * Builds a ProfileEditViewModel on each get() from six suppliers: the resources, four profile use
 * cases and the preference helper. Its navigator is then set from a seventh supplier. The store
 * package alongside holds factories for those four use case types, each built around a
 * ProfileRemoteDataSource with its preference helper set after construction. Nothing is shared
 * between calls, so every view model gets its own use case objects unless the suppliers themselves
 * reuse instances.
 */
package app.di.provider.order;

import app.analytics.BaseViewModel;
import app.di.provider.order.store.CityInformationListUseCase;
import app.di.provider.order.store.CityInformationUseCase;
import app.di.provider.order.store.CreatePictureUseCase;
import app.di.provider.order.store.UpdatePersonalInfoUseCase;
import app.storage.PreferenceHelper;
import javax.inject.Provider;
import app.location.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;

public final class OrderFactory implements Provider {
    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<app.di.provider.order.store.CreatePictureUseCase> createPictureUseCaseProvider;

    public final Provider<app.di.provider.order.store.UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider;

    public final Provider<app.di.provider.order.store.CityInformationListUseCase> cityInformationListUseCaseProvider;

    public final Provider<app.di.provider.order.store.CityInformationUseCase> cityInformationUseCaseProvider;

    public final Provider<app.storage.PreferenceHelper> preferenceHelperProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    /**
     * The suppliers are only stored here. None is called until get(), so creating the factory
     * builds no use case.
     */
    public OrderFactory(Provider<ResourceProvider> resourceProvider, Provider<CreatePictureUseCase> createPictureUseCaseProvider, Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider, Provider<CityInformationListUseCase> cityInformationListUseCaseProvider, Provider<CityInformationUseCase> cityInformationUseCaseProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.createPictureUseCaseProvider = createPictureUseCaseProvider;
        this.updatePersonalInfoUseCaseProvider = updatePersonalInfoUseCaseProvider;
        this.cityInformationListUseCaseProvider = cityInformationListUseCaseProvider;
        this.cityInformationUseCaseProvider = cityInformationUseCaseProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.navigatorProvider = navigatorProvider;
    }
    @Override
    public Object get() {

        // Java evaluates the supplier calls left to right: resources, picture creation, personal
        // info update, city list, single city, then the preference helper. The order of the
        // arguments has to follow the ProfileEditViewModel constructor.
        BaseViewModel profileEditViewModel = new ProfileEditViewModel(resourceProvider.get(),createPictureUseCaseProvider.get(), updatePersonalInfoUseCaseProvider.get(),cityInformationListUseCaseProvider.get(),cityInformationUseCaseProvider.get(),preferenceHelperProvider.get());
        // The navigator is set after construction, so it is still unset inside the
        // ProfileEditViewModel constructor.
        profileEditViewModel.navigator = navigatorProvider.get();
        return profileEditViewModel;
    }
}
