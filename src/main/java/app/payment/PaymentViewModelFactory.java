/*
 * Assembles a PaymentViewModel from nine providers. Eight supply its constructor, six of them with
 * use-case types, and the ninth supplies the CompositeDisposable for its navigator field. The
 * factory only stores provider references in final fields, so it holds no per-call state. Every
 * get() asks each provider exactly once, in field order.
 */
package app.payment;

import app.analytics.BaseViewModel;
import app.location.ResourceProvider;
import app.payment.usecase.CreatePaymentUseCase;
import app.payment.usecase.CreateRsaUseCase;
import app.payment.usecase.DistanceSellingContractUseCase;
import app.payment.usecase.InstalmentAndCardInfoUseCase;
import app.payment.usecase.PreliminaryInformationFormUseCase;
import app.payment.usecase.ThreedsInitializePaymentUseCase;
import app.storage.PreferenceHelper;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds PaymentViewModel. Each get() call returns a new instance, with every dependency pulled
 * fresh from its provider.
 */
public final class PaymentViewModelFactory implements Provider {

    public final Provider<CreatePaymentUseCase> createPaymentUseCaseProvider;

    /**
     * Named for an RSA service but yields a CreateRsaUseCase, which becomes the second constructor
     * argument.
     */
    public final Provider<CreateRsaUseCase> createRsaServiceUseCaseProvider;

    public final Provider<ThreedsInitializePaymentUseCase> threedsInitializePaymentUseCaseProvider;

    public final Provider<InstalmentAndCardInfoUseCase> instalmentAndCardInfoUseCaseProvider;

    public final Provider<DistanceSellingContractUseCase> distanceSellingContractProvider;

    public final Provider<PreliminaryInformationFormUseCase> preliminaryInformationFormProvider;

    /**
     * The use-case factories set preferenceHelper after construction, but this factory hands the
     * PreferenceHelper to the PaymentViewModel constructor as its seventh argument.
     */
    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Supplies a CompositeDisposable despite its name. It is asked last, after the view model
     * exists.
     */
    public final Provider<CompositeDisposable> navigatorProvider;

    /**
     * Parameter order differs from the other view-model factories here: ResourceProvider comes
     * eighth instead of first, and get() passes it last as well.
     */
    public PaymentViewModelFactory(
            Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
            Provider<CreateRsaUseCase> createRsaServiceUseCaseProvider,
            Provider<ThreedsInitializePaymentUseCase> threedsInitializePaymentUseCaseProvider,
            Provider<InstalmentAndCardInfoUseCase> instalmentAndCardInfoUseCaseProvider,
            Provider<DistanceSellingContractUseCase> distanceSellingContractProvider,
            Provider<PreliminaryInformationFormUseCase> preliminaryInformationFormProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.createPaymentUseCaseProvider = createPaymentUseCaseProvider;
        this.createRsaServiceUseCaseProvider = createRsaServiceUseCaseProvider;
        this.threedsInitializePaymentUseCaseProvider = threedsInitializePaymentUseCaseProvider;
        this.instalmentAndCardInfoUseCaseProvider = instalmentAndCardInfoUseCaseProvider;
        this.distanceSellingContractProvider = distanceSellingContractProvider;
        this.preliminaryInformationFormProvider = preliminaryInformationFormProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Implements the raw Provider, so callers receive Object. Arguments are evaluated left to
     * right, so if threedsInitializePaymentUseCaseProvider throws, the first two providers have
     * already been asked, the last six are not, and no view model is returned.
     */
    @Override
    public Object get() {
        // The arguments are passed by position, in the order of the PaymentViewModel constructor.
        BaseViewModel paymentViewModel = new PaymentViewModel(
                createPaymentUseCaseProvider.get(),
                createRsaServiceUseCaseProvider.get(),
                threedsInitializePaymentUseCaseProvider.get(),
                instalmentAndCardInfoUseCaseProvider.get(),
                distanceSellingContractProvider.get(),
                preliminaryInformationFormProvider.get(),
                preferenceHelperProvider.get(),
                resourceProviderProvider.get());
        // The navigator is set after construction, so the constructor must not read it.
        paymentViewModel.navigator = navigatorProvider.get();
        return paymentViewModel;
    }
}
