/*
 * Builds a new ContactUsUseCase for dependency injection. get() constructs it around a
 * ContactUsRemoteDataSource, then sets the preferenceHelper field inherited from BaseUseCase from
 * a second provider before returning it.
 */
package app.contactus.usecase;

import app.remote.datasource.contactus.ContactUsRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

public final class PaymentScreenFactory implements Provider {

    public final Provider<ContactUsRemoteDataSource> paymentApiProvider;
    public final Provider<PreferenceHelper> analyticsProvider;

    public PaymentScreenFactory(Provider<ContactUsRemoteDataSource> paymentApiProvider,
                   Provider<PreferenceHelper> analyticsProvider) {
        this.paymentApiProvider = paymentApiProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BaseUseCase contactUsUseCase =
                new ContactUsUseCase(paymentApiProvider.get());
        // This is assigned only after construction, so the use case's constructor runs without
        // this PreferenceHelper.
        contactUsUseCase.preferenceHelper =
                analyticsProvider.get();

        return contactUsUseCase;
    }
}
