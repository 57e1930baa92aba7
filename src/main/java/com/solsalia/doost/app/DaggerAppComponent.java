/*
 * Builds every binding in its constructor, in dependency order, and then hands two products to the
 * rest of the app: a ViewModelFactory over a map from view-model class to provider, and a
 * DispatchingAndroidInjector that routes every listed screen to injectMembers. Providers wrapped
 * in DoubleCheck make their object once per component and share it; these are the preference
 * helper, the resource provider, the network stack and the API services. The remaining factories
 * have no caching added by this component. Callers get the component through Builder and then call
 * inject on the application.
 */
package com.solsalia.doost.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di.network.NetworkConstants;
import app.di.provider.payment.RateUsBottomSheet;
import app.home2.HomeFragment;
import app.location.ResourceProvider;
import app.storage.EncryptedPreferenceHelper;
import app.storage.PreferenceHelper;
import app.ui.base.BaseActivity;
import app.ui.base.fragment.BaseFragment;
import com.solsalia.doost.app.initializer.Initializer;
import com.solsalia.doost.ui.pinentry.PinEntryActivity;
import com.solsalia.doost.ui.signup.SignUpActivity;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import euromsg.com.euromobileandroid.EuroMobileManager;
import io.reactivex.disposables.CompositeDisposable;
import j.a.a.viewmodel.ViewModelFactory;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The app's object graph, written by hand in the shape Dagger generates: the network, the preference
 * helper, the data sources, the use cases and the view models are built by the factories beside
 * them; the view-model map feeds ViewModelFactory; the dispatching injector gives each screen its
 * view-model factory and preference helper.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AndroidInjector<DoostApp> {

    // Set by the field initializer, so it exists before the constructor body runs; the same
    // instance goes to every network provider built from it.
    private final NetworkConstants networkModule = new NetworkConstants();

    // Wraps the application passed to the builder; SSL pinning is the only binding built from it.
    private final Provider<DoostApp> applicationProvider;

    // One EncryptedPreferenceHelper per component. The same object is read through the auth
    // interceptor, passed to nearly every data source and use case, and set on the application,
    // the activities and HomeFragment, so all of them share one instance.
    private final Provider<PreferenceHelper> preferenceHelperProvider;

    // Also created once, on first get(), and shared by every view model factory that takes it.
    private final Provider<ResourceProvider> resourceProvider;

    // Not wrapped in DoubleCheck, so each get() returns a new CompositeDisposable and no two view
    // models share one; disposing one view model's subscriptions leaves the others' alone.
    private final Provider<CompositeDisposable> compositeDisposableProvider = CompositeDisposable::new;

    // These fields are declared raw, so passing one to a factory or into the view-model map is not
    // type-checked. A provider given in the wrong argument position, or of the wrong type, still
    // compiles. Each is final and is assigned exactly once in the constructor.
    private final Provider httpLoggingInterceptorProvider;
    private final Provider authInterceptorProvider;
    private final Provider sslPinningProvider;
    private final Provider okHttpClientProvider;
    private final Provider retrofitProvider;
    // This field, tokenApiProvider and roadsideApiProvider hold the three API services that every
    // remote service below is built from.
    private final Provider onliaApiProvider;
    private final Provider tokenApiProvider;
    private final Provider accountRemoteServiceProvider;
    // Apart from preferenceHelperProvider, no provider field is read after the constructor; each
    // lives on only inside the factories and the view-model map that hold it.
    private final Provider accountRemoteDataSourceProvider;
    private final Provider personalInfoCallbackProvider;
    private final Provider logoutCallbackProvider;
    private final Provider pictureCallbackProvider;
    // Map values like this one are the only way a screen reaches a view model; the other providers
    // serve only as arguments to them.
    private final Provider profileViewModelProvider;
    private final Provider roadsideApiProvider;
    private final Provider addVehicleRemoteServiceProvider;
    private final Provider addVehicleRemoteDataSourceProvider;
    private final Provider createVehicleInfoSourceProvider;
    private final Provider partnerParameterSourceProvider;
    private final Provider partnerParameterAltSourceProvider;
    private final Provider addVehicleViewModelProvider;
    private final Provider alteMexViewModelProvider;
    private final Provider flaggedViewModelProvider;
    private final Provider brataTixViewModelProvider;
    private final Provider bravaLorRemoteDataSourceProvider;
    private final Provider bravaLorRepositoryProvider;
    private final Provider getBravaLorCodeUseCaseProvider;
    private final Provider bravaLorViewModelProvider;
    private final Provider activeCampaignCodesViewModelProvider;
    private final Provider rsaSummaryServiceProvider;
    private final Provider rsaSummaryRemoteDataSourceProvider;
    private final Provider getCampaignDiscountUseCaseProvider;
    private final Provider campaignDiscountViewModelProvider;
    private final Provider campaignRemoteServiceProvider;
    private final Provider campaignRemoteDataSourceProvider;
    private final Provider getCampaignCodeUseCaseProvider;
    private final Provider getCampaignDetailSummaryUseCaseProvider;
    private final Provider getCampaignDetailUseCaseProvider;
    private final Provider campaignDetailViewModelProvider;
    private final Provider campaignViewModelProvider;
    private final Provider contactUsRemoteServiceProvider;
    private final Provider contactUsRemoteDataSourceProvider;
    private final Provider contactUsUseCaseProvider;
    private final Provider contactUsViewModelProvider;
    private final Provider paymentRemoteServiceProvider;
    private final Provider mPaymentRemoteDataSourceProvider;
    private final Provider pinEntryServiceProvider;
    private final Provider pinEntryRemoteDataSourceProvider;
    private final Provider profileServiceProvider;
    private final Provider profileRemoteDataSourceProvider;
    private final Provider reviewsServiceProvider;
    private final Provider reviewsRemoteDataSourceProvider;
    private final Provider rsaServiceProvider;
    private final Provider rsaRemoteDataSourceProvider;
    private final Provider signUpServiceProvider;
    private final Provider signUpRemoteDataSourceProvider;
    private final Provider authServiceProvider;
    private final Provider authRemoteDataSourceProvider;
    private final Provider trackingServiceProvider;
    private final Provider trackingRemoteDataSourceProvider;
    private final Provider changeAccountStateUseCaseProvider;
    private final Provider removeAccountCompleteViewModelProvider;
    private final Provider createPictureUseCaseProvider;
    private final Provider updatePersonalInfoUseCaseProvider;
    private final Provider cityInformationListUseCaseProvider;
    private final Provider cityInformationUseCaseProvider;
    private final Provider profileEditViewModelProvider;
    private final Provider dashboardRemoteServiceProvider;
    private final Provider dashboardRemoteDataSourceProvider;
    private final Provider createRatingInfoUseCaseProvider;
    private final Provider fetchCustomParameterSixUseCaseProvider;
    private final Provider rateUsBottomSheetViewModelProvider;
    private final Provider sendSmsUseCaseProvider;
    private final Provider checkCodeUseCaseProvider;
    private final Provider verifyViewModelProvider;
    private final Provider myRequestsRemoteServiceProvider;
    private final Provider myRequestsRemoteDataSourceProvider;
    private final Provider getRsaRequestInfoUseCaseProvider;
    private final Provider requestDetailViewModelProvider;
    private final Provider mainPresenterProvider;
    private final Provider dropOffLocationRemoteServiceProvider;
    private final Provider dropOffLocationRemoteDataSourceProvider;
    private final Provider getPartnerListUseCaseProvider;
    private final Provider partnerListViewModelProvider;
    private final Provider partnerSearchViewModelProvider;
    private final Provider dropOffViewModelProvider;
    private final Provider discountPresenterProvider;
    private final Provider garageRemoteServiceProvider;
    private final Provider garageRemoteDataSourceProvider;
    private final Provider vehicleInfoUseCaseProvider;
    private final Provider vehicleDetailsRemoteServiceProvider;
    private final Provider vehicleDetailsRemoteDataSourceProvider;
    private final Provider vehicleDetailUseCaseProvider;
    private final Provider garageViewModelProvider;
    private final Provider homeViewModelProvider;
    private final Provider homeRemoteServiceProvider;
    private final Provider homeRemoteDataSourceProvider;
    private final Provider getRsaPriceHandlerProvider;
    private final Provider getMainMenuInfoHandlerProvider;
    private final Provider checkUserRsaCaseHandlerProvider;
    private final Provider mainMenuViewModelProvider;
    private final Provider notificationSettingsRemoteServiceProvider;
    private final Provider notificationSettingsRemoteDataSourceProvider;
    private final Provider getNotificationInfoUseCaseProvider;
    private final Provider changeNotificationInfoUseCaseProvider;
    private final Provider notificationSettingsViewModelProvider;
    private final Provider createTokenUseCaseProvider;
    private final Provider onBoardingViewModelProvider;
    private final Provider createPaymentUseCaseProvider;
    private final Provider createRsaUseCaseProvider;
    private final Provider threedsInitializePaymentUseCaseProvider;
    private final Provider instalmentAndCardInfoUseCaseProvider;
    private final Provider distanceSellingContractUseCaseProvider;
    private final Provider preliminaryInformationFormUseCaseProvider;
    private final Provider paymentViewModelProvider;
    private final Provider dataPaymentRemoteDataSourceProvider;
    private final Provider paymentRepositoryProvider;
    private final Provider subscriptionHistoryUseCaseProvider;
    private final Provider doostPackageHistoryUseCaseProvider;
    private final Provider presentationSubscriptionHistoryViewModelProvider;
    private final Provider defaultRemoteServiceProvider;
    private final Provider defaultRemoteDataSourceProvider;
    private final Provider viewmodelResourceViewModelProvider;
    private final Provider reviewsUseCaseProvider;
    private final Provider reviewsViewModelProvider;
    private final Provider baseResourceViewModelProvider;
    private final Provider dataRsaRepositoryProvider;
    private final Provider remoteDataSourceProvider;
    private final Provider rsaRemoteSourceProvider;
    private final Provider data2RsaRepositoryProvider;
    private final Provider calculateRsaPriceUseCaseProvider;
    private final Provider uiRsaViewModelProvider;
    private final Provider rsaHistoryUseCaseProvider;
    private final Provider rsaTrackingUseCaseProvider;
    private final Provider viewmodelRsaViewModelProvider;
    private final Provider serviceViewModelProvider;
    // This is not a view-model map value: it is the input of the SendSmsViewModel factory in the
    // app.sms.viewmodel package.
    private final Provider sendSendSmsViewModelProvider;
    private final Provider viewmodelSendSmsViewModelProvider;
    private final Provider updateCreditCardUseCaseProvider;
    private final Provider usecaseSubscriptionDetailUseCaseProvider;
    private final Provider usecaseDoostPackageDetailUseCaseProvider;
    private final Provider subscriptionPlanViewModelProvider;
    private final Provider getTokenInfoUseCaseProvider;
    private final Provider getAppInfoUseCaseProvider;
    private final Provider getCustomerParametersFiveUseCaseProvider;
    private final Provider createDeepLinkInfoUseCaseProvider;
    private final Provider startViewModelProvider;
    private final Provider historySubscriptionHistoryViewModelProvider;
    private final Provider solvalioSubscriptionDetailUseCaseProvider;
    private final Provider solvalioDoostPackageDetailUseCaseProvider;
    private final Provider solvaLioViewModelProvider;
    private final Provider subsPaymentRetryUseCaseProvider;
    private final Provider tokenCheckUseCaseProvider;
    private final Provider subscriptionViewModelProvider;
    private final Provider subsPaymentRetryViewModelProvider;
    private final Provider itemModelProvider;
    private final Provider breakdownQuestionViewModelProvider;
    private final Provider expiredCampaignCodesViewModelProvider;
    private final Provider requestsViewModelProvider;
    private final Provider signUpUseCaseProvider;
    private final Provider signUpViewModelProvider;
    private final Provider updateVehicleUseCaseProvider;
    private final Provider vehicleDetailViewModelProvider;

    // Built once over the view-model map and shared by every screen that injectMembers reaches.
    private final ViewModelProvider.Factory viewModelFactory;

    // Dispatches on the class of the object being injected to the factory registered for it, and
    // is handed to the application in inject.
    private final DispatchingAndroidInjector<Object> androidInjector;

    // Each step reads providers assigned on earlier lines. Because the fields are final, reading
    // one before it is assigned is a compile error, so any new binding has to go after everything
    // it takes. Only networkModule and compositeDisposableProvider, set by field initializers, are
    // ready from the start.
    private DaggerAppComponent(DoostApp application) {
        applicationProvider = InstanceFactory.create(application);
        // The lambda captures application and runs only on the first get(); DoubleCheck then
        // returns that one helper to every later caller.
        preferenceHelperProvider = DoubleCheck.provider(() -> new EncryptedPreferenceHelper(application, "doost_prefs"));
        resourceProvider = DoubleCheck.provider(() -> new ResourceProvider(application));
        // The network chain: the two interceptors and SSL pinning feed the OkHttp client, the
        // client feeds Retrofit, and Retrofit feeds each API service. All of them are wrapped in
        // DoubleCheck, so the three APIs share one client and one Retrofit instance.
        httpLoggingInterceptorProvider = DoubleCheck.provider(new app.di.network.LoggingInterceptorModule(networkModule));
        // Built from the same preference helper provider as the data sources, so the interceptor
        // and the data sources see one helper.
        authInterceptorProvider = DoubleCheck.provider(new app.di.network.RequestInterceptorProvider(preferenceHelperProvider));
        sslPinningProvider = DoubleCheck.provider(new app.di.network.SslPinningProvider(networkModule, applicationProvider));
        okHttpClientProvider = DoubleCheck.provider(new app.di.network.OkHttpClientProvider(networkModule, httpLoggingInterceptorProvider, authInterceptorProvider, sslPinningProvider));
        retrofitProvider = DoubleCheck.provider(new app.di.network.RetrofitProvider(networkModule, okHttpClientProvider));
        onliaApiProvider = DoubleCheck.provider(new app.di.network.OnliaServiceProvider(networkModule, retrofitProvider));
        tokenApiProvider = DoubleCheck.provider(new app.di.network.TokenServiceProvider(networkModule, retrofitProvider));
        // Unlike the network bindings, the factories from here on are not wrapped in DoubleCheck,
        // so this component adds no caching to them.
        accountRemoteServiceProvider = new app.remote.datasource.account.AccountRemoteServiceFactory(onliaApiProvider, tokenApiProvider);
        accountRemoteDataSourceProvider = new app.remote.datasource.account.AccountRemoteDataSourceFactory(accountRemoteServiceProvider, preferenceHelperProvider);
        // The three profile callbacks share the account data source provider and, with the
        // resource provider and preference helper, make up ProfileViewModel's inputs.
        personalInfoCallbackProvider = new app.profile.remote.PersonalInfoCallbackFactory(accountRemoteDataSourceProvider, preferenceHelperProvider);
        logoutCallbackProvider = new app.profile.remote.LogoutCallbackFactory(accountRemoteDataSourceProvider, preferenceHelperProvider);
        pictureCallbackProvider = new app.profile.remote.PictureCallbackFactory(accountRemoteDataSourceProvider, preferenceHelperProvider);
        // Resources come first and the disposable provider last, the order most view-model
        // factories here follow; raw providers in the wrong slot would still compile.
        profileViewModelProvider = new app.account.ui.ProfileViewModelFactory(resourceProvider, personalInfoCallbackProvider, logoutCallbackProvider, pictureCallbackProvider, preferenceHelperProvider, compositeDisposableProvider);
        // Assigned only here, after the profile chain but before its first use on the next line;
        // like the onlia and token APIs it comes from the shared Retrofit.
        roadsideApiProvider = DoubleCheck.provider(new app.di.network.RsaServiceProvider(networkModule, retrofitProvider));
        // Takes all three APIs, in onlia, roadside, token order; because the providers are raw, a
        // swapped pair would compile and give the factory the wrong API.
        addVehicleRemoteServiceProvider = new app.remote.datasource.garage.addvehicle.AddVehicleRemoteServiceFactory(onliaApiProvider, roadsideApiProvider, tokenApiProvider);
        addVehicleRemoteDataSourceProvider = new app.remote.datasource.garage.addvehicle.AddVehicleRemoteDataSourceFactory(addVehicleRemoteServiceProvider, preferenceHelperProvider);
        // This source and the two partner parameter sources read the same add-vehicle data source,
        // and all three go into AddVehicleViewModel together.
        createVehicleInfoSourceProvider = new app.vehicle.request.CreateVehicleInfoSourceFactory(addVehicleRemoteDataSourceProvider, preferenceHelperProvider);
        partnerParameterSourceProvider = new app.vehicle.request.PartnerParameterSourceFactory(addVehicleRemoteDataSourceProvider, preferenceHelperProvider);
        partnerParameterAltSourceProvider = new app.vehicle.request.PartnerParameterAltSourceFactory(addVehicleRemoteDataSourceProvider, preferenceHelperProvider);
        addVehicleViewModelProvider = new app.addvehicle.form.AddVehicleViewModelFactory(resourceProvider, createVehicleInfoSourceProvider, partnerParameterSourceProvider, partnerParameterAltSourceProvider, compositeDisposableProvider);
        alteMexViewModelProvider = new app.altemex.location.AlteMexViewModelFactory(resourceProvider, compositeDisposableProvider);
        // Built by AuthFactory but put in the map under FlaggedViewModel; the map key, not the
        // factory's name, decides which view model class this provider is used for.
        flaggedViewModelProvider = new app.base.viewmodel.AuthFactory(resourceProvider, compositeDisposableProvider);
        brataTixViewModelProvider = new app.bratatix.BrataTixViewModelFactory(resourceProvider, compositeDisposableProvider);
        // The BravaLor chain runs data source, repository, use case, view model. The repository
        // and use case each also take the preference helper; the view model takes only the use
        // case and a disposable container.
        bravaLorRemoteDataSourceProvider = new app.bravalor.data.BravaLorRemoteDataSourceFactory(roadsideApiProvider, tokenApiProvider);
        bravaLorRepositoryProvider = new app.bravalor.data.BravaLorRepositoryFactory(bravaLorRemoteDataSourceProvider, preferenceHelperProvider);
        getBravaLorCodeUseCaseProvider = new app.bravalor.domain.GetBravaLorCodeUseCaseFactory(bravaLorRepositoryProvider, preferenceHelperProvider);
        bravaLorViewModelProvider = new app.bravalor.ui.BravaLorViewModelFactory(getBravaLorCodeUseCaseProvider, compositeDisposableProvider);
        // Like the expired campaign codes view model near the end, this one takes only a
        // disposable container, with no resources or use case.
        activeCampaignCodesViewModelProvider = new app.bravalor.ui.active.ActiveCampaignCodesViewModelFactory(compositeDisposableProvider);
        // The RSA summary data source built next is shared by two use cases: the campaign discount
        // here and the RSA price calculation further down.
        rsaSummaryServiceProvider = new app.di.factory.r.TripleRequestFactory(roadsideApiProvider, onliaApiProvider, tokenApiProvider);
        rsaSummaryRemoteDataSourceProvider = new app.di.factory.r.ResultFactory(rsaSummaryServiceProvider, preferenceHelperProvider);
        getCampaignDiscountUseCaseProvider = new com.solsalia.doost.ui.rsasummary.domain.interactor.GetCampaignDiscountUseCaseFactory(rsaSummaryRemoteDataSourceProvider, preferenceHelperProvider);
        campaignDiscountViewModelProvider = new app.campaign.SummaryPresenterFactory(resourceProvider, getCampaignDiscountUseCaseProvider, compositeDisposableProvider);
        // One campaign data source provider feeds three use cases: the detail use case goes to
        // CampaignDetailViewModel, and the detail summary and code use cases go to
        // CampaignViewModel.
        campaignRemoteServiceProvider = new app.remote.datasource.campaign.CampaignRemoteServiceFactory(onliaApiProvider, tokenApiProvider);
        campaignRemoteDataSourceProvider = new app.remote.datasource.campaign.CampaignRemoteDataSourceFactory(campaignRemoteServiceProvider, preferenceHelperProvider);
        getCampaignCodeUseCaseProvider = new app.campaign.usecase.GetCampaignCodeUseCaseFactory(campaignRemoteDataSourceProvider, preferenceHelperProvider);
        getCampaignDetailSummaryUseCaseProvider = new app.campaign.usecase.GetCampaignDetailSummaryUseCaseFactory(campaignRemoteDataSourceProvider, preferenceHelperProvider);
        getCampaignDetailUseCaseProvider = new app.campaign.usecase.GetCampaignDetailUseCaseFactory(campaignRemoteDataSourceProvider, preferenceHelperProvider);
        campaignDetailViewModelProvider = new app.campaigns.ui.CampaignDetailViewModelFactory(resourceProvider, getCampaignDetailUseCaseProvider, compositeDisposableProvider);
        campaignViewModelProvider = new app.campaigns.ui.CampaignViewModelFactory(resourceProvider, getCampaignDetailSummaryUseCaseProvider, getCampaignCodeUseCaseProvider, compositeDisposableProvider);
        contactUsRemoteServiceProvider = new app.remote.datasource.contactus.ContactUsRemoteServiceFactory(onliaApiProvider, tokenApiProvider);
        contactUsRemoteDataSourceProvider = new app.remote.datasource.contactus.ContactUsRemoteDataSourceFactory(contactUsRemoteServiceProvider, preferenceHelperProvider);
        // The factory here is PaymentScreenFactory, yet its field and map key are those of contact
        // us; trace what a screen receives through the field and the map key.
        contactUsUseCaseProvider = new app.contactus.usecase.PaymentScreenFactory(contactUsRemoteDataSourceProvider, preferenceHelperProvider);
        contactUsViewModelProvider = new app.contactus.CheckoutPresenterFactory(resourceProvider, contactUsUseCaseProvider, compositeDisposableProvider);
        // Eight request/result pairs follow, one per package under mobile.core.data.source. Each
        // result factory wraps its request factory and the preference helper, and the use cases
        // below depend on those results.
        paymentRemoteServiceProvider = new app.mobile.core.data.source.payment.RequestFactory(roadsideApiProvider, tokenApiProvider);
        mPaymentRemoteDataSourceProvider = new app.mobile.core.data.source.payment.ResultFactory(paymentRemoteServiceProvider, preferenceHelperProvider);
        pinEntryServiceProvider = new app.mobile.core.data.source.pinentry.RequestFactory(onliaApiProvider, tokenApiProvider);
        pinEntryRemoteDataSourceProvider = new app.mobile.core.data.source.pinentry.ResultFactory(pinEntryServiceProvider, preferenceHelperProvider);
        profileServiceProvider = new app.mobile.core.data.source.profile.RequestFactory(onliaApiProvider, tokenApiProvider);
        profileRemoteDataSourceProvider = new app.mobile.core.data.source.profile.ResultFactory(profileServiceProvider, preferenceHelperProvider);
        reviewsServiceProvider = new app.mobile.core.data.source.reviews.RequestFactory(onliaApiProvider, tokenApiProvider);
        reviewsRemoteDataSourceProvider = new app.mobile.core.data.source.reviews.ResultFactory(reviewsServiceProvider, preferenceHelperProvider);
        rsaServiceProvider = new app.mobile.core.data.source.rsa.RequestFactory(roadsideApiProvider, tokenApiProvider);
        rsaRemoteDataSourceProvider = new app.mobile.core.data.source.rsa.ResultFactory(rsaServiceProvider, preferenceHelperProvider);
        signUpServiceProvider = new app.mobile.core.data.source.signup.RequestFactory(onliaApiProvider, tokenApiProvider);
        signUpRemoteDataSourceProvider = new app.mobile.core.data.source.signup.ResultFactory(signUpServiceProvider, preferenceHelperProvider);
        // The auth request is the pair given the token API before the onlia API; keep this order,
        // since raw providers in swapped positions still compile.
        authServiceProvider = new app.mobile.core.data.source.auth.RequestFactory(tokenApiProvider, onliaApiProvider);
        authRemoteDataSourceProvider = new app.mobile.core.data.source.auth.ResultFactory(authServiceProvider, preferenceHelperProvider);
        trackingServiceProvider = new app.mobile.core.data.source.tracking.RequestFactory(roadsideApiProvider, tokenApiProvider);
        trackingRemoteDataSourceProvider = new app.mobile.core.data.source.tracking.ResultFactory(trackingServiceProvider, preferenceHelperProvider);
        // Changing the account state reads the account data source, the same one the profile
        // callbacks use, and feeds RemoveAccountCompleteViewModel.
        changeAccountStateUseCaseProvider = new app.di.provider.contact.store.ContactRepositoryFactory(accountRemoteDataSourceProvider, preferenceHelperProvider);
        removeAccountCompleteViewModelProvider = new app.di.provider.contact.ContactFactory(resourceProvider, changeAccountStateUseCaseProvider, compositeDisposableProvider);
        // The four use cases here all read the profile result data source and all go into
        // ProfileEditViewModel, along with the preference helper.
        createPictureUseCaseProvider = new app.di.provider.order.store.OrderRepositoryFactory(profileRemoteDataSourceProvider, preferenceHelperProvider);
        updatePersonalInfoUseCaseProvider = new app.di.provider.order.store.OrderSyncFactory(profileRemoteDataSourceProvider, preferenceHelperProvider);
        cityInformationListUseCaseProvider = new app.di.provider.order.store.OrderRemoteFactory(profileRemoteDataSourceProvider, preferenceHelperProvider);
        cityInformationUseCaseProvider = new app.di.provider.order.store.OrderLocalFactory(profileRemoteDataSourceProvider, preferenceHelperProvider);
        profileEditViewModelProvider = new app.di.provider.order.OrderFactory(resourceProvider, createPictureUseCaseProvider, updatePersonalInfoUseCaseProvider, cityInformationListUseCaseProvider, cityInformationUseCaseProvider, preferenceHelperProvider, compositeDisposableProvider);
        // Dashboard is the other binding that takes the token API before onlia.
        dashboardRemoteServiceProvider = new app.remote.datasource.dashboard.DashboardRemoteServiceFactory(tokenApiProvider, onliaApiProvider);
        dashboardRemoteDataSourceProvider = new app.remote.datasource.dashboard.DashboardRemoteDataSourceFactory(dashboardRemoteServiceProvider, preferenceHelperProvider);
        // Both rate-us use cases read the dashboard data source; RateUsBottomSheetViewModel
        // receives them in this order.
        createRatingInfoUseCaseProvider = new app.di.provider.payment.store.PaymentRepositoryFactory(dashboardRemoteDataSourceProvider, preferenceHelperProvider);
        fetchCustomParameterSixUseCaseProvider = new app.di.provider.payment.store.PaymentRemoteFactory(dashboardRemoteDataSourceProvider, preferenceHelperProvider);
        rateUsBottomSheetViewModelProvider = new app.di.provider.payment.PaymentFactory(resourceProvider, createRatingInfoUseCaseProvider, fetchCustomParameterSixUseCaseProvider, compositeDisposableProvider);
        // Sending the SMS and checking the code are both built over the pin-entry result factory,
        // and VerifyViewModel takes both plus the preference helper.
        sendSmsUseCaseProvider = new app.di.provider.profile.store.ProfileRemoteFactory(pinEntryRemoteDataSourceProvider, preferenceHelperProvider);
        checkCodeUseCaseProvider = new app.di.provider.profile.store.ProfileRepositoryFactory(pinEntryRemoteDataSourceProvider, preferenceHelperProvider);
        verifyViewModelProvider = new app.di.provider.profile.ProfileFactory(resourceProvider, sendSmsUseCaseProvider, checkCodeUseCaseProvider, preferenceHelperProvider, compositeDisposableProvider);
        myRequestsRemoteServiceProvider = new app.remote.datasource.myrequests.MyRequestsRemoteServiceFactory(roadsideApiProvider, tokenApiProvider);
        myRequestsRemoteDataSourceProvider = new app.remote.datasource.myrequests.MyRequestsRemoteDataSourceFactory(myRequestsRemoteServiceProvider, preferenceHelperProvider);
        // This use case is shared by RequestDetailViewModel here and by RequestsViewModel near the
        // end.
        getRsaRequestInfoUseCaseProvider = new app.di.provider.search.store.SearchRepositoryFactory(myRequestsRemoteDataSourceProvider, preferenceHelperProvider);
        // SearchFactory takes the use case before the resource provider, unlike the
        // resources-first order most view-model factories here use.
        requestDetailViewModelProvider = new app.di.provider.search.SearchFactory(getRsaRequestInfoUseCaseProvider, resourceProvider, preferenceHelperProvider, compositeDisposableProvider);
        // MainPresenter takes only resources and a disposable container, so no data source reaches
        // it through this graph.
        mainPresenterProvider = new app.di.provider.sync.SyncFactory(resourceProvider, compositeDisposableProvider);
        dropOffLocationRemoteServiceProvider = new app.remote.datasource.dropofflocation.DropOffLocationRemoteServiceFactory(roadsideApiProvider, tokenApiProvider);
        dropOffLocationRemoteDataSourceProvider = new app.remote.datasource.dropofflocation.DropOffLocationRemoteDataSourceFactory(dropOffLocationRemoteServiceProvider, preferenceHelperProvider);
        getPartnerListUseCaseProvider = new app.dropoff.partner.usecase.GetPartnerListUseCaseFactory(dropOffLocationRemoteDataSourceProvider, preferenceHelperProvider);
        partnerListViewModelProvider = new app.dropoff.partner.ReceiptPresenterFactory(resourceProvider, getPartnerListUseCaseProvider, compositeDisposableProvider);
        // This view model and the next two take no use case; their factories get only resources
        // and a disposable container.
        partnerSearchViewModelProvider = new app.dropoff.partner.ui.PartnerSearchViewModelFactory(resourceProvider, compositeDisposableProvider);
        dropOffViewModelProvider = new app.dropofflocation.search.DropOffViewModelFactory(resourceProvider, compositeDisposableProvider);
        discountPresenterProvider = new app.feature.discount.presentation.DiscountPresenterFactory(resourceProvider, compositeDisposableProvider);
        garageRemoteServiceProvider = new app.remote.datasource.garage.GarageRemoteServiceFactory(onliaApiProvider, tokenApiProvider);
        garageRemoteDataSourceProvider = new app.remote.datasource.garage.GarageRemoteDataSourceFactory(garageRemoteServiceProvider, preferenceHelperProvider);
        // GarageViewModel combines vehicle info from the garage data source with vehicle details
        // from their own data source; the detail use case is reused by VehicleDetailViewModel near
        // the end.
        vehicleInfoUseCaseProvider = new app.vehicle.info.VehicleInfoUseCaseFactory(garageRemoteDataSourceProvider, preferenceHelperProvider);
        vehicleDetailsRemoteServiceProvider = new app.remote.datasource.garage.vehicledetails.VehicleDetailsRemoteServiceFactory(onliaApiProvider, tokenApiProvider);
        vehicleDetailsRemoteDataSourceProvider = new app.remote.datasource.garage.vehicledetails.VehicleDetailsRemoteDataSourceFactory(vehicleDetailsRemoteServiceProvider, preferenceHelperProvider);
        vehicleDetailUseCaseProvider = new app.vehicle.detail.usecase.VehicleDetailUseCaseFactory(vehicleDetailsRemoteDataSourceProvider, preferenceHelperProvider);
        garageViewModelProvider = new app.garage.vehicle.GarageViewModelFactory(resourceProvider, vehicleInfoUseCaseProvider, vehicleDetailUseCaseProvider, compositeDisposableProvider);
        homeViewModelProvider = new app.home.HomeViewModelFactory(resourceProvider, compositeDisposableProvider);
        // One of three bindings given all three APIs; its data source feeds the three handlers
        // that MainMenuViewModel combines with the preference helper.
        homeRemoteServiceProvider = new app.remote.datasource.home.HomeRemoteServiceFactory(roadsideApiProvider, onliaApiProvider, tokenApiProvider);
        homeRemoteDataSourceProvider = new app.remote.datasource.home.HomeRemoteDataSourceFactory(homeRemoteServiceProvider, preferenceHelperProvider);
        getRsaPriceHandlerProvider = new app.rsa.handler.GetRsaPriceHandlerFactory(homeRemoteDataSourceProvider, preferenceHelperProvider);
        getMainMenuInfoHandlerProvider = new app.rsa.handler.GetMainMenuInfoHandlerFactory(homeRemoteDataSourceProvider, preferenceHelperProvider);
        checkUserRsaCaseHandlerProvider = new app.rsa.handler.CheckUserRsaCaseHandlerFactory(homeRemoteDataSourceProvider, preferenceHelperProvider);
        mainMenuViewModelProvider = new app.home2.MainMenuViewModelFactory(resourceProvider, getRsaPriceHandlerProvider, getMainMenuInfoHandlerProvider, checkUserRsaCaseHandlerProvider, preferenceHelperProvider, compositeDisposableProvider);
        notificationSettingsRemoteServiceProvider = new app.remote.datasource.notificationsettings.NotificationSettingsRemoteServiceFactory(onliaApiProvider, tokenApiProvider);
        notificationSettingsRemoteDataSourceProvider = new app.remote.datasource.notificationsettings.NotificationSettingsRemoteDataSourceFactory(notificationSettingsRemoteServiceProvider, preferenceHelperProvider);
        getNotificationInfoUseCaseProvider = new app.notification.usecase.GetNotificationInfoUseCaseFactory(notificationSettingsRemoteDataSourceProvider, preferenceHelperProvider);
        changeNotificationInfoUseCaseProvider = new app.notification.usecase.ChangeNotificationInfoUseCaseFactory(notificationSettingsRemoteDataSourceProvider, preferenceHelperProvider);
        notificationSettingsViewModelProvider = new app.notification.NotificationSettingsViewModelFactory(resourceProvider, getNotificationInfoUseCaseProvider, changeNotificationInfoUseCaseProvider, compositeDisposableProvider);
        // The token-creating use case feeds two view models: OnBoardingViewModel here and
        // StartViewModel further down.
        createTokenUseCaseProvider = new app.startup.usecase.CreateTokenUseCaseFactory(authRemoteDataSourceProvider, preferenceHelperProvider);
        onBoardingViewModelProvider = new app.onboarding.OnBoardingViewModelFactory(resourceProvider, createTokenUseCaseProvider, compositeDisposableProvider);
        // Five payment use cases share the mobile.core payment data source; PaymentViewModel also
        // takes the RSA-creating use case built over the RSA result factory.
        createPaymentUseCaseProvider = new app.payment.usecase.CreatePaymentUseCaseFactory(mPaymentRemoteDataSourceProvider, preferenceHelperProvider);
        createRsaUseCaseProvider = new app.payment.usecase.CreateRsaUseCaseFactory(rsaRemoteDataSourceProvider, preferenceHelperProvider);
        threedsInitializePaymentUseCaseProvider = new app.payment.usecase.ThreedsInitializePaymentUseCaseFactory(mPaymentRemoteDataSourceProvider, preferenceHelperProvider);
        instalmentAndCardInfoUseCaseProvider = new app.payment.usecase.InstalmentAndCardInfoUseCaseFactory(mPaymentRemoteDataSourceProvider, preferenceHelperProvider);
        distanceSellingContractUseCaseProvider = new app.payment.usecase.DistanceSellingContractUseCaseFactory(mPaymentRemoteDataSourceProvider, preferenceHelperProvider);
        preliminaryInformationFormUseCaseProvider = new app.payment.usecase.PreliminaryInformationFormUseCaseFactory(mPaymentRemoteDataSourceProvider, preferenceHelperProvider);
        // Here resources come after the use cases and the preference helper, while the disposable
        // provider is still last.
        paymentViewModelProvider = new app.payment.PaymentViewModelFactory(createPaymentUseCaseProvider, createRsaUseCaseProvider, threedsInitializePaymentUseCaseProvider, instalmentAndCardInfoUseCaseProvider, distanceSellingContractUseCaseProvider, preliminaryInformationFormUseCaseProvider, preferenceHelperProvider, resourceProvider, compositeDisposableProvider);
        // The app.payments chain builds its own data source from the roadside and token APIs,
        // separate from the mobile.core payment pair above.
        dataPaymentRemoteDataSourceProvider = new app.payments.data.OfferRepositoryFactory(roadsideApiProvider, tokenApiProvider);
        paymentRepositoryProvider = new app.payments.data.OfferDataSourceFactory(dataPaymentRemoteDataSourceProvider, preferenceHelperProvider);
        subscriptionHistoryUseCaseProvider = new app.payments.usecase.OfferListScreenFactory(paymentRepositoryProvider, preferenceHelperProvider);
        doostPackageHistoryUseCaseProvider = new app.payments.usecase.OfferScreenFactory(paymentRepositoryProvider, preferenceHelperProvider);
        presentationSubscriptionHistoryViewModelProvider = new app.payments.presentation.OfferPageFactory(resourceProvider, subscriptionHistoryUseCaseProvider, doostPackageHistoryUseCaseProvider, compositeDisposableProvider);
        defaultRemoteServiceProvider = new app.remote.datasource.remote.DefaultRemoteServiceFactory(onliaApiProvider, tokenApiProvider);
        defaultRemoteDataSourceProvider = new app.remote.datasource.remote.DefaultRemoteDataSourceFactory(defaultRemoteServiceProvider, preferenceHelperProvider);
        // Two different ResourceViewModel classes, in resource.viewmodel and rsa.base, each get
        // their own factory and map entry; the keys are distinct classes, so neither entry
        // replaces the other.
        viewmodelResourceViewModelProvider = new app.resource.viewmodel.ResourceViewModelFactory(resourceProvider, compositeDisposableProvider);
        reviewsUseCaseProvider = new app.reviews.usecase.ReviewsUseCaseFactory(reviewsRemoteDataSourceProvider, preferenceHelperProvider);
        reviewsViewModelProvider = new app.reviews.ui.ReviewsViewModelFactory(resourceProvider, reviewsUseCaseProvider, compositeDisposableProvider);
        baseResourceViewModelProvider = new app.rsa.base.ResourceViewModelFactory(resourceProvider, compositeDisposableProvider);
        // Two separate RSA repositories: remoteDataSourceProvider feeds the subscription and
        // package detail use cases, and data2RsaRepositoryProvider feeds the credit card and
        // payment-retry use cases.
        dataRsaRepositoryProvider = new app.rsa.data.CampaignRepositoryFactory(roadsideApiProvider, tokenApiProvider);
        remoteDataSourceProvider = new app.rsa.data.CampaignDataSourceFactory(dataRsaRepositoryProvider, preferenceHelperProvider);
        rsaRemoteSourceProvider = new app.rsa.data2.RsaRemoteSourceFactory(roadsideApiProvider, tokenApiProvider);
        data2RsaRepositoryProvider = new app.rsa.data2.RsaRepositoryFactory(rsaRemoteSourceProvider, preferenceHelperProvider);
        // Reuses the RSA summary data source from the campaign discount chain, so it has to stay
        // after rsaSummaryRemoteDataSourceProvider is assigned.
        calculateRsaPriceUseCaseProvider = new app.rsa.usecase.CalculateRsaPriceUseCaseFactory(rsaSummaryRemoteDataSourceProvider, preferenceHelperProvider);
        // Also takes the RSA-creating use case built for payments, which must therefore be
        // assigned first.
        uiRsaViewModelProvider = new app.rsa.ui.RsaViewModelFactory(resourceProvider, createRsaUseCaseProvider, calculateRsaPriceUseCaseProvider, compositeDisposableProvider);
        rsaHistoryUseCaseProvider = new app.rsa.usecase2.RsaHistoryUseCaseFactory(trackingRemoteDataSourceProvider, preferenceHelperProvider);
        rsaTrackingUseCaseProvider = new app.rsa.usecase2.RsaTrackingUseCaseFactory(trackingRemoteDataSourceProvider, preferenceHelperProvider);
        // The second RsaViewModel, in app.rsa.viewmodel, gets the history and tracking use cases,
        // both over the tracking data source.
        viewmodelRsaViewModelProvider = new app.rsa.viewmodel.RsaViewModelFactory(resourceProvider, rsaHistoryUseCaseProvider, rsaTrackingUseCaseProvider, compositeDisposableProvider);
        serviceViewModelProvider = new app.service.ServiceViewModelFactory(resourceProvider, compositeDisposableProvider);
        // Built over the default data source and passed only to the factory on the next line.
        sendSendSmsViewModelProvider = new app.sms.send.SendSmsViewModelFactory(defaultRemoteDataSourceProvider, preferenceHelperProvider);
        viewmodelSendSmsViewModelProvider = new app.sms.viewmodel.SendSmsViewModelFactory(resourceProvider, sendSendSmsViewModelProvider, compositeDisposableProvider);
        // The credit card use case is shared by SubscriptionPlanViewModel and
        // SubsPaymentRetryViewModel.
        updateCreditCardUseCaseProvider = new app.subscription.payment.usecase.UpdateCreditCardUseCaseFactory(data2RsaRepositoryProvider, preferenceHelperProvider);
        solvalioSubscriptionDetailUseCaseProvider = new app.solvalio.usecase.WalletRepositoryFactory(remoteDataSourceProvider, preferenceHelperProvider);
        solvalioDoostPackageDetailUseCaseProvider = new app.solvalio.usecase.WalletDataSourceFactory(remoteDataSourceProvider, preferenceHelperProvider);
        subscriptionPlanViewModelProvider = new app.solvalio.presentation.WalletPageFactory(resourceProvider, updateCreditCardUseCaseProvider, solvalioSubscriptionDetailUseCaseProvider, solvalioDoostPackageDetailUseCaseProvider, compositeDisposableProvider);
        // These four startup use cases and the token-creating one all read the auth data source,
        // and StartViewModel takes all five together with the preference helper.
        getTokenInfoUseCaseProvider = new app.startup.usecase.GetTokenInfoUseCaseFactory(authRemoteDataSourceProvider, preferenceHelperProvider);
        getAppInfoUseCaseProvider = new app.startup.usecase.GetAppInfoUseCaseFactory(authRemoteDataSourceProvider, preferenceHelperProvider);
        getCustomerParametersFiveUseCaseProvider = new app.startup.usecase.GetCustomerParametersFiveUseCaseFactory(authRemoteDataSourceProvider, preferenceHelperProvider);
        createDeepLinkInfoUseCaseProvider = new app.startup.usecase.CreateDeepLinkInfoUseCaseFactory(authRemoteDataSourceProvider, preferenceHelperProvider);
        startViewModelProvider = new app.startup.StartViewModelFactory(resourceProvider, createTokenUseCaseProvider, getTokenInfoUseCaseProvider, getAppInfoUseCaseProvider, getCustomerParametersFiveUseCaseProvider, createDeepLinkInfoUseCaseProvider, preferenceHelperProvider, compositeDisposableProvider);
        // One of two SubscriptionHistoryViewModel classes: this one takes no use case, while the
        // app.payments one takes the two history use cases.
        historySubscriptionHistoryViewModelProvider = new app.subscription.history.SubscriptionHistoryViewModelFactory(resourceProvider, compositeDisposableProvider);
        // These two detail use cases are shared by SolvaLioViewModel and SubscriptionViewModel;
        // the latter also takes the token check built over the auth data source.
        usecaseSubscriptionDetailUseCaseProvider = new app.subscription.usecase.CampaignScreenFactory(remoteDataSourceProvider, preferenceHelperProvider);
        usecaseDoostPackageDetailUseCaseProvider = new app.subscription.usecase.CampaignListScreenFactory(remoteDataSourceProvider, preferenceHelperProvider);
        solvaLioViewModelProvider = new app.subscription.home.SolvaLioViewModelFactory(resourceProvider, usecaseSubscriptionDetailUseCaseProvider, usecaseDoostPackageDetailUseCaseProvider, compositeDisposableProvider);
        subsPaymentRetryUseCaseProvider = new app.subscription.payment.usecase.SubsPaymentRetryUseCaseFactory(data2RsaRepositoryProvider, preferenceHelperProvider);
        tokenCheckUseCaseProvider = new app.subscription.usecase.CampaignDetailScreenFactory(authRemoteDataSourceProvider, preferenceHelperProvider);
        subscriptionViewModelProvider = new app.subscription.ui.CampaignPageFactory(resourceProvider, usecaseSubscriptionDetailUseCaseProvider, usecaseDoostPackageDetailUseCaseProvider, tokenCheckUseCaseProvider, compositeDisposableProvider);
        subsPaymentRetryViewModelProvider = new app.subscription.viewmodel.SubsPaymentRetryViewModelFactory(resourceProvider, updateCreditCardUseCaseProvider, subsPaymentRetryUseCaseProvider, compositeDisposableProvider);
        itemModelProvider = new app.towing.question.ItemModelFactory(resourceProvider, compositeDisposableProvider);
        breakdownQuestionViewModelProvider = new app.ui.breakdown.BreakdownQuestionViewModelFactory(resourceProvider, compositeDisposableProvider);
        expiredCampaignCodesViewModelProvider = new app.ui.campaigncodes.expired.ExpiredCampaignCodesViewModelFactory(compositeDisposableProvider);
        requestsViewModelProvider = new app.ui.requests.RequestsViewModelFactory(resourceProvider, getRsaRequestInfoUseCaseProvider, compositeDisposableProvider);
        // The sign-up use case is built over the sign-up result factory; SignUpViewModel gets it
        // together with the preference helper.
        signUpUseCaseProvider = new app.ui.signup.usecase.SignUpUseCaseFactory(signUpRemoteDataSourceProvider, preferenceHelperProvider);
        signUpViewModelProvider = new app.ui.signup.click.SignUpViewModelFactory(resourceProvider, signUpUseCaseProvider, preferenceHelperProvider, compositeDisposableProvider);
        // Updating a vehicle goes through the profile data source, not the vehicle-details one
        // that the detail use case reads.
        updateVehicleUseCaseProvider = new app.vehicle.detail.usecase.UpdateVehicleUseCaseFactory(profileRemoteDataSourceProvider, preferenceHelperProvider);
        vehicleDetailViewModelProvider = new app.vehicle.detail.VehicleDetailViewModelFactory(resourceProvider, vehicleDetailUseCaseProvider, updateVehicleUseCaseProvider, compositeDisposableProvider);

        // Keeps insertion order, and its keys are classes, so same-named classes in different
        // packages are separate entries. Putting the same class twice would keep only the later
        // provider, and a view model not put here has no entry at all.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
        viewModels.put(app.account.ui.ProfileViewModel.class, profileViewModelProvider);
        viewModels.put(app.addvehicle.form.AddVehicleViewModel.class, addVehicleViewModelProvider);
        viewModels.put(app.altemex.location.AlteMexViewModel.class, alteMexViewModelProvider);
        viewModels.put(app.base.viewmodel.FlaggedViewModel.class, flaggedViewModelProvider);
        viewModels.put(app.bratatix.BrataTixViewModel.class, brataTixViewModelProvider);
        viewModels.put(app.bravalor.ui.BravaLorViewModel.class, bravaLorViewModelProvider);
        viewModels.put(app.bravalor.ui.active.ActiveCampaignCodesViewModel.class, activeCampaignCodesViewModelProvider);
        viewModels.put(app.campaign.CampaignDiscountViewModel.class, campaignDiscountViewModelProvider);
        viewModels.put(app.campaigns.ui.CampaignDetailViewModel.class, campaignDetailViewModelProvider);
        viewModels.put(app.campaigns.ui.CampaignViewModel.class, campaignViewModelProvider);
        viewModels.put(app.contactus.ContactUsViewModel.class, contactUsViewModelProvider);
        viewModels.put(app.di.provider.contact.RemoveAccountCompleteViewModel.class, removeAccountCompleteViewModelProvider);
        viewModels.put(app.di.provider.order.ProfileEditViewModel.class, profileEditViewModelProvider);
        viewModels.put(app.di.provider.payment.RateUsBottomSheetViewModel.class, rateUsBottomSheetViewModelProvider);
        viewModels.put(app.di.provider.profile.VerifyViewModel.class, verifyViewModelProvider);
        viewModels.put(app.di.provider.search.RequestDetailViewModel.class, requestDetailViewModelProvider);
        // MainPresenter, DiscountPresenter and ItemModel go in under the ViewModel-bounded key
        // type like the rest, so the code compiles only if their classes extend ViewModel.
        viewModels.put(app.di.provider.sync.MainPresenter.class, mainPresenterProvider);
        viewModels.put(app.dropoff.partner.PartnerListViewModel.class, partnerListViewModelProvider);
        viewModels.put(app.dropoff.partner.ui.PartnerSearchViewModel.class, partnerSearchViewModelProvider);
        viewModels.put(app.dropofflocation.search.DropOffViewModel.class, dropOffViewModelProvider);
        viewModels.put(app.feature.discount.presentation.DiscountPresenter.class, discountPresenterProvider);
        viewModels.put(app.garage.vehicle.GarageViewModel.class, garageViewModelProvider);
        viewModels.put(app.home.HomeViewModel.class, homeViewModelProvider);
        viewModels.put(app.home2.MainMenuViewModel.class, mainMenuViewModelProvider);
        viewModels.put(app.notification.NotificationSettingsViewModel.class, notificationSettingsViewModelProvider);
        viewModels.put(app.onboarding.OnBoardingViewModel.class, onBoardingViewModelProvider);
        viewModels.put(app.payment.PaymentViewModel.class, paymentViewModelProvider);
        viewModels.put(app.payments.presentation.SubscriptionHistoryViewModel.class, presentationSubscriptionHistoryViewModelProvider);
        viewModels.put(app.resource.viewmodel.ResourceViewModel.class, viewmodelResourceViewModelProvider);
        viewModels.put(app.reviews.ui.ReviewsViewModel.class, reviewsViewModelProvider);
        viewModels.put(app.rsa.base.ResourceViewModel.class, baseResourceViewModelProvider);
        viewModels.put(app.rsa.ui.RsaViewModel.class, uiRsaViewModelProvider);
        viewModels.put(app.rsa.viewmodel.RsaViewModel.class, viewmodelRsaViewModelProvider);
        viewModels.put(app.service.ServiceViewModel.class, serviceViewModelProvider);
        viewModels.put(app.sms.viewmodel.SendSmsViewModel.class, viewmodelSendSmsViewModelProvider);
        viewModels.put(app.solvalio.presentation.SubscriptionPlanViewModel.class, subscriptionPlanViewModelProvider);
        viewModels.put(app.startup.StartViewModel.class, startViewModelProvider);
        viewModels.put(app.subscription.history.SubscriptionHistoryViewModel.class, historySubscriptionHistoryViewModelProvider);
        viewModels.put(app.subscription.home.SolvaLioViewModel.class, solvaLioViewModelProvider);
        viewModels.put(app.subscription.ui.SubscriptionViewModel.class, subscriptionViewModelProvider);
        viewModels.put(app.subscription.viewmodel.SubsPaymentRetryViewModel.class, subsPaymentRetryViewModelProvider);
        viewModels.put(app.towing.question.ItemModel.class, itemModelProvider);
        viewModels.put(app.ui.breakdown.BreakdownQuestionViewModel.class, breakdownQuestionViewModelProvider);
        viewModels.put(app.ui.campaigncodes.expired.ExpiredCampaignCodesViewModel.class, expiredCampaignCodesViewModelProvider);
        viewModels.put(app.ui.requests.RequestsViewModel.class, requestsViewModelProvider);
        viewModels.put(app.ui.signup.click.SignUpViewModel.class, signUpViewModelProvider);
        viewModels.put(app.vehicle.detail.VehicleDetailViewModel.class, vehicleDetailViewModelProvider);
        // Built once here; every activity and fragment injected later receives this same factory.
        viewModelFactory = new ViewModelFactory(viewModels);

        // create ignores the instance it is given and returns injectMembers as the injector, so
        // every registered class gets the same instanceof-driven injection.
        AndroidInjector.Factory<Object> membersInjector = instance -> this::injectMembers;
        // Always hands back that one factory, whatever class is being injected.
        Provider<AndroidInjector.Factory<?>> injectorFactory = () -> membersInjector;
        // Every screen maps to the same provider, so the map only decides which classes can be
        // injected at all; a new screen has to be put here under its own class before injection
        // can reach it.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();
        injectorFactories.put(app.di.provider.sync.MainActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.subscriptionplan.presentation.SubscriptionPlanActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.flattireselection.BrataTixSelectionActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.searchdropoflocation.presentation.SearchDropOffLocationActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.breakdownquestion.BreakdownQuestionActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.garage.GarageActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.garage.vehicledetail.VehicleDetailsActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.splash.SplashActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.requestdetail.RequestDetailActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.invalidcreditcart.presentation.UpdateCreditCardActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.profile.ProfileActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.myrequests.MyRequestsActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.reviews.ReviewsActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.pinentry.PinEntryActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.subscriptionsuccess.presentation.SubscriptionSuccessActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.common.browser.WebBrowserActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.loginsignup.LoginSignUpActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.altemex.AlteMexActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.payment.PaymentActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.notificationsettings.NotificationSettingsActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.towingquestion.TowingQuestionActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.mycampaigncodes.presentation.BravaLorCodeActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.addvehicle.AddVehicleActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.signup.SignUpActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.campaigncode.presentation.UseCampaignCodeActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.dropofflocation.servicedetail.ServiceDetailActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.dropofflocation.DropOffLocationActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.subscriptionpaymenthistory.presentation.SubscriptionHistoryActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.contactus.ContactUsActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.tracking.TrackingActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.removeaccount.RemoveAccountActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.removeaccountcomplete.RemoveAccountCompleteActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.help.HelpActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.onboarding.OnBoardingActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.dashboard.DashboardActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.dashboard.campaigns.CampaignDetailActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.about.AboutDoostActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.faq.FAQActivity.class, injectorFactory);
        injectorFactories.put(com.solsalia.doost.ui.subscriptionreceipt.SubscriptionReceiptActivity.class, injectorFactory);
        // Fragments and the rate-us bottom sheet go through the same map as the activities.
        injectorFactories.put(app.ui.campaigncodes.expired.ExpiredCampaignCodesFragment.class, injectorFactory);
        injectorFactories.put(app.account.ui.AccountFragment.class, injectorFactory);
        injectorFactories.put(app.home2.HomeFragment.class, injectorFactory);
        injectorFactories.put(app.campaigns.ui.CampaignsFragment.class, injectorFactory);
        injectorFactories.put(app.bravalor.ui.active.ActiveCampaignCodesFragment.class, injectorFactory);
        injectorFactories.put(app.di.provider.payment.RateUsBottomSheet.class, injectorFactory);
        // The second argument is the string-keyed map, left empty, so only the class keys above
        // are used.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    // The only way to get a component, since the constructor is private.
    public static Builder builder() {
        return new Builder();
    }

    // Gives the application the dispatching injector through which screens get injected. It then
    // sets the application's other fields: the EuroMobileManager instance, the same preference
    // helper that screens receive, and a new Initializer on every call.
    @Override
    public void inject(DoostApp instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector);
        instance.setEuroMobileManager(EuroMobileManager.getInstance());
        instance.setPreferenceHelper(preferenceHelperProvider.get());
        instance.setInitializer(new Initializer());
    }

    /** The fields each screen marks @Inject. */
    private void injectMembers(Object instance) {
        // These are separate ifs, not else-if, so an object of several of these types receives
        // every matching setter. viewModelFactory is the single shared instance, and
        // preferenceHelperProvider.get() returns the component's one helper.
        if (instance instanceof BaseActivity) {
            ((BaseActivity) instance).setViewModeFactory(viewModelFactory);
            ((BaseActivity) instance).setPreferenceHelper(preferenceHelperProvider.get());
        }
        // getInstance is asked for on every injection rather than kept in a field.
        if (instance instanceof PinEntryActivity) {
            ((PinEntryActivity) instance).setEuroMobileManager(EuroMobileManager.getInstance());
        }
        if (instance instanceof SignUpActivity) {
            ((SignUpActivity) instance).setEuroMobileManager(EuroMobileManager.getInstance());
        }
        // Fragments get only the factory; in the next check HomeFragment alone also gets the
        // preference helper.
        if (instance instanceof BaseFragment) {
            ((BaseFragment) instance).setViewModeFactory(viewModelFactory);
        }
        if (instance instanceof HomeFragment) {
            ((HomeFragment) instance).setPreferenceHelper(preferenceHelperProvider.get());
        }
        // Checked by its own type, so the bottom sheet receives the factory whether or not it is
        // also a BaseFragment; if it is both, setViewModeFactory runs twice with the same factory.
        if (instance instanceof RateUsBottomSheet) {
            ((RateUsBottomSheet) instance).setViewModeFactory(viewModelFactory);
        }
    }

    // Each build() makes a new component with its own DoubleCheck singletons, so two builds give
    // two preference helpers and two network stacks.
    public static final class Builder {

        /**
         * Stays null unless application() is called before build().
         */
        private DoostApp application;

        /**
         * Returns the builder for chaining; a later call replaces the earlier application.
         */
        public Builder application(DoostApp application) {
            this.application = application;
            return this;
        }

        /**
         * Passes the application as it stands, with no check that one was set.
         */
        public DaggerAppComponent build() {
            return new DaggerAppComponent(application);
        }
    }
}
