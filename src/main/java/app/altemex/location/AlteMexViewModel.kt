package app.altemex.location

import app.analytics.BaseViewModel
import app.roadside.core.ResourceProvider

/**
 * Adds no members and passes the resource provider to BaseViewModel.
 */
class AlteMexViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider) {


}
