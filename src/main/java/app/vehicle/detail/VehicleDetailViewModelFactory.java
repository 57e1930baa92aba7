/*
 * get() builds a VehicleDetailViewModel from a ResourceProvider, a VehicleDetailUseCase and an
 * UpdateVehicleUseCase, then assigns navigator from a fourth provider and returns it. Each call
 * asks every provider again, so a dependency is shared between view models only if its provider is
 * bound that way. Because the class implements raw Provider, get() returns Object and callers
 * cast.
 */
package app.vehicle.detail;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.vehicle.detail.usecase.UpdateVehicleUseCase;
import app.vehicle.detail.usecase.VehicleDetailUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds VehicleDetailViewModel. Each get() call returns a new instance, with every dependency
 * pulled fresh from its provider.
 */
public final class VehicleDetailViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<VehicleDetailUseCase> vehicleDetailUseCaseProvider;

    /**
     * Supplies the third constructor argument; passing the two use-case providers in the wrong
     * order would not compile only if their types differ at the call.
     */
    public final Provider<UpdateVehicleUseCase> updateUseCaseProvider;

    /**
     * Provides the CompositeDisposable placed in navigator, fetched once per get() after
     * construction.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    public VehicleDetailViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<VehicleDetailUseCase> vehicleDetailUseCaseProvider,
            Provider<UpdateVehicleUseCase> updateUseCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.vehicleDetailUseCaseProvider = vehicleDetailUseCaseProvider;
        this.updateUseCaseProvider = updateUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the VehicleDetailViewModel
        // constructor.
        BaseViewModel vehicleDetailViewModel = new VehicleDetailViewModel(
                resourceProviderProvider.get(),
                vehicleDetailUseCaseProvider.get(),
                updateUseCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        vehicleDetailViewModel.navigator = navigatorProvider.get();
        // The caller gets the view model with navigator already set.
        return vehicleDetailViewModel;
    }
}
