/*
 * A view model adding nothing to BaseViewModel beyond passing on its resource provider.
 */
package app.service

import app.analytics.BaseViewModel
import app.location.ResourceProvider

class ServiceViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider)
