package app.bratatix

import app.analytics.BaseViewModel
import app.roadside.resource.ResourceProvider

/**
 * Adds no state beyond BaseViewModel.
 */
class BrataTixViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider)
