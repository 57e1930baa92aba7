/*
 * Empty view model that adds nothing to BaseViewModel and passes its ResourceProvider straight
 * through.
 */
package app.resource.viewmodel

import app.analytics.BaseViewModel
import app.location.ResourceProvider

class ResourceViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider) {

}
