package app.service

import app.analytics.BaseViewModel
import app.roadside.resource.ResourceProvider

/**
 * Adds no state beyond BaseViewModel.
 */
class ServiceViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider)
