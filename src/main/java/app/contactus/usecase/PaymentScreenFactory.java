package app.contactus.usecase;

import app.remote.datasource.contactus.ContactUsRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;

/**
 * Produces a new ContactUsUseCase backed by a ContactUsRemoteDataSource each time get() is called.
 */
public final class PaymentScreenFactory implements d0.a.a {

    public final d0.a.a<ContactUsRemoteDataSource> paymentApiProvider;
    public final d0.a.a<PreferenceHelper> analyticsProvider;

    public PaymentScreenFactory(d0.a.a<ContactUsRemoteDataSource> paymentApiProvider,
                   d0.a.a<PreferenceHelper> analyticsProvider) {
        this.paymentApiProvider = paymentApiProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase contactUsUseCase =
                new ContactUsUseCase(paymentApiProvider.get());
        // Assigned after construction, so the ContactUsUseCase constructor sees preferenceHelper
        // still unset.
        contactUsUseCase.preferenceHelper =
                analyticsProvider.get();

        return contactUsUseCase;
    }
}
