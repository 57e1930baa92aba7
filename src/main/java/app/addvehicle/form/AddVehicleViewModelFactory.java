/*
 * Lets the dependency graph create the add-vehicle form's view model whenever a screen asks for
 * one. The factory keeps providers rather than instances and calls each only in get(), so the
 * resource provider and the three request sources are resolved at that moment, with whatever reuse
 * their providers give them. Because Provider is used raw, get() returns Object, which callers
 * cast.
 */
package app.addvehicle.form;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.vehicle.request.CreateVehicleInfoSource;
import app.vehicle.request.PartnerParameterAltSource;
import app.vehicle.request.PartnerParameterSource;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds AddVehicleViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class AddVehicleViewModelFactory implements Provider {

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<CreateVehicleInfoSource> createVehicleUseCaseProvider;

    public final Provider<PartnerParameterSource> partnerParameterBrandsUseCaseProvider;

    public final Provider<PartnerParameterAltSource> partnerParameterModelsUseCaseProvider;

    /**
     * Supplies the container that get() assigns to navigator; BaseViewModel.onCleared later
     * disposes it.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    /**
     * Stores the providers only; nothing is built until get() runs.
     */
    public AddVehicleViewModelFactory(
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CreateVehicleInfoSource> createVehicleUseCaseProvider,
            Provider<PartnerParameterSource> partnerParameterBrandsUseCaseProvider,
            Provider<PartnerParameterAltSource> partnerParameterModelsUseCaseProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.createVehicleUseCaseProvider = createVehicleUseCaseProvider;
        this.partnerParameterBrandsUseCaseProvider = partnerParameterBrandsUseCaseProvider;
        this.partnerParameterModelsUseCaseProvider = partnerParameterModelsUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the AddVehicleViewModel
        // constructor.
        BaseViewModel addVehicleViewModel = new AddVehicleViewModel(
                resourceProviderProvider.get(),
                createVehicleUseCaseProvider.get(),
                partnerParameterBrandsUseCaseProvider.get(),
                partnerParameterModelsUseCaseProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        addVehicleViewModel.navigator = navigatorProvider.get();
        // Typed as BaseViewModel so navigator can be assigned; callers cast the returned Object
        // back to AddVehicleViewModel.
        return addVehicleViewModel;
    }
}
