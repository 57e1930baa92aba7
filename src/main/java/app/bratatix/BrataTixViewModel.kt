/*
 * A view model adding nothing to BaseViewModel beyond passing on its resource provider.
 */
package app.bratatix

import app.analytics.BaseViewModel
import app.location.ResourceProvider

class BrataTixViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider)
