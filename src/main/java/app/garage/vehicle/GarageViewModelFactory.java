/*
 * Builds GarageViewModel from a resource provider and two vehicle use cases passed to its
 * constructor, then sets the navigator field on the result. The constructor only stores the four
 * providers. Because the raw Provider is implemented, the result is typed Object and callers cast
 * it.
 */
package app.garage.vehicle;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.vehicle.detail.usecase.VehicleDetailUseCase;
import app.vehicle.info.VehicleInfoUseCase;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds GarageViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class GarageViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Supplies the VehicleInfoUseCase, which is the constructor's second argument.
     */
    public final Provider<VehicleInfoUseCase> getVehicleInfoUseCaseProvider;

    /**
     * Supplies the VehicleDetailUseCase, the third argument. Swapping it with the info use case
     * would not compile, because the types differ.
     */
    public final Provider<VehicleDetailUseCase> vehicleDetailUseCaseProvider;

    public final Provider<CompositeDisposable> navigatorProvider;

    public GarageViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<VehicleInfoUseCase> getVehicleInfoUseCaseProvider,
            Provider<VehicleDetailUseCase> vehicleDetailUseCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.getVehicleInfoUseCaseProvider = getVehicleInfoUseCaseProvider;
        this.vehicleDetailUseCaseProvider = vehicleDetailUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * All four providers are queried once per call: three before construction and the navigator
     * after.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the GarageViewModel constructor.
        BaseViewModel garageViewModel = new GarageViewModel(
                resourceProviderProvider.get(),
                getVehicleInfoUseCaseProvider.get(),
                vehicleDetailUseCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        garageViewModel.navigator = navigatorProvider.get();
        return garageViewModel;
    }
}
