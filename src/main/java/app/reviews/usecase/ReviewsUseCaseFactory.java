/*
 * Builds a ReviewsUseCase around a ReviewsRemoteDataSource from dataSourceProvider, then stores a
 * PreferenceHelper from preferenceHelperProvider in the preferenceHelper field declared on
 * BaseUseCase.
 */
package app.reviews.usecase;

import app.di.factory.p.ReviewsRemoteDataSource;
import app.storage.PreferenceHelper;
import app.usecase.BaseUseCase;
import javax.inject.Provider;

/**
 * Builds ReviewsUseCase on ReviewsRemoteDataSource. Each get() returns a new instance.
 */
public final class ReviewsUseCaseFactory implements Provider {

    public final Provider<ReviewsRemoteDataSource> dataSourceProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public ReviewsUseCaseFactory(Provider<ReviewsRemoteDataSource> dataSourceProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        // The data source is pulled first, and the helper is pulled only after the use case
        // exists.
        BaseUseCase reviewsUseCase = new ReviewsUseCase(dataSourceProvider.get());
        // The preference helper is assigned after construction, so the constructor must not depend
        // on it.
        reviewsUseCase.preferenceHelper = preferenceHelperProvider.get();
        // Under the raw Provider type the use case comes back as Object.
        return reviewsUseCase;
    }
}
