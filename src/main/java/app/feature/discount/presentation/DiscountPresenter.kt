package app.feature.discount.presentation

import app.analytics.BaseViewModel
import app.location.ResourceProvider

/**
 * The web browser screen's view model: it adds no members, it only hands the resource provider to
 * BaseViewModel.
 */
class DiscountPresenter(mResourceProvider: ResourceProvider) :
    BaseViewModel(mResourceProvider)
