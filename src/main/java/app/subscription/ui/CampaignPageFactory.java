/*
 * Supplies a new SubscriptionViewModel to dependency injection. get() passes a ResourceProvider,
 * then a SubscriptionDetailUseCase, a DoostPackageDetailUseCase and a TokenCheckUseCase, to the
 * constructor in that order. The three use case types are the app.subscription.usecase ones, not
 * the same-named types in app.solvalio.usecase. A CompositeDisposable is then stored in the
 * inherited navigator field. If any provider throws, nothing is returned.
 */
package app.subscription.ui;

import app.analytics.BaseViewModel;
import app.subscription.usecase.DoostPackageDetailUseCase;
import app.subscription.usecase.SubscriptionDetailUseCase;
import app.subscription.usecase.TokenCheckUseCase;
import app.location.ResourceProvider;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class CampaignPageFactory implements Provider {

    public final Provider<ResourceProvider> networkClientProvider;
    /**
     * Yields the SubscriptionDetailUseCase, which is the constructor's second argument.
     */
    public final Provider<SubscriptionDetailUseCase> campaignScreenModelProvider;
    /**
     * Yields the DoostPackageDetailUseCase, which is the constructor's third argument.
     */
    public final Provider<DoostPackageDetailUseCase> campaignListModelProvider;
    /**
     * Yields the TokenCheckUseCase, which is the constructor's fourth argument.
     */
    public final Provider<TokenCheckUseCase> campaignDetailModelProvider;
    public final Provider<CompositeDisposable> navigatorProvider;

    public CampaignPageFactory(
            Provider<ResourceProvider> networkClientProvider,
            Provider<SubscriptionDetailUseCase> campaignScreenModelProvider,
            Provider<DoostPackageDetailUseCase> campaignListModelProvider,
            Provider<TokenCheckUseCase> campaignDetailModelProvider,
            Provider<CompositeDisposable> navigatorProvider) {
        this.networkClientProvider = networkClientProvider;
        this.campaignScreenModelProvider = campaignScreenModelProvider;
        this.campaignListModelProvider = campaignListModelProvider;
        this.campaignDetailModelProvider = campaignDetailModelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        BaseViewModel presenter = new SubscriptionViewModel(
                networkClientProvider.get(),
                campaignScreenModelProvider.get(),
                campaignListModelProvider.get(),
                campaignDetailModelProvider.get()
        );
        // This is assigned after construction, so constructor code cannot use the navigator.
        presenter.navigator = navigatorProvider.get();
        return presenter;
    }
}
